// Stand-in for Minecraft's EntityType (intermediary class_1299), its Builder (class_1300) and factory (class_4049):
// the type of an entity, which makes entities of its kind.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>();
    public static final class_1299<class_1493> field_6055 = class_1300.method_5903(class_1493::new, class_1311.field_6294).build();
    public static final class_1299<class_1453> field_6104 = class_1300.method_5903(class_1453::new, class_1311.field_6294).build();

    public static final class_1299<class_1646> field_6077 = class_1300.method_5903(class_1646::new, class_1311.field_6303).build();

    private class_4049<T> factory;
    private class_1311 spawnGroup;
    private float height = 1.8f;

    protected class_1299() {
    }

    /**
     * On field_6097, which has no factory, this throws; Minecraft's player type creates null.
     */
    public T method_5883(class_1937 world) {
        return factory.create(this, world);
    }

    public float method_17686() {
        return height;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_1299<T> type = new class_1299<>();

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            class_1300<T> builder = new class_1300<>();
            builder.type.factory = factory;
            builder.type.spawnGroup = spawnGroup;
            return builder;
        }

        /**
         * Width is ignored; Minecraft keeps both width and height as the type's dimensions.
         */
        public class_1300<T> method_17687(float width, float height) {
            type.height = height;
            return this;
        }

        /**
         * Ignored; Minecraft stores the tracking range.
         */
        public class_1300<T> method_27299(int maxTrackingRange) {
            return this;
        }

        public class_1299<T> build() {
            return type;
        }
    }
}
