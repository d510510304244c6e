/*
 * Keeps the mod's settings in public static fields backed by a JSON file in the config folder.
 * init creates the file with defaults when it is absent, reads it into the fields, then writes the
 * fields back, so missing keys get stored. If any step throws, init only prints the trace and the
 * fields keep the values they had.
 */
package com.brivevex.magnetizedhands;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.class_3518;
import net.minecraft.class_3532;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().serializeNulls().create();
    private static final String FILE = "./config/magnetizedhands.cfg";

    private static File file;

    /**
     * These defaults match the fallbacks in readFromFile and the values written when writeDefaults
     * is true.
     */
    public static int pickupInterval = 40;
    public static boolean fireproof = true;
    public static int pickupRange = 64;

    public static void init() {
        try {
            file = new File(FILE);
            if (!file.exists()) {
                // Throws if the config directory does not exist; init then skips reading and
                // writing.
                file.createNewFile();
                writeToFile(true);
            }
            readFromFile();
            // Stores any absent key with its fallback value.
            writeToFile(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void readFromFile() {
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            JsonObject json = class_3518.method_15255(reader);

            JsonElement element = json.get("Pick interval (in ticks, 1 tick = 0.05 secs)");
            if (element == null) pickupInterval = 40; else pickupInterval = class_3532.method_15340(element.getAsInt(), 1, Integer.MAX_VALUE);

            element = json.get("Make items fireproof (netherite items are not affected)");
            if (element == null) fireproof = true; else fireproof = element.getAsBoolean();

            element = json.get("Pickup expand factor (how many times the pickup hitbox is expanded)");
            if (element == null) pickupRange = 64; else pickupRange = class_3532.method_15340(element.getAsInt(), 1, Integer.MAX_VALUE);
        } catch (Exception e) {
            // A non-number or non-boolean value makes getAsInt or getAsBoolean throw; init catches
            // the rethrow, so later keys stay unread and nothing is written back.
            throw new RuntimeException(e);
        }
    }

    public static void writeToFile(boolean writeDefaults) {
        try (BufferedWriter writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            JsonObject obj = new JsonObject();
            obj.addProperty("Pick interval (in ticks, 1 tick = 0.05 secs)", writeDefaults ? 40 : pickupInterval);
            // Gives true when writing defaults, otherwise the current fireproof value.
            obj.addProperty("Make items fireproof (netherite items are not affected)", writeDefaults || fireproof);
            obj.addProperty("Pickup expand factor (how many times the pickup hitbox is expanded)", writeDefaults ? 64 : pickupRange);
            writer.write(GSON.toJson(obj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
