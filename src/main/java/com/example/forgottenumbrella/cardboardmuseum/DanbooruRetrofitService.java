package com.example.forgottenumbrella.cardboardmuseum;

import android.net.Uri;
import android.util.Log;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DanbooruRetrofitService {
    /**
     * Shared factory instance, used to build the default service when none is injected.
     */
    ServiceFactory companion = ServiceFactory.INSTANCE;

    /**
     * Each request asks for up to 200 posts through the fixed limit. Retrofit leaves out any query
     * parameter whose argument is null, so an unset login or API key is simply not sent.
     */
    @GET("posts.json?limit=200")
    Call<List<Post>> getPosts(@Query("tags") String tags, @Query("random") Boolean random, @Query("login") String login, @Query("api_key") String apiKey);


    final class ServiceFactory {
        /**
         * Log tag taken from the interface's simple name, used for every line the HTTP logger
         * emits.
         */
        private static final String TAG = Reflection.getOrCreateKotlinClass(DanbooruRetrofitService.class).getSimpleName();

        static final ServiceFactory INSTANCE = new ServiceFactory();

        private ServiceFactory() {
        }

        /**
         * Masks the key value up to the next & or whitespace before logging. For example,
         * tags=cat&api_key=abc123&random=true is logged as
         * tags=cat&api_key=<redacted>&random=true. Other parameters, including login, are logged
         * as they are.
         */
        private static void logDebug(String message) {
            Intrinsics.checkNotNullParameter(message, "it");
            // The request URL carries the API key as a query parameter
            Log.d(TAG, message.replaceAll("api_key=[^&\\s]*", "api_key=<redacted>"));
        }

        public final DanbooruRetrofitService createService() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
            // BODY level logs request and response lines, headers and full bodies, and each line
            // passes through logDebug.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(ServiceFactory::logDebug).setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = (new OkHttpClient.Builder()).addInterceptor(loggingInterceptor).build();
            // Retrofit rejects a base URL that does not end in a slash, so a danbooru.url override
            // must keep the trailing slash.
            Retrofit retrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("danbooru.url", "https://danbooru.donmai.us/")).client(client).addConverterFactory(MoshiConverterFactory.create()).build();

            return retrofit.create(DanbooruRetrofitService.class);
        }
    }

    @JsonClass(
            generateAdapter = true
    )
    public static final class Post {
        private final String id;
        private final String characters;
        private final String copyrights;
        private final String artists;
        private final String source;
        private final String fileUrl;
        private final String tags;
        private final String rating;

        public static final Companion companion = new Companion(null);

        public Post(String id, @Json(name = "tag_string_character")  String characters, @Json(name = "tag_string_copyright")  String copyrights, @Json(name = "tag_string_artist")  String artists, String source, @Json(name = "file_url")  String fileUrl, @Json(name = "tag_string")  String tags, String rating) {
            Intrinsics.checkNotNullParameter(characters, "characters");
            Intrinsics.checkNotNullParameter(copyrights, "copyrights");
            Intrinsics.checkNotNullParameter(artists, "artists");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(tags, "tags");
            Intrinsics.checkNotNullParameter(rating, "rating");
            this.id = id;
            this.characters = characters;
            this.copyrights = copyrights;
            this.artists = artists;
            this.source = source;
            this.fileUrl = fileUrl;
            this.tags = tags;
            this.rating = rating;
        }

        private String formatTitle() {
            String charactersTag = Companion.formatTags(companion, this.characters, 5);
            String copyrightTag = Companion.formatTags(companion, this.copyrights, 1);
            String title;
            if (charactersTag.length() > 0) {
                title = charactersTag + " (" + copyrightTag + ")";
            } else {
                title = copyrightTag;
            }

            return title;
        }

        public final String getId() {
            return this.id;
        }

        public final String getCharacters() {
            return this.characters;
        }

        public final String getCopyrights() {
            return this.copyrights;
        }

        public final String getArtists() {
            return this.artists;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getFileUrl() {
            return this.fileUrl;
        }

        public final String getTags() {
            return this.tags;
        }

        public final String getRating() {
            return this.rating;
        }

        /**
         * Matches animated as a whole word. Underscore counts as a word character, so a tag such
         * as animated_gif does not match on its own. The pattern is compiled on every call.
         */
        public final boolean isAnimated() {
            return new Regex("\\banimated\\b").containsMatchIn(this.tags);
        }

        /**
         * Returns null when id or fileUrl is null. Uri.parse returns a Uri for any non-null
         * string, so the fileUri check only catches a missing URL.
         */
        public final Artwork toArtwork() {
            Artwork.Builder builder = new Artwork.Builder();
            if (this.id == null) {
                return null;
            }

            // Passing mask 2 drops the limit, so the byline names every artist; the source string
            // becomes the attribution.
            Artwork.Builder detailsBuilder = builder.token(this.id).title(this.formatTitle())
                    .byline(Companion.formatTagsWithDefaults(companion, this.artists, null, 2, null)).attribution(this.source);
            Uri fileUri;
            if (this.fileUrl == null) {
                fileUri = null;
            } else {
                fileUri = Uri.parse(this.fileUrl);
            }

            if (fileUri == null) {
                return null;
            }

            Artwork.Builder imageBuilder = detailsBuilder.persistentUri(fileUri);
            // The web link is the fixed Danbooru host plus the post id, independent of any
            // danbooru.url override.
            Uri webUri = Uri.parse(Intrinsics.stringPlus("https://danbooru.donmai.us/posts/", this.id));
            // Tags and rating are serialized to a JSON string and stored as the artwork's
            // metadata.
            return imageBuilder.webUri(webUri).metadata((new Metadata(this.tags, this.rating)).toJson()).build();
        }

        /**
         * Applies the same null checks as the constructor and returns a new Post, leaving this one
         * unchanged.
         */
        public final DanbooruRetrofitService.Post copy(String id, @Json(name = "tag_string_character") String characters, @Json(name = "tag_string_copyright") String copyrights, @Json(name = "tag_string_artist") String artists, String source, @Json(name = "file_url") String fileUrl, @Json(name = "tag_string") String tags, String rating) {
            Intrinsics.checkNotNullParameter(characters, "characters");
            Intrinsics.checkNotNullParameter(copyrights, "copyrights");
            Intrinsics.checkNotNullParameter(artists, "artists");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(tags, "tags");
            Intrinsics.checkNotNullParameter(rating, "rating");
            return new Post(id, characters, copyrights, artists, source, fileUrl, tags, rating);
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Post)) {
                return false;
            } else {
                Post post = (Post)other;
                if (!Intrinsics.areEqual(this.id, post.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.characters, post.characters)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.copyrights, post.copyrights)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.artists, post.artists)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.source, post.source)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.fileUrl, post.fileUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tags, post.tags)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.rating, post.rating)) {
                        return false;
                    }

                    return true;
                }
            }
        }


        @Override
        public int hashCode() {
            // Folds all eight fields in declaration order with multiplier 31, counting a null id
            // or fileUrl as 0, and so matches the fields compared in equals.
            int result = (((((this.id == null ? 0 : this.id.hashCode()) * 31 + this.characters.hashCode()) * 31
                    + this.copyrights.hashCode()) * 31 + this.artists.hashCode()) * 31 + this.source.hashCode()) * 31;
            return ((result + (this.fileUrl != null ? this.fileUrl.hashCode() : 0)) * 31 + this.tags.hashCode()) * 31 + this.rating.hashCode();
        }


        @Override
        public String toString() {
            return "Post(id=" + this.id + ", characters=" + this.characters + ", copyrights=" + this.copyrights
                    + ", artists=" + this.artists + ", source=" + this.source + ", fileUrl=" + this.fileUrl
                    + ", tags=" + this.tags + ", rating=" + this.rating + ")";
        }



        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Splits on single spaces, so repeated spaces produce empty names. When a limit is set
             * and exceeded, it keeps the first limit names and appends a count of the rest; for
             * example, a b c d with limit 2 becomes a, b, and 2 more.
             */
            private String buildTagText(String tags, Integer limit) {
                List<String> names = StringsKt.split(tags, new String[]{" "}, false, 0);
                if (limit != null && names.size() > limit.intValue()) {
                    names = CollectionsKt.plus(CollectionsKt.take(names, limit), names.size() - limit.intValue() + " more");
                }

                ArrayList<String> spacedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                for (Iterator<String> iterator = names.iterator(); iterator.hasNext(); ) {
                    spacedNames.add(StringsKt.replace(iterator.next(), "_", " ", false));
                }

                return this.joinWithAnd(spacedNames);
            }

            /**
             * Two names are joined with and; three or more are joined with commas and a final ,
             * and. joinToString uses lastSeparator as its postfix, and its limit of -1 means no
             * truncation; the last name is appended after that. For x y z this gives x, y, and z.
             * One name is returned as is, and an empty list gives an empty string.
             */
            private String joinWithAnd(List<String> names) {
                String joined;
                if (names.size() > 1) {
                    String lastSeparator = names.size() >= 3 ? ", and " : " and ";
                    joined = Intrinsics.stringPlus(CollectionsKt.joinToString(CollectionsKt.dropLast(names, 1), ", ", "", lastSeparator, -1, "...", null), CollectionsKt.last(names));
                } else {
                    String single = CollectionsKt.firstOrNull(names);
                    joined = single == null ? "" : single;
                }

                return joined;
            }

            public static final String formatTags(Companion companion, String tags, Integer limit) {
                return companion.buildTagText(tags, limit);
            }

            // Bit 1 of the mask drops the limit
            static String formatTagsWithDefaults(Companion companion, String tags, Integer limit, int mask, Object marker) {
                // toArtwork calls this with a null limit and mask 2, so either way the byline has
                // no limit.
                return companion.buildTagText(tags, (mask & 2) != 0 ? null : limit);
            }
        }



        /**
         * Tags and rating of a post, written as JSON into the artwork's metadata; the constructor
         * requires both to be non-null.
         */
        @JsonClass(
                generateAdapter = true
        )
        public static final class Metadata {
            private final String tags;
            private final String rating;

            public final String getTags() {
                return this.tags;
            }

            public final String getRating() {
                return this.rating;
            }

            /**
             * Builds a new Moshi instance on each call; the null check asserts that the adapter
             * produced a string.
             */
            public final String toJson() {
                Moshi moshi = (new Moshi.Builder()).build();
                JsonAdapter<Metadata> adapter = moshi.adapter(Metadata.class);
                String json = adapter.toJson(this);
                Intrinsics.checkNotNull(json);
                return json;
            }

            public Metadata(String tags, String rating) {
                Intrinsics.checkNotNullParameter(tags, "tags");
                Intrinsics.checkNotNullParameter(rating, "rating");
                this.tags = tags;
                this.rating = rating;
            }

            static {
                new Companion(null);
            }


            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Metadata)) {
                    return false;
                } else {
                    Metadata metadata = (Metadata)other;
                    if (!Intrinsics.areEqual(this.tags, metadata.tags)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.rating, metadata.rating)) {
                            return false;
                        }

                        return true;
                    }
                }
            }


            @Override
            public int hashCode() {
                // Computes tags * 31 + rating; both fields are non-null, so no null branch is
                // needed.
                return this.tags.hashCode() * 31 + this.rating.hashCode();
            }


            @Override
            public String toString() {
                return "Metadata(tags=" + this.tags + ", rating=" + this.rating + ")";
            }



            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }
}
