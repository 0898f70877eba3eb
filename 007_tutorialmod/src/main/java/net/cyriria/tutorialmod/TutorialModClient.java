/*
 * Sets up the client. It binds the pawnshop entity renderer and gives eight blocks the
 * class_1921.method_23581 layer. It then registers the currency HUD and the vault save data, and
 * installs one receiver for each server payload. Vault payloads update per-world balances and
 * pending deposits and withdrawals in VaultSaveData. The vaultSyncsAwaited counter is the only
 * state shared between calls of the sync receiver. Pawnshop and betting payloads open screens or
 * refresh the open one. The currency payload sets CurrencyHudRenderer.currentCoins, and bet
 * results show as text on the client player.
 */
package net.cyriria.tutorialmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.cyriria.tutorialmod.block.AlchemyBlocks;
import net.cyriria.tutorialmod.block.ModBlocks;
import net.cyriria.tutorialmod.entity.ModEntities;
import net.cyriria.tutorialmod.entity.client.PawnshopGuyRenderer;
import net.cyriria.tutorialmod.entity.custom.PawnshopGuyEntity;
import net.cyriria.tutorialmod.hud.CurrencyHudRenderer;
import net.cyriria.tutorialmod.networking.BettingPackets;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.cyriria.tutorialmod.networking.VaultPackets;
import net.cyriria.tutorialmod.screens.BettingMainScreen;
import net.cyriria.tutorialmod.screens.PawnshopMainScreen;
import net.cyriria.tutorialmod.screens.StockMarketScreen;
import net.cyriria.tutorialmod.vault.VaultSaveData;
import net.minecraft.class_1921;
import net.minecraft.class_2561;

public class TutorialModClient implements ClientModInitializer {
    /** Vault syncs still owed by the server, one for each staged transfer sent. */
    private static int vaultSyncsAwaited = 0;

    @Override
    public void onInitializeClient() {
        // Each PawnshopGuyEntity is drawn by a PawnshopGuyRenderer built through the constructor
        // reference.
        EntityRendererRegistry.register(ModEntities.PAWNSHOP_GUY, PawnshopGuyRenderer::new);

        // The six ModBlocks and two AlchemyBlocks listed below all get the same
        // class_1921.method_23581 layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.PINK_GARNET_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.PINK_GARNET_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.PACKAGING_STATION, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POTION_GLASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MINIHUANA, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.MINIHUANA_SEED_BUSH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(AlchemyBlocks.VERDANT_CROP, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(AlchemyBlocks.SOLARIS_CROP, class_1921.method_23581());

        CurrencyHudRenderer.register();
        // Called before any receiver is registered; every vault receiver below reaches the vault
        // through VaultSaveData.get().
        VaultSaveData.init();
        // A sync that answers no staged transfer comes from joining a world: send that world's staged transfers.
        ClientPlayNetworking.registerGlobalReceiver(VaultPackets.VaultSyncPayload.ID, (payload, context) -> {
            VaultSaveData vault = VaultSaveData.get();
            // The balance is stored before the counter check, so a sync that only answers a sent
            // transfer still updates it.
            vault.updateWorldBalance(payload.worldName(), payload.worldBalance());
            // Example: a join with both a pending deposit and a pending withdraw sends two
            // payloads and leaves the counter at 2. The next two syncs each just decrement it, and
            // a third sync is handled as a fresh one again.
            if (vaultSyncsAwaited > 0) {
                vaultSyncsAwaited--;
                return;
            }
            // A pending amount of zero or less sends nothing and leaves the counter unchanged.
            if (vault.getPendingDeposit(payload.worldName()) > 0) {
                vaultSyncsAwaited++;
                // The amount is read from the vault again, in the same call, for the payload
                // itself.
                ClientPlayNetworking.send(new VaultPackets.VaultPendingDepositPayload(
                        vault.getPendingDeposit(payload.worldName()), payload.worldName()));
            }
            if (vault.getPendingWithdraw(payload.worldName()) > 0) {
                vaultSyncsAwaited++;
                ClientPlayNetworking.send(new VaultPackets.VaultPendingWithdrawPayload(
                        vault.getPendingWithdraw(payload.worldName()), payload.worldName()));
            }
        });
        // Confirm payloads leave vaultSyncsAwaited alone; only syncs decrement it.
        ClientPlayNetworking.registerGlobalReceiver(VaultPackets.VaultPendingDepositConfirmPayload.ID,
                (payload, context) -> VaultSaveData.get().confirmPendingDeposit(payload.worldName(), payload.confirmed()));
        ClientPlayNetworking.registerGlobalReceiver(VaultPackets.VaultPendingWithdrawConfirmPayload.ID,
                (payload, context) -> VaultSaveData.get().confirmPendingWithdraw(payload.worldName(), payload.confirmed()));
        ClientPlayNetworking.registerGlobalReceiver(ModPackets.OpenPawnshopPayload.ID, (payload, context) -> {
            // When the stock chart is already open, it is refreshed in place with the new history,
            // prices and coins rather than replaced. That keeps the player on the same chart
            // across sales and new days.
            if (context.client().field_1755 instanceof StockMarketScreen screen) {
                screen.updateData(payload.history(), payload.currentPrices(), payload.playerCoins());
            } else {
                // PawnshopMainScreen needs an entity, so a new PawnshopGuyEntity is built in
                // context.client().field_1687 only to pass in; it is never added to that world.
                PawnshopGuyEntity dummy = new PawnshopGuyEntity(ModEntities.PAWNSHOP_GUY, context.client().field_1687);
                context.client().method_1507(new PawnshopMainScreen(dummy, payload.history(), payload.currentPrices(), payload.playerCoins()));
            }
        });
        // The HUD draws from this static field, so the latest payload always wins.
        ClientPlayNetworking.registerGlobalReceiver(ModPackets.CurrencyUpdatePayload.ID,
                (payload, context) -> CurrencyHudRenderer.currentCoins = payload.coins());
        // The betting screen also gets a throwaway PawnshopGuyEntity, and it replaces whatever
        // screen is open.
        ClientPlayNetworking.registerGlobalReceiver(BettingPackets.OpenBettingPayload.ID, (payload, context) ->
                context.client().method_1507(new BettingMainScreen(
                        new PawnshopGuyEntity(ModEntities.PAWNSHOP_GUY, context.client().field_1687), payload.playerCoins())));
        // With true as the second argument, the message lands in the client player's action-bar
        // messages, where EconomyTest reads bet results back.
        ClientPlayNetworking.registerGlobalReceiver(BettingPackets.BetResultPayload.ID,
                (payload, context) -> context.player().method_7353(class_2561.method_43470(payload.message()), true));
    }
}
