/*
 * Fetches posts for the given settings, keeps the still images and turns each into a Muzei
 * Artwork. The Retrofit service is either injected or, through the no-argument constructor, built
 * by DanbooruRetrofitService.companion.createService. When a response has no body, the error body
 * is decoded into Error. Its message, or else its reason, is thrown as a ServiceException, and
 * localize later maps that text to a string resource.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import config.Settings;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class DanbooruMuzeiService {

    /**
     * Simple class name, resolved once through Kotlin reflection when the class loads; the logs in
     * fetchArtworks and localize use it.
     */
    private static final String TAG;

    private final DanbooruRetrofitService retrofit;

    static {
        new Companion(null);
        TAG = Reflection.getOrCreateKotlinClass(DanbooruMuzeiService.class).getSimpleName();
    }

    /**
     * Passes mask 1, so the masked constructor ignores the null service and builds the default
     * one; the checked exceptions come from that path.
     */
    public DanbooruMuzeiService() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        this(null, 1, null);
    }

    public DanbooruMuzeiService(DanbooruRetrofitService retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        this.retrofit = retrofit;
    }

    // Bit 0 of the mask selects the default Danbooru service
    public DanbooruMuzeiService(DanbooruRetrofitService service, int mask, DefaultConstructorMarker marker) throws KeyManagementException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // With mask 1 the argument is discarded in favour of createService; with mask 0 it is
        // passed on as given, and the next constructor rejects it if null.
        this((mask & 1) != 0 ? DanbooruRetrofitService.companion.createService() : service);
    }

    public static final String getTag() {
        return TAG;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Error {
        private final String message;
        private final String reason;
        public static final Companion companion;

        public Error(String message, String reason) {
            this.message = message;
            this.reason = reason;
        }

        static {
            companion = new Companion(null);
        }

        public final String getMessage() {
            return message;
        }

        public final String getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(message, error.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(reason, error.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes hash(message) * 31 + hash(reason), with null counting as 0, which keeps it
            // consistent with equals.
            int result = (message == null ? 0 : message.hashCode()) * 31;
            return result + (reason != null ? reason.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(message=" + message + ", reason=" + reason + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a new Moshi instance on each call; a body that is not valid JSON makes Moshi
             * throw, and fetchArtworks passes that on instead of a ServiceException.
             */
            public final DanbooruMuzeiService.Error fromJson(String json) throws IOException {
                Intrinsics.checkNotNullParameter(json, "json");
                return new Moshi.Builder().build().adapter(DanbooruMuzeiService.Error.class).fromJson(json);
            }
        }
    }

    public static final class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }

        /**
         * Only two exact, case-sensitive server messages are translated. Any other message is
         * logged as missing and returned unchanged, and a null message becomes the empty string,
         * so the result is never null.
         */
        public final String localize(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String message = getLocalizedMessage();
            if (Intrinsics.areEqual(message, "authentication failed")) {
                message = context.getString(R.string.notification_error_authentication_text);
            } else if (Intrinsics.areEqual(message, "You cannot search for more than 2 tags at a time")) {
                message = context.getString(R.string.notification_error_limit_text);
            } else {
                if (message == null) {
                    Log.wtf(TAG, "Null error message");
                    message = "";
                } else {
                    Log.wtf(TAG, Intrinsics.stringPlus("Missing localisation: ", message));
                }
            }

            return message;
        }
    }

    /**
     * execute runs the request synchronously on the calling thread. A response with a body always
     * yields a list, which is empty if every post is filtered out; only a missing body takes the
     * error path.
     */
    public final List<Artwork> fetchArtworks(Settings settings) throws ServiceException, IOException {
        Intrinsics.checkNotNullParameter(settings, "settings");

        Response<List<DanbooruRetrofitService.Post>> response = retrofit.getPosts(settings.getTags(), settings.getRandom(), settings.getLogin(), settings.getApiKey()).execute();
        // Retrofit leaves body null for an unsuccessful HTTP status, and that null selects the
        // error branch below.
        List<DanbooruRetrofitService.Post> posts = response.body();
        List<Artwork> artworks;
        if (posts == null) {
            artworks = null;
        } else {
            List<DanbooruRetrofitService.Post> stillPosts = new ArrayList<>();
            for (DanbooruRetrofitService.Post post : posts) {
                // isAnimated looks for the word animated in the post's tag string; those posts are
                // dropped before conversion.
                if (!post.isAnimated()) {
                    stillPosts.add(post);
                }
            }

            artworks = new ArrayList<>();
            for (DanbooruRetrofitService.Post post : stillPosts) {
                // toArtwork returns null for a post without an id or file URL, so such posts are
                // dropped and the result can be shorter than the response.
                Artwork artwork = post.toArtwork();
                if (artwork != null) {
                    artworks.add(artwork);
                }
            }
        }

        if (artworks == null) {
            ResponseBody errorBody = response.errorBody();
            // string consumes the error body, which can be read only once; with no error body the
            // text stays null.
            String errorBodyText = errorBody != null ? errorBody.string() : null;
            Log.d(TAG, Intrinsics.stringPlus("Error: ", errorBodyText));
            DanbooruMuzeiService.Error error;
            if (errorBodyText == null) {
                error = null;
            } else {
                error = DanbooruMuzeiService.Error.companion.fromJson(errorBodyText);
            }

            // Prefers message and falls back to reason; with neither, the exception carries a null
            // message and localize returns an empty string.
            String errorMessage = error == null ? null : error.getMessage();
            if (errorMessage == null) {
                errorMessage = error == null ? null : error.getReason();
            }

            throw new ServiceException(errorMessage);
        } else {
            return artworks;
        }
    }
}
