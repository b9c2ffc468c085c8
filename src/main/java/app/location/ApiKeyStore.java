package app.location;

import android.content.Context;

/** The map API keys stored in the "geotag_prefs" preferences; a key never saved reads as null. */
public final class ApiKeyStore {
    private ApiKeyStore() {
    }

    public static String getKey(Context context, String key) {
        return context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).getString(key, null);
    }
}
