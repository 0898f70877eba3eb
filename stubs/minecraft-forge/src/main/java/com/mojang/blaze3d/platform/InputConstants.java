// Stand-in for Mojang's blaze3d InputConstants: the kinds of input a key mapping names.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
