// Stand-in for the game and Fabric Loader: loads the mod through fabric.mod.json, then runs 100 server ticks.
package net.minecraft.server;

import java.io.File;
import java.io.InputStreamReader;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class Main {
    public static void load() throws Exception {
        new File("config").mkdirs();
        // Only the first main entrypoint is run here, while Fabric Loader runs every one listed.
        String entrypoint = class_3518.method_15255(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        load();
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937();
        class_3222 player = world.add(new class_3222(), 0, 0, 0);
        server.method_3760().method_14571().add(player);
        world.add(new class_1542(), 1, 0, 0).field_7200 = UUID.randomUUID();
        for (int tick = 1; tick <= 100; tick++) {
            if (tick % 50 == 1) {
                for (int x : new int[] {2, 10, 100}) {
                    world.add(new class_1542(), x, 0, 0);
                }
            }
            int held = player.held.size();
            ServerTickEvents.START_SERVER_TICK.listeners.forEach(listener -> listener.onStartTick(server));
            if (player.held.size() > held) {
                System.out.println("tick " + tick + ": items picked up: " + (player.held.size() - held));
            }
        }
    }
}
