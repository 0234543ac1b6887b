package algo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences. setContext must be called (MApplication.onCreate) before
 * any getter.
 */
public class Store {
    private static final String PREFS = "store";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SOUND = "sound";
    /**
     * The language whose subcategory ids the asset image names use.
     */
    private static final int DEFAULT_LANGUAGE = 1;
    private static Context context;

    public static void setContext(Context context) {
        Store.context = context.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Integer getLanguage() {
        return prefs().getInt(KEY_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public static boolean getSound() {
        return prefs().getBoolean(KEY_SOUND, true);
    }
}
