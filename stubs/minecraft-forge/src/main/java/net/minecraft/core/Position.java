// Stand-in for Minecraft's Position: three double coordinates.
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();

    /** x */
    default double m_7096_() {
        return x();
    }

    /** y */
    default double m_7098_() {
        return y();
    }

    /** z */
    default double m_7094_() {
        return z();
    }
}
