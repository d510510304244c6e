/*
 * Registers a start-of-server-tick handler that, every pickupInterval ticks, moves item entities
 * near each listed player to that player's position. ModConfig.init runs before registration so
 * the interval and range are loaded first.
 */
package com.brivevex.magnetizedhands;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1301;
import net.minecraft.class_1542;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main implements ModInitializer {

    /**
     * The handler is bound to this static instance, so the tick counter lives here, not on the
     * instance the loader initializes.
     */
    public static final Main modInstance = new Main();

    int tick = 0;

    @Override
    public void onInitialize() {
        ModConfig.init();
        ServerTickEvents.START_SERVER_TICK.register(modInstance::magnetize);
    }

    // Every pickupInterval ticks, moves unowned item entities near each player onto that player.
    public void magnetize(MinecraftServer server) {
        tick++;
        // With the default interval of 40, a pass runs on every 40th tick, then tick resets to 0.
        if (tick >= ModConfig.pickupInterval) {
            final List<class_3222> playerEntityList = server.method_3760().method_14571();

            for (class_3222 player : playerEntityList) {
                List<class_1542> itemEntityList = player.method_5770().method_8390(class_1542.class, player.method_5829().method_1014(ModConfig.pickupRange),
                    class_1301.field_6154);
                for (class_1542 item : itemEntityList) {
                    if (item.field_7200 == null) {
                        class_243 playerPos = player.method_19538();
                        item.method_23327(playerPos.field_1352, playerPos.field_1351, playerPos.field_1350);
                        item.method_5694(player);
                    }
                }
            }

            tick = 0;
        }
    }
}
