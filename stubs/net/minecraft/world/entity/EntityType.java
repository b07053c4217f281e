// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public record Builder<T extends Entity>(EntityType<T> type) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(new EntityType<>(factory, category, 0.6F, 1.8F));
        }

        /**
         * This returns a new builder, so a call that is not chained changes nothing, while
         * Minecraft's sets the size on the same builder and returns it.
         */
        public Builder<T> m_20699_(float width, float height) {
            return new Builder<>(new EntityType<>(type.factory, type.category, width, height));
        }

        public EntityType<T> m_20712_(String id) { return type; }
    }
}
