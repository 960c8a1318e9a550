/*
 * Muzei artwork provider that, whenever a load is requested and a context is available, queues a
 * background load through DanbooruWorker; with no context it does nothing.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;

import com.google.android.apps.muzei.api.provider.MuzeiArtProvider;

public final class DanbooruArtProvider extends MuzeiArtProvider {

    @Override
    public void onLoadRequested(boolean initial) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        DanbooruWorker.Companion.enqueueLoadWithDefaults(DanbooruWorker.companion, context, false, 2, null);
    }
}
