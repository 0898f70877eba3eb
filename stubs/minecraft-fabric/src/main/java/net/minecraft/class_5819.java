// Stand-in for Minecraft's Random (intermediary class_5819): a source of random numbers.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    default float method_43057() {
        return method_43048(1 << 24) / (float) (1 << 24);
    }

    static class_5819 method_43047() {
        java.util.Random random = new java.util.Random();
        return random::nextInt;
    }
}
