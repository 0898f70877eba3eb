// Stand-in for Minecraft's Material (1.19): the materials the blocks name.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76320_ = new Material();
    public static final Material f_76279_ = new Material();
    public static final Material f_76300_ = new Material();
}
