// Stand-in for Minecraft's EntityModelLayer (intermediary class_5601): names a baked model layer.
package net.minecraft;

public record class_5601(class_2960 comp_1137, String comp_1138) {
}
