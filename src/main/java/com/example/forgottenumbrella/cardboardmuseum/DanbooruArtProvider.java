package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;

import l1.b_2;

public final class DanbooruArtProvider extends b_2 {

    @Override
    public void l(boolean initial) {
        Context context = getContext();
        // Without a context the load cannot be enqueued, so this request is dropped.
        if (context == null) {
            return;
        }

        DanbooruWorker.Companion.enqueueLoadWithDefaults(DanbooruWorker.companion, context, false, 2, null);
    }
}
