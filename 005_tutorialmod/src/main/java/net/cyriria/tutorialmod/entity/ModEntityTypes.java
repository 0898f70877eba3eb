/*
 * Declares the mod's entity types in a deferred register under the "tutorialmod" namespace. Each
 * type is built only when Forge fires its registry event, which needs register to have attached
 * the register to the mod event bus first.
 */
package net.cyriria.tutorialmod.entity;

import net.cyriria.tutorialmod.entity.custom.Blackstone_GolemEntity;
import net.cyriria.tutorialmod.entity.custom.ChomperEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tutorialmod");

    /**
     * The supplier runs at registration time, not at class load. The string passed to m_20712_ is
     * the ResourceLocation in "namespace:path" form, here "tutorialmod:chomper", which matches the
     * registered name.
     */
    public static final RegistryObject<EntityType<ChomperEntity>> CHOMPER =
            ENTITY_TYPES.register("chomper", () -> EntityType.Builder.m_20704_(ChomperEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.4f, 1.5f).m_20712_(new ResourceLocation("tutorialmod", "chomper").toString()));

    public static final RegistryObject<EntityType<Blackstone_GolemEntity>> BLACKSTONE_GOLEM =
            ENTITY_TYPES.register("blackstone_golem", () -> EntityType.Builder.m_20704_(Blackstone_GolemEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.5f, 2.5f).m_20712_(new ResourceLocation("tutorialmod", "blackstone_golem").toString()));


    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
