/*
 * Defines a ticket item that keeps its state in the class_9279 component read through field_49628:
 * a slotItems string list, a wagerPaid long and a used flag. The tooltip shows the wager and
 * whether the ticket is used. Right-click passes through stacks without that component and rejects
 * used tickets with a message. Otherwise, when method_8608 is true, it opens a ScratchOffScreen
 * built from up to nine slot strings, the wager and the ticket's inventory slot.
 */
package net.cyriria.tutorialmod.item.custom;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.cyriria.tutorialmod.screens.ScratchOffScreen;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ScratchOffTicketItem extends class_1792 {

    public ScratchOffTicketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Client-only helper that returns without opening anything when the component is absent.
     */
    @Environment(EnvType.CLIENT)
    private void openScreen(class_1799 stack, int inventorySlot) {
        class_310 client = class_310.method_1551();
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        if (nbtComponent == null) return;

        class_2487 nbt = nbtComponent.method_57461();
        class_2499 slotList = nbt.method_10554("slotItems", 8);
        // The array is always nine long. With fewer stored strings the rest stay null, so six
        // entries leave slots 6 to 8 null, and entries past the ninth are ignored.
        String[] slots = new String[9];
        for (int i = 0; i < 9 && i < slotList.size(); i++) {
            slots[i] = slotList.method_10608(i);
        }

        long wagerPaid = nbt.method_10537("wagerPaid");
        client.method_1507(new ScratchOffScreen(slots, wagerPaid, inventorySlot));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Without the component no ticket lines are added, only the parent's.
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            long wager = nbt.method_10537("wagerPaid");
            // A zero or negative wager adds no line. Exactly one of the used or scratch lines
            // always follows, before the parent's lines.
            if (wager > 0) {
                tooltip.add(class_2561.method_43470("§7Wager paid: §6" + wager + " coins"));
            }
            if (nbt.method_10577("used")) {
                tooltip.add(class_2561.method_43470("§c[USED]"));
            } else {
                tooltip.add(class_2561.method_43470("§eRight-click to scratch!"));
            }
        }
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);

        // A ticket without the component opens no screen and returns the stack through
        // method_22430.
        if (nbtComponent == null) {
            return class_1271.method_22430(stack);
        }

        class_2487 nbt = nbtComponent.method_57461();

        if (nbt.method_10577("used")) {
            // Both sides return method_22431 for a used ticket, but only the side where
            // method_8608 is true shows the message.
            if (world.method_8608()) {
                user.method_7353(class_2561.method_43470("§cThis ticket has already been used!"), true);
            }
            return class_1271.method_22431(stack);
        }

        if (world.method_8608()) {
            // The slot handed to the screen is the used hand's: field_7545 read when the screen opens,
            // or 40, the off hand's slot.
            openScreen(stack, hand == class_1268.field_5808 ? user.method_31548().field_7545 : 40);
        }
        // Any unused ticket that has the component returns method_22427 on both sides, while only
        // the method_8608 side opens the screen.
        return class_1271.method_22427(stack);
    }
}
