// Stand-in for Minecraft's WanderAroundFarGoal (intermediary class_1394): the host runs no idle behaviour, so it
// never starts.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1314 mob, double speed, float probability) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
