package com.example.forgottenumbrella.cardboardmuseum;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.google.android.apps.muzei.api.provider.ProviderClient;
import com.google.android.apps.muzei.api.provider.ProviderContract;

import config.Settings;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Runs each load off the calling thread, one at a time on a background thread: fetches the artworks for the
 * current settings and hands them to the provider.
 */
public final class DanbooruWorker {

    private static final String TAG;

    private static final String CHANNEL = "errors";

    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final Companion companion;

    static {
        companion = new Companion(null);
        TAG = Reflection.getOrCreateKotlinClass(DanbooruWorker.class).getSimpleName();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * When replace is true the new artworks take the place of the provider's, else they are added to them.
         */
        public final void enqueueLoad(Context context, boolean replace) {
            Intrinsics.checkNotNullParameter(context, "context");
            executor.execute(() -> load(context, replace));
        }

        // Bit 1 of the mask gives replace its default, false
        public static void enqueueLoadWithDefaults(Companion companion, Context context, boolean replace, int mask, Object marker) {
            companion.enqueueLoad(context, (mask & 2) == 0 && replace);
        }

        private void load(Context context, boolean replace) {
            try {
                List<Artwork> artworks = new DanbooruMuzeiService().fetchArtworks(new Settings(context));
                ProviderClient client = ProviderContract.getProviderClient(context, DanbooruArtProvider.class);
                if (replace) {
                    client.setArtwork(artworks);
                } else {
                    client.addArtwork(artworks);
                }
            } catch (DanbooruMuzeiService.ServiceException e) {
                // The API's error reaches the user as a notification with the localized text.
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                        context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
                manager.notify(1, new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_notify_error)
                        .setContentTitle(context.getString(R.string.app_name)).setContentText(e.localize(context)).build());
            } catch (IOException | GeneralSecurityException e) {
                Log.e(TAG, "Load failed", e);
            }
        }
    }
}
