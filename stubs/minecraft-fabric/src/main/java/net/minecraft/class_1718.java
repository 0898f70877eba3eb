// Stand-in for Minecraft's EnchantmentScreenHandler (intermediary class_1718): the enchanting table's menu, the item
// in slot 0 and the lapis in slot 1; button 0, 1 or 2 costs 1, 2 or 3 lapis and as many levels.
package net.minecraft;

public class class_1718 extends class_1703 {
    private final class_1263 inventory = new class_1277(2);

    public class_1718(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        method_7621(new class_1735(inventory, 0, 15, 47));
        method_7621(new class_1735(inventory, 1, 35, 47));
    }

    /** onButtonClick: enchants with the button's cost, spending its lapis and levels. */
    public boolean method_7604(class_1657 player, int id) {
        class_1799 itemStack = inventory.method_5438(0);
        class_1799 lapisStack = inventory.method_5438(1);
        int cost = id + 1;
        if (id < 0 || id > 2 || itemStack.method_7960() || lapisStack.method_7947() < cost || player.field_7520 < cost) {
            return false;
        }
        player.field_7520 -= cost;
        lapisStack.method_7934(cost);
        if (lapisStack.method_7960()) inventory.method_5447(1, class_1799.field_8037);
        return true;
    }
}
