package com.example.forgottenumbrella.cardboardmuseum;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen that Muzei opens through the provider's settingsActivity meta-data. It stores tags, random,
 * login and API key in the default shared preferences, where config.Settings reads them.
 */
public final class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
