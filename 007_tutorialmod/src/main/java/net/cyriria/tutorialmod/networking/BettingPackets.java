/*
 * Runs the server side of the betting feature: it defines five payload records and their wire
 * codecs, registers them, and turns incoming bet and cash-out packets into coin changes, items and
 * chat messages. A place-bet packet either records an active bet in BettingManager or, for
 * SCRATCH_OFF, builds a 3×3 ticket whose answer key lives only in the ticket item's custom data. A
 * cash-out packet reads that data back, checks whether the revealed squares form a crafting
 * recipe, pays by count, marks the ticket used and clears its slot. handleBetEvent is the public
 * hook that advances and settles ordinary bets; coin balances always go through
 * PlayerCurrencyManager followed by ModPackets.sendCurrencyUpdate.
 */
package net.cyriria.tutorialmod.networking;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.cyriria.tutorialmod.TutorialMod;
import net.cyriria.tutorialmod.betting.BetType;
import net.cyriria.tutorialmod.betting.BettingManager;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3956;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_8786;
import net.minecraft.class_9139;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

/**
 * Handles all betting-related network communication.
 *
 * ── Server receives ─────────────────────────────────────────────────────────
 *   PlaceBetPayload(betTypeId, wager)
 *     Validates, deducts coins, starts the bet.
 *     For SCRATCH_OFF: generates the ticket immediately.
 *
 *   CashOutScratchPayload(revealedMask, handSlot)
 *     Cashes out the ticket in the given inventory slot.
 *     Pays out by the number of revealed recipe squares, if the revealed squares craft something.
 *     Removes the ticket item from that slot.
 *
 * ── Server sends ────────────────────────────────────────────────────────────
 *   OpenBettingPayload(playerCoins)  → open the betting screen
 *   BetResultPayload(…)              → result notification
 *   ScratchOffGivenPayload(…)        → a scratch-off ticket was given
 *
 * ── Scratch-off ticket NBT (stored on the ItemStack, never stored globally) ──
 *   wagerPaid    : long
 *   slotItems    : NbtList of 9 NbtString — item IDs of the 9 squares
 *   revealedMask : int  (bitmask of revealed square indices, 0–8)
 *   recipeMask   : int  (bitmask: bit i = square i is a recipe ingredient)
 *   used         : boolean
 */
public class BettingPackets {
    /**
     * Thirty item IDs used to fill every ticket square outside the recipe; picks are made with
     * replacement, so a square can repeat another decoy or even match a real ingredient such as
     * the stick.
     */
    private static final List<String> DECOY_POOL = List.of(
            "minecraft:oak_planks", "minecraft:stick", "minecraft:cobblestone",
            "minecraft:iron_ingot", "minecraft:gold_ingot", "minecraft:coal",
            "minecraft:redstone", "minecraft:string", "minecraft:feather",
            "minecraft:leather", "minecraft:flint", "minecraft:copper_ingot",
            "minecraft:clay_ball", "minecraft:brick", "minecraft:glass",
            "minecraft:sand", "minecraft:white_wool", "minecraft:bone",
            "minecraft:sugar_cane", "minecraft:paper", "minecraft:ink_sac",
            "minecraft:slime_ball", "minecraft:gunpowder", "minecraft:quartz",
            "minecraft:blaze_rod", "minecraft:ender_pearl", "minecraft:wheat",
            "minecraft:gravel", "minecraft:lapis_lazuli", "minecraft:emerald"
    );

    // ── Payload definitions ───────────────────────────────────────────────────

