/*
 * Typed reads and writes on the private SharedPreferences file named by FILE, fetched from the
 * context on every call. Writes go through apply, so they land in memory at once and reach disk
 * later. The fixed-key readers for background type, background colour index and font each default
 * to 0, and saveText stores its text under TEXT_KEY.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class PrefsUtil {
    public static final String FILE = "default_sharepreference";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void saveText(Context context, String text) {
        prefs(context).edit().putString("TEXT_KEY", text).apply();
    }

    public static int getBackgroundType(Context context) {
        return getInt(context, "BG_TYPE_KEY", 0);
    }

    public static int getBackgroundIndex(Context context) {
        return getInt(context, "BG_COLOR_KEY", 0);
    }

    public static int getFontId(Context context) {
        return getInt(context, "FONT_KEY", 0);
    }

    /**
     * The list keeps the order of the stored string and keeps any duplicates.
     */
    public static List<Integer> getOwnedShapeIds(Context context) {
        // The code names no key of its own for it: the paid list's key and default.
        List<Integer> ids = new ArrayList<>();
        // Splits on commas, so the default gives ten ids; any non-numeric piece makes
        // Integer.valueOf throw NumberFormatException.
        for (String id : getString(context, "PAYED_SHAPE_KEY", "4,6,8,12,15,17,7,11,13,14").split(",")) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }

    public static boolean isPremium(Context context) {
        // No purchase flow in this build: always unpaid.
        return false;
    }
}
