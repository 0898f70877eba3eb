package net.cyriria.tutorialmod.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.entity.custom.MantisEntity;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * Registration runs in static initialisers when this class first loads. Calling
     * registerEntities forces that load before attributes are linked.
     */
    public static final class_1299<PawnshopGuyEntity> PAWNSHOP_GUY = class_2378.method_10230(
            class_7923.field_41177, // Registro de Tipos de Entidade
            class_2960.method_60655("tutorialmod", "pawnshop_guy"), // ID da entidade

            class_1299.class_1300.method_5903( // Construtor
                            PawnshopGuyEntity::new, // Usa o construtor da sua classe
                            class_1311.field_6294 // Categoria (CREATURE = Animal como ovelha)
                    )
                    .method_17687(0.6f, 1.95f) // Tamanho da Hitbox
                    .method_27299(10) // "Range" de Cliente (Perto do jogador para renderizar)
                    .build()
    );

    /**
     * Hitbox is 1.0 wide and 2.5 tall. No tracking range is set, so the builder's default applies.
     */
    public static final class_1299<MantisEntity> MANTIS = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("tutorialmod", "mantis"),
            class_1299.class_1300.method_5903(
                            MantisEntity::new,
                            class_1311.field_6294) // Categoria CREATURE
                    .method_17687(1.0f, 2.5f) // Tamanho da Hitbox
                    .build()
    );

    public static void registerEntities() {
        TutorialMod.LOGGER.info("Registering Mod Entities for tutorialmod");

        // Linkar os Atributos
        FabricDefaultAttributeRegistry.register(
                PAWNSHOP_GUY,
                PawnshopGuyEntity.createAttributes()
        );
        FabricDefaultAttributeRegistry.register(MANTIS, MantisEntity.createAttributes());
    }
}