    public record OpenBettingPayload(long playerCoins) implements class_8710 {
        /**
         * Each payload pairs a channel identifier in the "tutorialmod" namespace with a codec;
         * both peers must register the same identifier and codec for the packet to be recognised.
         */
        public static final class_8710.class_9154<OpenBettingPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "open_betting"));
        /**
         * decode must read fields in exactly the order encode writes them, here a single long, or
         * every later byte of the packet is misread.
         */
        public static final class_9139<class_2540, OpenBettingPayload> CODEC =
                new class_9139<>() {
                    @Override public OpenBettingPayload decode(class_2540 buf) { return new OpenBettingPayload(buf.readLong()); }
                    @Override public void encode(class_2540 buf, OpenBettingPayload val) { buf.method_52974(val.playerCoins()); }
                };
        /**
         * Returning ID lets the networking layer map an outgoing instance back to its registered
         * channel and codec.
         */
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record PlaceBetPayload(String betTypeId, long wager) implements class_8710 {
        public static final class_8710.class_9154<PlaceBetPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "place_bet"));
        public static final class_9139<class_2540, PlaceBetPayload> CODEC =
                new class_9139<>() {
                    @Override public PlaceBetPayload decode(class_2540 buf) {
                        // The bet type string is written first and the wager second; swapping
                        // either side alone breaks the stream.
                        return new PlaceBetPayload(buf.method_10800(64), buf.readLong());
                    }
                    @Override public void encode(class_2540 buf, PlaceBetPayload val) {
                        buf.method_10814(val.betTypeId()); buf.method_52974(val.wager());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record BetResultPayload(boolean success, long amountDelta, String message) implements class_8710 {
        public static final class_8710.class_9154<BetResultPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "bet_result"));
        public static final class_9139<class_2540, BetResultPayload> CODEC =
                new class_9139<>() {
                    @Override public BetResultPayload decode(class_2540 buf) {
                        // Field order is success, amountDelta, then message, mirroring encode
                        // below.
                        return new BetResultPayload(buf.readBoolean(), buf.readLong(), buf.method_10800(256));
                    }
                    @Override public void encode(class_2540 buf, BetResultPayload val) {
                        buf.method_52964(val.success()); buf.method_52974(val.amountDelta()); buf.method_10814(val.message());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /** S2C — tells the client a scratch-off ticket was given. */
    public record ScratchOffGivenPayload(long wagerPaid) implements class_8710 {
        public static final class_8710.class_9154<ScratchOffGivenPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "scratch_off_given"));
        public static final class_9139<class_2540, ScratchOffGivenPayload> CODEC =
                new class_9139<>() {
                    @Override public ScratchOffGivenPayload decode(class_2540 buf) { return new ScratchOffGivenPayload(buf.readLong()); }
                    @Override public void encode(class_2540 buf, ScratchOffGivenPayload val) { buf.method_52974(val.wagerPaid()); }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * C2S — player cashes out a scratch-off ticket.
     *
     * Carries the revealedMask and the inventory slot holding the ticket.
     * The server reads the slot items and recipeMask from the ticket's NBT.
     */
    public record CashOutScratchPayload(int revealedMask, int handSlot) implements class_8710 {
        public static final class_8710.class_9154<CashOutScratchPayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("tutorialmod", "cash_out_scratch"));
        public static final class_9139<class_2540, CashOutScratchPayload> CODEC =
                new class_9139<>() {
                    @Override public CashOutScratchPayload decode(class_2540 buf) {
                        // Two ints, revealedMask then handSlot, in the same order encode writes
                        // them.
                        return new CashOutScratchPayload(buf.readInt(), buf.readInt());
                    }
                    @Override public void encode(class_2540 buf, CashOutScratchPayload val) {
                        buf.method_53002(val.revealedMask());
                        buf.method_53002(val.handSlot());
                    }
                };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // ── Server-side registration ──────────────────────────────────────────────

    /**
     * Registers all S2C and C2S payload types and the global receivers for
     * C2S packets.
     */
    public static void registerServer() {
        // S2C registrations
        PayloadTypeRegistry.playS2C().register(OpenBettingPayload.ID, OpenBettingPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(BetResultPayload.ID, BetResultPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ScratchOffGivenPayload.ID, ScratchOffGivenPayload.CODEC);

        // C2S registrations
        PayloadTypeRegistry.playC2S().register(PlaceBetPayload.ID, PlaceBetPayload.CODEC);
        // Both C2S types are registered before the receivers below, since a receiver can only be
        // attached to a payload type the registry already knows.
        PayloadTypeRegistry.playC2S().register(CashOutScratchPayload.ID, CashOutScratchPayload.CODEC);

        // C2S global receivers
        ServerPlayNetworking.registerGlobalReceiver(PlaceBetPayload.ID, (payload, context) -> {
            // The player is captured in the receiver so the queued task below works on that same
            // player object.
            class_3222 player = context.player();
            // The handler runs through the server's executor, so all coin and inventory changes
            // happen in server task order.
            context.server().execute(() -> handlePlaceBet(player, payload, context.server()));
        });

        ServerPlayNetworking.registerGlobalReceiver(CashOutScratchPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            // Cash-out needs no server reference; everything it reads comes from the player and
            // the ticket's own data.
            context.server().execute(() -> handleCashOutScratch(player, payload));
        });
    }

    // ── Place bet handler ─────────────────────────────────────────────────────

    private static void handlePlaceBet(class_3222 player, PlaceBetPayload payload, MinecraftServer server) {
        // An unknown bet type id ends the request silently, with no result packet sent back.
        BetType type = BetType.fromId(payload.betTypeId());
        if (type == null) return;

        // Clamps the wager to at least one coin, so a client sending 0 or -5 is charged 1.
        long wager = Math.max(1, payload.wager());

        // Balance is checked once here for both paths, before any state is touched; a short
        // balance gets a failed result and nothing else.
        if (PlayerCurrencyManager.getCurrency(player) < wager) {
            ServerPlayNetworking.send(player, new BetResultPayload(false, 0, "§cNot enough coins!"));
            return;
        }

        // Scratch-offs never enter BettingManager; they settle entirely through the ticket item.
        if (type == BetType.SCRATCH_OFF) {
            handleBuyScratchOff(player, wager, server);
            return;
        }

        BettingManager mgr = BettingManager.getOrCreate(server);
        // placeBet is called before coins are removed, so a refusal (an existing active bet)
        // leaves the balance untouched and needs no refund.
        if (!mgr.placeBet(player.method_5667(), type, wager)) {
            ServerPlayNetworking.send(player, new BetResultPayload(false, 0,
                    "§cYou already have an active bet! Resolve it first."));
            return;
        }

        // Deduction follows a successful placeBet, then the client balance is re-synced.
        PlayerCurrencyManager.removeCurrency(player, wager);
        ModPackets.sendCurrencyUpdate(player);

        // Each message quotes the projected payout wager × multiplier cast to long, the same
        // formula handleBetEvent later pays.
        switch (type) {
            // The egg bets hand over the eggs to throw: one for HATCH_CHICKEN, four for
            // HATCH_FOUR_CHICKENS.
            case HATCH_CHICKEN      -> {
                giveItem(player, class_1802.field_8803, 1);
                sendMsg(player, "§a🎲 Bet placed! Throw the egg — if a chicken hatches you win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            }
            case HATCH_FOUR_CHICKENS -> {
                giveItem(player, class_1802.field_8803, 4);
                sendMsg(player, "§a🎲 Bet placed! Throw all 4 eggs — ALL must hatch chickens to win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            }
            case FIND_HEAVY_CORE    ->
                sendMsg(player, "§a🎲 Bet placed! Find a Heavy Core to win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            case TAME_WOLF          ->
                sendMsg(player, "§a🎲 Bet placed! Tame a wolf with bones to win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            case TAME_PARROT        ->
                sendMsg(player, "§a🎲 Bet placed! Tame a parrot with seeds to win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            case FISH_PUFFERFISH    ->
                sendMsg(player, "§a🎲 Bet placed! Fish a pufferfish to win §6"
                        + (long)(wager * type.getMultiplier()) + " coins§a!");
            // Any other type, including SCRATCH_OFF which returned above, gets no extra message.
            default -> {}
        }
    }

    // ── Bet event hook ────────────────────────────────────────────────────────

    public static void handleBetEvent(class_3222 player, BetType type, MinecraftServer server) {
        // Called from outside this file when a game event of the given type happens; only a
        // matching active bet advances, and the bet pays out once incrementProgress reports it
        // complete.
        BettingManager mgr = BettingManager.getOrCreate(server);
        Optional<BettingManager.ActiveBet> betOpt = mgr.getActiveBet(player.method_5667());
        // Events for a player with no bet, or with a bet of another type, are ignored.
        if (betOpt.isEmpty() || betOpt.get().type() != type) return;

        // Progress is incremented first; the returned flag says whether it has now reached the
        // required count.
        boolean complete = mgr.incrementProgress(player.method_5667());
        if (!complete) {
            // The bet is read again after incrementing so the message shows the updated progress,
            // e.g. 2/4 after the second hatch.
            BettingManager.ActiveBet bet = mgr.getActiveBet(player.method_5667()).get();
            sendMsg(player, "§e🎲 Progress: §f" + bet.progress() + "/" + bet.required());
            return;
        }

        // Removing the bet before paying means the same bet cannot pay twice and the player may
        // place a new one.
        BettingManager.ActiveBet bet = mgr.removeBet(player.method_5667()).get();
        // Payout uses the wager stored with the bet, not any later value, times the type's
        // multiplier.
        long payout = (long)(bet.wager() * bet.type().getMultiplier());
        PlayerCurrencyManager.addCurrency(player, payout);
        ModPackets.sendCurrencyUpdate(player);
        sendMsg(player, "§6🎉 You WON! +§a" + payout + " coins §6🎉");
        ServerPlayNetworking.send(player, new BetResultPayload(true, payout, "§6You won " + payout + " coins! 🎉"));
    }

    // ── Scratch-off purchase ──────────────────────────────────────────────────

    /**
     * Generates the ticket data and hands the player a scratch_off_ticket item.
     * The item's custom data holds the answer key so the ticket is stateless
     * on the server until cashed out.
     */
    private static void handleBuyScratchOff(class_3222 player, long wager, MinecraftServer server) {
        // Coins are taken before the ticket is built; the failure branch below refunds the same
        // amount.
        PlayerCurrencyManager.removeCurrency(player, wager);
        ModPackets.sendCurrencyUpdate(player);

        // scratch.slots() holds nine item ID strings and recipeMask sets bit i for each square
        // holding a recipe ingredient.
        ScratchData scratch = generateScratch(server);
        String[] slots       = scratch.slots();
        int      recipeMask  = scratch.recipeMask();

        // The ticket item is looked up by ID in the item registry; getting field_8162 back is
        // treated as the item being missing.
        class_1792 ticketItem = class_7923.field_41178.method_10223(class_2960.method_60655("tutorialmod", "scratch_off_ticket"));
        if (ticketItem == class_1802.field_8162) {
            sendMsg(player, "§cScratch-off ticket item not found! Check ModItems registration.");
            PlayerCurrencyManager.addCurrency(player, wager); // refund
            ModPackets.sendCurrencyUpdate(player);
            return;
        }

        class_1799 ticket = new class_1799(ticketItem);

        // Answer key layout read back by handleCashOutScratch: wagerPaid, slotItems, revealedMask
        // starting at 0, recipeMask and used=false.
        class_2487 data = new class_2487();
        data.method_10544("wagerPaid", wager);

        class_2499 slotList = new class_2499();
        // A null square is stored as "minecraft:air" so the list always has one string per square.
        for (String s : slots) slotList.add(class_2519.method_23256(s != null ? s : "minecraft:air"));
        data.method_10566("slotItems",    slotList);
        data.method_10569("revealedMask", 0);
        data.method_10569("recipeMask",   recipeMask);
        data.method_10556("used", false);

        // The data is stored as the item's custom data component and the item name shows the wager
        // paid.
        ticket.method_57379(class_9334.field_49628, class_9279.method_57456(data));
        ticket.method_57379(class_9334.field_50239,
                class_2561.method_43470("§6Craft-Off Ticket §7(wager: " + wager + ")"));

        // If the inventory cannot take the ticket, the same stack goes to method_7328 instead.
        if (!player.method_31548().method_7394(ticket)) {
            player.method_7328(ticket, false);
        }

        sendMsg(player, "§a🎟 Scratch-off ticket purchased! Right-click it to play.");
        // The client is told the ticket was given, carrying the wager paid.
        ServerPlayNetworking.send(player, new ScratchOffGivenPayload(wager));
    }

    // ── Scratch-off cash-out handler ──────────────────────────────────────────

    private static void handleCashOutScratch(class_3222 player, CashOutScratchPayload payload) {
        // Look up the ticket in the inventory slot named by the client
        class_1799 ticket = player.method_31548().method_5438(payload.handSlot());
        // An empty slot means nothing to cash out; the request ends without a message.
        if (ticket.method_7960()) return;

        class_9279 comp = ticket.method_57824(class_9334.field_49628);
        // A stack with no custom data is not a generated ticket and is ignored.
        if (comp == null) return;
        class_2487 nbt = comp.method_57461();

        // A ticket already marked used gets a message and no payout.
        if (nbt.method_10577("used")) {
            sendMsg(player, "§cThis ticket has already been used!");
            return;
        }

        long wager = nbt.method_10537("wagerPaid");

        // Read slot answers from the saved NBT
        class_2499 slotList = nbt.method_10554("slotItems", 8);
        String[] slots = new String[9];
        // Copies at most nine strings; a shorter list leaves the remaining squares null, which
        // both checks below skip.
        for (int i = 0; i < 9 && i < slotList.size(); i++) {
            slots[i] = slotList.method_10608(i);
        }

        int revealedMask  = payload.revealedMask();
        // Without a stored recipeMask the mask 0x1FF sets bits 0–8, so every revealed square
        // counts as an ingredient.
        int recipeMask    = nbt.method_10545("recipeMask") ? nbt.method_10550("recipeMask") : 0x1FF;

        int ingredientCount = 0;
        // The revealed squares, decoys included, keep their grid index for the recipe check below.
        class_2371<class_1799> revealed = class_2371.method_10213(9, class_1799.field_8037);
        // Each square is tested against the client-sent revealedMask; a revealed square is placed
        // at its grid index, and an ID not found in the item registry becomes an empty stack.
        for (int i = 0; i < 9; i++) {
            if ((revealedMask & (1 << i)) != 0 && slots[i] != null) {
                revealed.set(i, class_7923.field_41178.method_17966(class_2960.method_60654(slots[i]))
                        .map(class_1799::new).orElse(class_1799.field_8037));
            }
            // Only squares that are both revealed and part of the recipe count, and air never
            // counts; revealing decoys adds nothing.
            if ((revealedMask & (1 << i)) != 0 && (recipeMask & (1 << i)) != 0) {
                String slotItem = slots[i];
                if (slotItem != null && !slotItem.equals("minecraft:air")) {
                    ingredientCount++;
                }
            }
        }
        // As on the screen, nothing is won unless the revealed squares craft something.
        if (player.method_51469().method_8433().method_8132(class_3956.field_17545,
                class_9694.method_59986(3, 3, revealed), player.method_51469()).isEmpty()) {
            // The lookup uses the crafting recipe type on a 3×3 input built from the revealed
            // list, so a revealed decoy in the wrong place or a missing ingredient yields no match
            // and zeroes the count.
            ingredientCount = 0;
        }

        // Pays wager × SCRATCH_PAYOUTS[count]; with wager 10 and three counted ingredients the
        // payout is 10 × SCRATCH_PAYOUTS[3], while a count of 0 or one past the table's end pays
        // 0.
        long payout = (ingredientCount >= 1 && ingredientCount < BettingManager.SCRATCH_PAYOUTS.length)
                ? wager * BettingManager.SCRATCH_PAYOUTS[ingredientCount] : 0;

        // Mark used so it can't be cashed in again
        class_2487 newNbt = nbt.method_10553();
        // The copy is edited and written back as a new component so used=true and the final
        // revealedMask replace the old data.
        newNbt.method_10556("used", true);
        newNbt.method_10569("revealedMask", revealedMask);
        // Marking the ticket used comes before the slot is cleared.
        ticket.method_57379(class_9334.field_49628, class_9279.method_57456(newNbt));

        // The slot named by the client is cleared via method_5441 regardless of whether anything
        // was won.
        player.method_31548().method_5441(payload.handSlot());

        // A win adds coins, re-syncs the balance and reports amount and ingredient count; a loss
        // sends a failed result with delta 0.
        if (payout > 0) {
            PlayerCurrencyManager.addCurrency(player, payout);
            ModPackets.sendCurrencyUpdate(player);
            sendMsg(player, "§6🎉 Scratch-off win! +§a" + payout + " coins §6(§e"
                    + ingredientCount + " ingredients§6) 🎉");
            ServerPlayNetworking.send(player, new BetResultPayload(true, payout,
                    "Scratch-off: " + ingredientCount + " ingredients → +" + payout + " coins!"));
        } else {
            sendMsg(player, "§7No winning recipe formed. Better luck next time!");
            ServerPlayNetworking.send(player, new BetResultPayload(false, 0, "No recipe — no payout."));
        }
    }

    // ── Scratch-off generator ─────────────────────────────────────────────────

    /**
     * Generates a 9-slot scratch-off grid containing a real shaped crafting recipe
     * placed at a random offset within the 3×3 grid, plus decoy items in the
     * remaining squares. Falls back to a planks-and-stick layout if no recipe
     * can be used.
     *
     * @return ScratchData with the 9-slot item ID array and the recipe bitmask
     */
    private static ScratchData generateScratch(MinecraftServer server) {
        // Every square starts as air so any square the recipe leaves empty has a defined value
        // until decoys overwrite it.
        String[] slots = new String[9];
        Arrays.fill(slots, "minecraft:air");
        int recipeMask = 0;

        // Any exception during recipe selection falls through to a fixed layout in the catch
        // block, so a ticket is always produced.
        try {
            class_1863 recipeManager = server.method_3772();
            // Randomness comes from the overworld's random source on the normal path.
            class_5819 rand = server.method_3847(class_1937.field_25179).method_8409();

            // Collect all shaped recipes with at least two non-empty ingredients.
            List<class_8786<?>> eligible = recipeManager.method_8126().stream()
                    // Keep only entries whose recipe object is a shaped recipe
                    .filter(r -> r.comp_1933() instanceof class_1869)
                    .filter(r -> {
                        // An ingredient counts as non-empty when it is not empty and its first
                        // matching stack is non-empty; recipes with fewer than two such
                        // ingredients are excluded.
                        class_1869 shaped = (class_1869) r.comp_1933();
                        long nonEmpty = shaped.method_8117().stream()
                                .filter(i -> !i.method_8103())
                                .filter(i -> i.method_8105().length > 0
                                        && !i.method_8105()[0].method_7960())
                                .count();
                        return nonEmpty >= 2;
                    })
                    .collect(Collectors.toList());

            // With no eligible recipe, the same fixed planks-planks-stick column used in the catch
            // block is placed in the middle column.
            if (eligible.isEmpty()) {
                slots[1] = "minecraft:oak_planks";
                slots[4] = "minecraft:oak_planks";
                slots[7] = "minecraft:stick";
                // Bits 1, 4 and 7 make the mask 2 + 16 + 128 = 146.
                recipeMask = (1 << 1) | (1 << 4) | (1 << 7);
                fillDecoys(slots, recipeMask, rand);
                return new ScratchData(slots, recipeMask);
            }

            // One eligible recipe is chosen uniformly at random.
            class_8786<?> entry = eligible.get(rand.method_43048(eligible.size()));
            class_1869 shaped = (class_1869) entry.comp_1933();

            int recipeWidth  = shaped.method_8150(); // getWidth()
            int recipeHeight = shaped.method_8158(); // getHeight()

            // Random offset — shift the recipe so it can land anywhere in the 3×3 grid
            int maxColOffset = 3 - recipeWidth;
            // Free space on each axis; a recipe 2 wide and 1 high leaves 1 column and 2 rows, so
            // colOffset is 0 or 1 and rowOffset 0, 1 or 2.
            int maxRowOffset = 3 - recipeHeight;
            // A recipe already 3 wide gets a 0 offset directly, avoiding a random bound of zero or
            // less.
            int colOffset = maxColOffset > 0 ? rand.method_43048(maxColOffset + 1) : 0;
            int rowOffset = maxRowOffset > 0 ? rand.method_43048(maxRowOffset + 1) : 0;

            var ingredients = shaped.method_8117(); // getIngredients()
            for (int row = 0; row < recipeHeight; row++) {
                for (int col = 0; col < recipeWidth; col++) {
                    // Ingredients are read row-major in recipe coordinates and shifted into the
                    // 3×3 grid; for the 2×1 example with colOffset 1 and rowOffset 2, the
                    // ingredient at row 0, col 1 lands in square (0+2)*3+(1+1) = 8.
                    int ingIdx  = row * recipeWidth + col;
                    int slotIdx = (row + rowOffset) * 3 + (col + colOffset);

                    // Guards against a shape larger than the ingredient list; missing entries just
                    // leave the square as air.
                    if (ingIdx < ingredients.size()) {
                        var ing = ingredients.get(ingIdx);
                        if (!ing.method_8103() && ing.method_8105().length > 0
                                && !ing.method_8105()[0].method_7960()) {
                            // The square stores the registry ID of the first matching stack's
                            // item, and only squares actually filled get a recipe bit.
                            class_2960 id = class_7923.field_41178.method_10221(ing.method_8105()[0].method_7909());
                            slots[slotIdx] = id.toString();
                            recipeMask |= (1 << slotIdx);
                        }
                    }
                }
            }

            // Decoys overwrite every square without a recipe bit, including the air squares inside
            // the recipe's own footprint.
            fillDecoys(slots, recipeMask, rand);

        } catch (Exception e) {
            // Only the exception message is logged; the fixed layout below then replaces whatever
            // the try block had written.
            TutorialMod.LOGGER.warn("Could not generate scratch-off slots: {}", e.getMessage());
            slots[1] = "minecraft:oak_planks"; slots[4] = "minecraft:oak_planks"; slots[7] = "minecraft:stick";
            recipeMask = (1 << 1) | (1 << 4) | (1 << 7);
            // A fresh java.util.Random is used here because the server's random source may be what
            // failed; every non-recipe square is rewritten, so no partial data survives.
            Random random = new Random();
            for (int i = 0; i < 9; i++)
                if ((recipeMask & (1 << i)) == 0) slots[i] = DECOY_POOL.get(random.nextInt(DECOY_POOL.size()));
        }

        // Reached by the normal recipe path and by the catch block; the empty-eligible case
        // returned earlier.
        return new ScratchData(slots, recipeMask);
    }

    /** Fill non-recipe squares with random decoy items so the grid looks uncertain. */
    private static void fillDecoys(String[] slots, int recipeMask, class_5819 rand) {
        // Each of the nine squares whose bit is clear gets an independent random pick from
        // DECOY_POOL.
        for (int i = 0; i < 9; i++) {
            if ((recipeMask & (1 << i)) == 0)
                slots[i] = DECOY_POOL.get(rand.method_43048(DECOY_POOL.size()));
        }
    }

    /**
     * Pairs the nine square IDs with the recipe bitmask as the generator's single return value.
     */
    private record ScratchData(String[] slots, int recipeMask) {}

    // ── Utilities ─────────────────────────────────────────────────────────────

    private static void giveItem(class_3222 player, class_1792 item, int count) {
        // Builds one stack of the requested count; if the inventory rejects it the whole stack
        // goes to method_7328.
        class_1799 stack = new class_1799(item, count);
        if (!player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }

    private static void sendMsg(class_3222 player, String msg) {
        // Sends the text to the player with false as the second argument of method_7353.
        player.method_7353(class_2561.method_43470(msg), false);
    }

    /**
     * Re-sends the player's current coin balance.
     */
    public static void syncCoins(class_3222 player) {
        // Delegates to ModPackets.sendCurrencyUpdate, the same sync used after every coin change
        // in this class.
        ModPackets.sendCurrencyUpdate(player);
    }
}
