/*
 * Stores and reads Boolean or int values in the app's private "game" preferences file. The typed
 * call is chosen by the runtime type of the value or the default.
 */
package com.cocos.game.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            sp(context).edit().putBoolean(key, (Boolean) value).apply();
        } else {
            // Any value other than a Boolean must be an Integer; a String or Long fails this cast
            // with ClassCastException.
            sp(context).edit().putInt(key, (Integer) value).apply();
        }
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        }
        return sp(context).getInt(key, (Integer) defaultValue);
    }
}
