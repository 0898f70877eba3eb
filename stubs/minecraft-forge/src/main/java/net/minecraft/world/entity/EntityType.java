// Stand-in for Minecraft's EntityType: the type of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private EntityFactory<T> factory;

    /** create: a new entity of this type in the level. */
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type = new EntityType<>();

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            Builder<T> builder = new Builder<>();
            builder.type.factory = factory;
            return builder;
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            return this;
        }

        /** build; the id is only used by the game's data fixers. */
        public EntityType<T> m_20712_(String id) {
            return type;
        }
    }
}
