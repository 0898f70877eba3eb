/*
 * Forge entry point for tutorialmod. Its constructor passes the mod event bus to each registry
 * holder, so blocks, items, sounds, entity types and block entities are all registered on that
 * bus. It then attaches village structure injection to the global bus and attribute creation to
 * the mod bus. The nested subscriber, which loads only on the client, adds the Blackstone golem's
 * renderer and model layer.
 */
package net.cyriria.tutorialmod;

import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.block.entity.ModBlockEntities;
import net.cyriria.tutorialmod.entity.ModEntityTypes;
import net.cyriria.tutorialmod.entity.client.Blackstone_GolemModel;
import net.cyriria.tutorialmod.entity.client.Blackstone_GolemRenderer;
import net.cyriria.tutorialmod.entity.client.ModModelLayers;
import net.cyriria.tutorialmod.entity.custom.Blackstone_GolemEntity;
import net.cyriria.tutorialmod.entity.custom.ChomperEntity;
import net.cyriria.tutorialmod.items.ModItems;
import net.cyriria.tutorialmod.sounds.ModSounds;
import net.cyriria.tutorialmod.worldgen.VillageStructureInjector;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tutorialmod")
public class TutorialMod {
    public TutorialMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModBlockEntities.register(modEventBus);

        // This listener goes on MinecraftForge.EVENT_BUS rather than the mod bus, because
        // VillageStructureInjector.onServerStarting handles a server event.
        MinecraftForge.EVENT_BUS.addListener(VillageStructureInjector::onServerStarting);
        // The mod bus delivers attribute creation; the listener's event type is taken from the
        // method's parameter.
        modEventBus.addListener(this::entityAttributes);
    }

    private void entityAttributes(EntityAttributeCreationEvent event) {
        // Each entity type gets the attributes from its own createAttributes() passed through
        // m_22265_. The .get() calls assume ModEntityTypes has registered its types on this bus by
        // the time the event fires.
        event.put(ModEntityTypes.CHOMPER.get(), ChomperEntity.createAttributes().m_22265_());
        event.put(ModEntityTypes.BLACKSTONE_GOLEM.get(), Blackstone_GolemEntity.createAttributes().m_22265_());
    }

    /**
     * value = Dist.CLIENT keeps this subscriber from being registered outside the client, where
     * renderers and model layers are not needed.
     */
    @Mod.EventBusSubscriber(modid = "tutorialmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntityTypes.BLACKSTONE_GOLEM.get(), Blackstone_GolemRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // The layer id must match the one the golem renderer asks for, or the model would find
            // no definition.
            event.registerLayerDefinition(ModModelLayers.BLACKSTONE_GOLEM_LAYER, Blackstone_GolemModel::createBodyLayer);
        }
    }
}
