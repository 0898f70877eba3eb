// Stand-in for Minecraft's IntProvider (intermediary class_6017): gives an int between its min and max.
package net.minecraft;

public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);

    public abstract int getMin();

    public abstract int getMax();
}
