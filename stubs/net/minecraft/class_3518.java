// Stand-in for Minecraft's JsonHelper.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public class class_3518 {
    public static JsonObject method_15255(Reader reader) {
        // Gson parses leniently here, while Minecraft's helper parses strictly by default.
        return JsonParser.parseReader(reader).getAsJsonObject();
    }
}
