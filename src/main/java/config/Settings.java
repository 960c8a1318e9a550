package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * What the user chose on the settings screen, read from the app's default shared preferences. An unset or empty
 * text is null, so the request leaves it out.
 */
public final class Settings {
    private final SharedPreferences preferences;

    public Settings(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final String getTags() {
        return text("tags");
    }

    public final Boolean getRandom() {
        return preferences.getBoolean("random", true);
    }

    public final String getLogin() {
        return text("login");
    }

    public final String getApiKey() {
        return text("api_key");
    }

    private String text(String key) {
        String value = preferences.getString(key, null);
        return TextUtils.isEmpty(value) ? null : value;
    }
}
