/*
 * Holds one static instance that wraps the private preferences file named setting; init creates it
 * and getInstance hands it out. Reads fall back to the given default when a key is missing.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, read from one SharedPreferences file.
 */
public class SettingSp {

    private static SettingSp instance;

    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /**
     * Must run before any setting is read.
     */
    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        // Null until init has run; each init replaces what this returns.
        return instance;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
