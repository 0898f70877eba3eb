// Stand-in for Minecraft's Goal: one piece of a mob's AI.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
