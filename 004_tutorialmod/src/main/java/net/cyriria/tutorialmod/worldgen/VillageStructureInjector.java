/*
 * When the server starts, empties the vanilla plains village plots template pool and fills it with
 * the tutorialmod tomato farm template. That template is placed through the processor list that
 * turns its wheat into kohlrabi crop. The pool's private templates list is reached by reflection
 * and changed in place inside the registered pool. Villages generated later in the same run
 * therefore use only the new plot.
 */
package net.cyriria.tutorialmod.worldgen;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import net.cyriria.tutorialmod.registry.ModProcessors;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class VillageStructureInjector {

    public static void onServerStarting(ServerStartingEvent event) {
        // The work runs on the server thread, once the server's levels and registries exist.
        event.getServer().execute(() -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            // With no running server the pool is left untouched.
            if (server != null) {
                ServerLevel serverLevel = server.overworld();
                ResourceLocation poolId = ResourceLocation.fromNamespaceAndPath("minecraft", "village/plains/plots");

                // registryOrThrow fails if the template pool registry is absent, while get returns
                // null for an unknown pool id, and the check below then skips the edit.
                StructureTemplatePool originalPool = serverLevel.registryAccess()
                        .registryOrThrow(Registries.TEMPLATE_POOL)
                        .get(poolId);

                if (originalPool != null) {
                    try {
                        // Use reflection to access and modify the templates list
                        Field templatesField = StructureTemplatePool.class.getDeclaredField("templates");
                        // Opening the private field allows reading and writing it. A missing field
                        // or refused access lands in the catch, which only prints the trace and
                        // leaves the pool unchanged.
                        templatesField.setAccessible(true);

                        @SuppressWarnings("unchecked")
                        List<StructurePoolElement> templates = (List<StructurePoolElement>) templatesField.get(originalPool);

                        // With nothing left in the list, the 100 entries added next are the only
                        // choices. They are all one shared element instance, so every plot the
                        // pool picks is the tomato farm.
                        templates.clear(); // Remove existing elements

                        // Add the custom structure
                        templates.addAll(Collections.nCopies(100, new CustomSinglePoolElement(
                                ResourceLocation.fromNamespaceAndPath("tutorialmod", "village/plains/tomato_farm"),
                                Holder.direct(ModProcessors.REPLACE_WHEAT_WITH_KOHLRABI_CROP),
                                StructureTemplatePool.Projection.RIGID)));

                        templatesField.set(originalPool, templates);
                    } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
