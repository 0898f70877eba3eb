/*
 * Defines a block whose state holds one FACING value, with an outline picked by that value from
 * four precomputed two-box shapes. method_9515 registers FACING and the constructor gives it a
 * default. method_9605 sets it at placement and method_9567 then overwrites it. method_9598 and
 * method_9569 carry it through rotation and mirroring, and method_9530 reads it back. The shapes
 * are static, built once and shared by every state.
 */
package net.cyriria.tutorialmod.block;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class DirectionalBlock extends class_2248 {
    /**
     * Reuses the property held in class_2318 instead of creating a new one, and the switch below
     * names four of its values.
     */
    public static final class_2753 FACING = class_2318.field_10927;

    /**
     * Each shape is a union of two boxes in block units. The base is 0.5 tall and spans 0.1875 to
     * 0.8125 (10/16) across; a 1/16-thick upright plate rises from 0.5 to 1.0 along one edge. Here
     * both boxes sit on the high-x side.
     */
    private static final class_265 SHAPE_WEST =
            class_259.method_1084(class_259.method_1081(0.5, 0.0, 0.1875,
                            1.0, 0.5, 0.8125),
                    class_259.method_1081(0.9375, 0.5, 0.1875,
                            1.0, 1.0, 0.8125)
            );
    private static final class_265 SHAPE_NORTH =
            class_259.method_1084(class_259.method_1081(0.1875, 0.0, 0.5,
                            0.8125, 0.5, 1.0),
                    class_259.method_1081(0.1875, 0.5, 0.9375,
                            0.8125, 1.0, 1.0)
            );
    /**
     * SHAPE_WEST reflected across x = 0.5: the base spans 0.0 to 0.5 and the plate spans 0.0 to
     * 0.0625.
     */
    private static final class_265 SHAPE_EAST =
            class_259.method_1084(class_259.method_1081(0.0, 0.0, 0.1875,
                            0.5, 0.5, 0.8125),
                    class_259.method_1081(0.0, 0.5, 0.1875,
                            0.0625, 1.0, 0.8125)
            );
    private static final class_265 SHAPE_SOUTH =
            class_259.method_1084(class_259.method_1081(0.1875, 0.0, 0.0,
                            0.8125, 0.5, 0.5),
                    class_259.method_1081(0.1875, 0.5, 0.0,
                            0.8125, 1.0, 0.0625)
            );

    public DirectionalBlock(class_4970.class_2251 settings) {
        super(settings);

        // The default state starts with field_11043, so a fresh state always matches a listed case
        // in method_9530.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // method_9567 overwrites the value chosen here with one derived from the placer.
        return this.method_9564().method_11657(FACING, ctx.method_7715().method_10153());
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every read and write of FACING in this class depends on FACING being added to the state
        // here.
        builder.method_11667(FACING);
    }
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turns the mirror into the rotation it gives for the current facing, then applies that
        // rotation to the whole state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Rewrites the placed block with FACING taken from method_10153 of the placer's
        // method_5735, replacing the value method_9605 returned.
        world.method_8652(pos, state.method_11657(FACING, placer.method_5735().method_10153()), 3);
    }


    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);

        // Any value not listed falls through default into the field_11043 case and gets
        // SHAPE_NORTH, which also gives the method a return on every path.
        switch (direction) {
            default:
            case field_11043:
                return SHAPE_NORTH;
            case field_11034:
                return SHAPE_EAST;
            case field_11035:
                return SHAPE_SOUTH;
            case field_11039:
                return SHAPE_WEST;

        }
    }
}
