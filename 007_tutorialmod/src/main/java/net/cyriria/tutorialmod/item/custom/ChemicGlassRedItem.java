/*
 * Defines a drinkable item: use starts through class_5328.method_29282, lasts the 32 ticks from
 * method_7881, and plays the field_8946 animation from method_7853. When the use finishes,
 * method_7861 gives a player the ModEffects.RED_CHEMIC effect for DURATION_TICKS, with a third
 * argument of 0. It then passes the stack to returnGlass, which hands back an empty
 * ModItems.CHEMIC_GLASS.
 */
package net.cyriria.tutorialmod.item.custom;

import java.util.List;

import net.cyriria.tutorialmod.effect.ModEffects;
import net.cyriria.tutorialmod.item.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5328;

public class ChemicGlassRedItem extends class_1792 {
    private static final int DURATION_TICKS = 600; // 30 seconds

    public ChemicGlassRedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Right-click = drink like water/milk
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    // Finishing the drink
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only players get the effect, and only when method_8608 is false. Other living users skip
        // it but still go through returnGlass.
        if (!world.method_8608() && user instanceof class_1657 player) {
            player.method_6092(new class_1293(ModEffects.RED_CHEMIC, DURATION_TICKS, 0));
        }
        return returnGlass(stack, user);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // The use length is fixed at 32 for any stack and user.
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    /* -----------------------------------------------------------------    */
    /* Tooltip shown while hovering over the item                           */
    /* ----------------------------------------------------------------- */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.tutorialmod.chemic_glass_red.tooltip"));
    }

    /* -----------------------------------------------------------------    */
    /* Helper: give back the glass dosing container after drinking          */
    /* ----------------------------------------------------------------- */
    protected static class_1799 returnGlass(class_1799 stack, class_1309 user) {
        // The stack returned here replaces the one that was used. Non-players, and players for
        // whom field_7477 is true, get the stack back unchanged.
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            // A single item turns straight into a fresh glass. With more, one item is removed and
            // the glass goes elsewhere, so a stack of 3 becomes 2 plus one glass.
            if (stack.method_7947() == 1) {
                return new class_1799(ModItems.CHEMIC_GLASS);
            } else {
                stack.method_7934(1);
                // If method_7394 returns false, the glass is passed to method_7328 instead.
                if (!player.method_31548().method_7394(new class_1799(ModItems.CHEMIC_GLASS))) {
                    player.method_7328(new class_1799(ModItems.CHEMIC_GLASS), false);
                }
            }
        }
        return stack;
    }
}
