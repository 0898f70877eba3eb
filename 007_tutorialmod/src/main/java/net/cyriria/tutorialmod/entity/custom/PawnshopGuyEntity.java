/*
 * A passive mob that cannot breed. When a player right-clicks it on the server, it sends that
 * player a packet with the world's stock price history, the current prices and the player's coin
 * balance, so the client can open the pawnshop screen. Its goals put a nested follow goal first.
 * That goal walks toward the nearest player once they are more than 3.5 blocks away and stops at
 * 2.5, with looking and wandering goals ranked behind it.
 */
package net.cyriria.tutorialmod.entity.custom;

import java.util.EnumSet;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.cyriria.tutorialmod.currency.PlayerCurrencyManager;
import net.cyriria.tutorialmod.currency.StockMarketManager;
import net.cyriria.tutorialmod.networking.ModPackets;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class PawnshopGuyEntity extends class_1296 {

    public PawnshopGuyEntity(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
        this.method_5952(false);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)  // Max health
                .method_26868(class_5134.field_23719, 0.55)   // Walking speed
                .method_26868(class_5134.field_23717, 48.0);  // Follow range
    }

    @Override
    protected void method_5959() {
        // Lower numbers win in the goal selector, and this goal claims both movement and look
        // control, so the look and wander goals below cannot run while it is following.
        this.field_6201.method_6277(1, new FollowNearestPlayerGoal(this, 1.1D, 2.5D, 3.5D)); // min distance = 2.5, max = 3.5
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1394(this, 0.6D, 0.005F));
        this.field_6201.method_6277(5, new class_1376(this));
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The payload is built on the server side only, because that side holds the stock market
        // state and the player's currency; the client falls through to the same return without
        // sending anything.
        if (!this.method_37908().method_8608() && player instanceof class_3222 serverPlayer) {
            // Get the server world
            class_3218 serverWorld = (class_3218) this.method_37908();

            // Get the stock market manager
            StockMarketManager stocks = StockMarketManager.getOrCreate(serverWorld);

            // Get player's coins
            long coins = PlayerCurrencyManager.getCurrency(serverPlayer);

            // Send data to client to open GUI
            ServerPlayNetworking.send(serverPlayer, new ModPackets.OpenPawnshopPayload(
                    stocks.getPriceHistory(),
                    stocks.getCurrentPrices(),
                    coins
            ));
        }
        // Success is returned on both sides and for any player, so the click is consumed even when
        // no packet is sent.
        return class_1269.field_5812;
    }

    @Override
    protected boolean method_23734() {
        return false;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null; // Can't breed
    }

    // Keep within min and max distance from player
    static class FollowNearestPlayerGoal extends class_1352 {
        private final PawnshopGuyEntity entity;
        private final double speed;
        private final double minDistance;
        private final double maxDistance;
        private class_1657 target;

        public FollowNearestPlayerGoal(PawnshopGuyEntity entity, double speed, double minDistance, double maxDistance) {
            this.entity = entity;
            this.speed = speed;
            this.minDistance = minDistance;
            this.maxDistance = maxDistance;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // The nearest player within 64 blocks is looked up again on every start check, and the
            // result is kept for the continue check and tick.
            this.target = this.entity.method_37908().method_18460(this.entity, 64.0);
            if (this.target == null) return false;
            double squaredDistance = this.entity.method_5858(this.target);
            // Squared distances avoid a square root: starting needs more than 3.5 blocks (12.25
            // squared), so a player 4 blocks away (16) starts the goal while one 3 blocks away (9)
            // does not.
            return squaredDistance > this.maxDistance * this.maxDistance;
        }

        @Override
        public boolean method_6266() {
            // A target that has died ends the goal.
            if (this.target == null || !this.target.method_5805()) return false;
            double squaredDistance = this.entity.method_5858(this.target);
            // Continuing uses the smaller 2.5-block bound (6.25 squared), so a follow that began
            // at 4 blocks keeps going until the mob is within 2.5; the gap between the two bounds
            // keeps it from switching on and off at a single distance.
            return squaredDistance > this.minDistance * this.minDistance;
        }

        @Override
        public void method_6268() {
            if (this.target != null) {
                this.entity.method_5988().method_6226(this.target, 10.0F, this.entity.method_5978());
                this.entity.method_5942().method_6335(this.target, this.speed);
            }
        }

        @Override
        public void method_6270() {
            // Clearing navigation on stop keeps the mob from walking on along the old path once it
            // is close enough.
            this.entity.method_5942().method_6340();
        }
    }
}
