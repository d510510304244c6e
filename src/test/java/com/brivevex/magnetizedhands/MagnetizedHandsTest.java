/*
 * Tests the mod's config file, its start-of-tick item magnet and its fireproof mixin handler
 * against the stub game classes. load runs once before the tests: it deletes the config file and
 * starts the mod through the stub loader, which writes the defaults and registers the tick
 * listener. The tests share the static ModConfig fields and that listener, so values set in one
 * test carry over to the next.
 */
package com.brivevex.magnetizedhands;

import static org.junit.Assert.assertEquals;

import com.brivevex.magnetizedhands.mixin.ModMixin;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class MagnetizedHandsTest {
    private static final Path FILE = Path.of("config/magnetizedhands.cfg");

    @BeforeClass
    public static void load() throws Exception {
        Files.deleteIfExists(FILE);
        net.minecraft.server.Main.load();
    }

    @Test
    public void configWritesDefaultsAndMendsTheFile() throws Exception {
        String defaults = Files.readString(FILE);
        // These are the values read back from the file written during load: interval 40, fireproof
        // true, range 64.
        assertEquals(List.of(40, true, 64), List.of(ModConfig.pickupInterval, ModConfig.fireproof, ModConfig.pickupRange));
        // Interval 0, range 3, the fireproof key missing.
        Files.writeString(FILE, defaults.replace(": 40", ": 0").replace(": 64", ": 3").replaceAll(".*true,", ""));
        // The field is set to false first, so the check below shows that the missing key comes
        // back as true and not as the field's current value.
        ModConfig.fireproof = false;
        ModConfig.init();
        // Interval 0 is written back as 1, range 3 stays, and the removed fireproof line returns.
        assertEquals(defaults.replace(": 40", ": 1").replace(": 64", ": 3"), Files.readString(FILE));
        Files.writeString(FILE, "{");
        ModConfig.init();
        assertEquals("{", Files.readString(FILE));
    }

    @Test
    public void magnetPicksUpUnownedItemsInRangeOnTheIntervalTick() {
        ModConfig.pickupInterval = 3;
        ModConfig.pickupRange = 5;
        class_1937 world = new class_1937();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = world.add(new class_3222(), 0, 0, 0);
        server.method_3760().method_14571().add(player);
        class_1542 near = world.add(new class_1542(), 5, 0, 0);
        world.add(new class_1542(), 6, 0, 0);
        world.add(new class_1542(), 1, 0, 0).field_7200 = UUID.randomUUID();
        for (int tick = 1; tick <= 3; tick++) {
            // This is checked before each tick, so the item may move only on the third tick, when
            // the interval of 3 is reached.
            assertEquals(5, near.method_19538().field_1352, 0);
            ServerTickEvents.START_SERVER_TICK.listeners.forEach(listener -> listener.onStartTick(server));
        }
        // Only the item at x 5 is taken: the one at 6 lies beyond range 5, and the one at 1 has
        // field_7200 set.
        assertEquals(List.of(near), player.held);
        assertEquals(0, near.method_19538().field_1352, 0);
    }

    @Test
    public void fireproofWhileTheClientPlayerIsInLava() throws Exception {
        Method handler = ModMixin.class.getDeclaredMethod("alwaysFireproof", class_1299.class);
        handler.setAccessible(true);
        ModMixin entity = new ModMixin();
        class_1299<?> type = new class_1299<>();
        type.field_18981 = true;
        ModConfig.fireproof = true;
        assertEquals(true, handler.invoke(entity, type));
        class_746 player = class_310.method_1551().field_1724 = new class_746();
        assertEquals(true, handler.invoke(entity, type));
        // With field_18981 cleared, true is still expected while the client player is in lava and
        // fireproof is on.
        type.field_18981 = false;
        player.inLava = true;
        assertEquals(true, handler.invoke(entity, type));
        ModConfig.fireproof = false;
        assertEquals(false, handler.invoke(entity, type));
    }
}
