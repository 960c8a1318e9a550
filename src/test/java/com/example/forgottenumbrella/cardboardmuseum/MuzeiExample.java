package com.example.forgottenumbrella.cardboardmuseum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import com.google.android.apps.muzei.api.provider.ProviderContract;

import danbooru.DanbooruServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Muzei's part, which no registry serves: starts the Danbooru stand-in, stores the settings, asks the
 * provider to load as Muzei does, and prints the artworks, notifications and log lines. Run by the README's start
 * command with the system properties tags, random, login and api_key.
 */
@RunWith(RobolectricTestRunner.class)
public class MuzeiExample {
    static final String[] COLUMNS = {"token", "title", "byline", "attribution", "persistent_uri", "web_uri", "metadata"};

    /** Stores the settings as the settings screen does, requests a load against the stand-in, and waits for it. */
    static Context load(String tags, boolean random, String login, String apiKey) throws Exception {
        DanbooruServer danbooru = DanbooruServer.start();
        System.setProperty("danbooru.url", danbooru.url());
        try {
            Context context = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("tags", tags)
                    .putBoolean("random", random).putString("login", login).putString("api_key", apiKey).commit();
            try (ContentProviderClient provider = context.getContentResolver()
                    .acquireContentProviderClient(ProviderContract.getContentUri("com.example.forgottenumbrella.cardboardmuseum"))) {
                provider.call("com.google.android.apps.muzei.api.REQUEST_LOAD", null, null);
            }
            DanbooruWorker.executor.submit(() -> { }).get();
            return context;
        } finally {
            danbooru.stop();
        }
    }

    /** Each artwork the provider holds, its columns joined by " | ". */
    static List<String> artworks(Context context) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(
                ProviderContract.getProviderClient(context, DanbooruArtProvider.class).getContentUri(), COLUMNS, null, null, null)) {
            while (cursor.moveToNext()) {
                List<String> values = new ArrayList<>();
                for (String column : COLUMNS) {
                    values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                rows.add(String.join(" | ", values));
            }
        }
        return rows;
    }

    @Test
    public void run() throws Exception {
        Context context = load(System.getProperty("tags"), Boolean.parseBoolean(System.getProperty("random", "true")),
                System.getProperty("login"), System.getProperty("api_key"));
        System.out.println("Artworks (" + String.join(" | ", COLUMNS) + "):");
        artworks(context).forEach(System.out::println);
        for (Notification notification : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        System.out.println("Log:");
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
    }
}
