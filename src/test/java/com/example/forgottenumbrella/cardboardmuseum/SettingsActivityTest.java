/*
 * Checks that values set on SettingsActivity's preference screen land where config.Settings reads
 * them, under the same four keys.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;

import config.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void valuesSetOnTheScreenAreTheSettings() {
        // setup() runs onCreate, which loads the preference XML, so findPreference can find each
        // key.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditTextPreference) activity.findPreference("tags")).setText("smile touhou");
        ((CheckBoxPreference) activity.findPreference("random")).setChecked(false);
        ((EditTextPreference) activity.findPreference("login")).setText("alice");
        ((EditTextPreference) activity.findPreference("api_key")).setText("");

        // The empty API key set above comes back as null, because Settings treats empty text as
        // unset.
        Settings settings = new Settings(activity);
        assertEquals("smile touhou", settings.getTags());
        // The box was unchecked, so false replaces Settings' default of true.
        assertFalse(settings.getRandom());
        assertEquals("alice", settings.getLogin());
        assertNull(settings.getApiKey());
    }
}
