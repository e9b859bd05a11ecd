// Stand-in for Minecraft's GsonHelper
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonElement m_13933_(JsonObject json, String key) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json.get(key);
    }

    /**
     * A wrong type surfaces as Gson's exception, not the JsonSyntaxException that Minecraft's
     * GsonHelper throws.
     */
    public static JsonObject m_13930_(JsonObject json, String key) { return m_13933_(json, key).getAsJsonObject(); }
    public static String m_13906_(JsonObject json, String key) { return m_13933_(json, key).getAsString(); }
    public static int m_13927_(JsonObject json, String key) { return m_13933_(json, key).getAsInt(); }
    public static int m_13824_(JsonObject json, String key, int fallback) { return json.has(key) ? m_13927_(json, key) : fallback; }
    public static float m_13820_(JsonObject json, String key, float fallback) { return json.has(key) ? m_13933_(json, key).getAsFloat() : fallback; }
}
