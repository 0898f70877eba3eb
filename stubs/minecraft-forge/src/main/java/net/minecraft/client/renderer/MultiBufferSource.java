// Stand-in for Minecraft's MultiBufferSource: vertex buffers by render type (the stand-in draws nothing).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
