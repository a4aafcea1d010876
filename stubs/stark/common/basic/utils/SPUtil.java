/*
 * Stand-in for the maker's SDK preference helper (not served by any registry): booleans and
 * Gson-encoded objects in the app's shared preferences, an object stored under its type's name.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SPUtil {

    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** The stored object of that type; a list type that was never stored reads as an empty list. */
    public static Object getObject(Context context, Type type) {
        String json = preferences(context).getString(type.toString(), null);
        if (json != null) {
            return GSON.fromJson(json, type);
        }
        return TypeToken.get(type).getRawType().isAssignableFrom(ArrayList.class) ? new ArrayList<>() : null;
    }

    public static void putObject(Context context, Object object, Type type) {
        preferences(context).edit().putString(type.toString(), GSON.toJson(object, type)).apply();
    }
}
