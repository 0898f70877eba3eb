// Stand-in for Minecraft's ClientWorld (intermediary class_638): the client's copy of a world.
package net.minecraft;

public class class_638 extends class_1937 {
    /** The recipes the server sent; the host hands over the server's. */
    public class_1863 recipeManager = new class_1863();

    public class_638(class_5321<class_1937> key) {
        super(key, true);
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }
}
