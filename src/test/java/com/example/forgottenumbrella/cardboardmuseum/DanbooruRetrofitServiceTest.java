package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.android.apps.muzei.api.provider.Artwork;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanbooruRetrofitServiceTest {
    private final JsonAdapter<DanbooruRetrofitService.Post> adapter = new Moshi.Builder().build().adapter(DanbooruRetrofitService.Post.class);

    private static String json(String id, String fileUrl, String characters, String artists) {
        // id is written unquoted as a JSON number, yet the expected Post holds the string "7", so
        // the adapter reads a number into the String field. The extra key score is ignored.
        return "{" + (id == null ? "" : "\"id\":" + id + ",") + (fileUrl == null ? "" : "\"file_url\":\"" + fileUrl + "\",")
                + "\"tag_string_character\":\"" + characters + "\",\"tag_string_copyright\":\"kantai_collection\","
                + "\"tag_string_artist\":\"" + artists + "\",\"source\":\"https://example.org/src\","
                + "\"tag_string\":\"1girl smile\",\"rating\":\"s\",\"score\":5}";
    }

    private static DanbooruRetrofitService.Post post(String characters, String artists) {
        return new DanbooruRetrofitService.Post("7", characters, "kantai_collection", artists, "src", "https://img/7.png",
                "1girl smile", "s");
    }

    @Test
    public void readsPostsAndFailsOnRequiredKeys() throws IOException {
        assertEquals(new DanbooruRetrofitService.Post("7", "hibiki_(kancolle)", "kantai_collection", "ixy",
                "https://example.org/src", "https://img/7.png", "1girl smile", "s"),
                adapter.fromJson(json("7", "https://img/7.png", "hibiki_(kancolle)", "ixy")));

        // id and file_url are optional: leaving them out gives null, not an error.
        DanbooruRetrofitService.Post withoutIdAndFile = adapter.fromJson(json(null, null, "a", "b"));
        assertNull(withoutIdAndFile.getId());
        assertNull(withoutIdAndFile.getFileUrl());

        String missing = assertThrows(RuntimeException.class,
                () -> adapter.fromJson("{\"tag_string_character\":\"a\",\"tag_string_copyright\":\"c\",\"source\":\"s\","
                        + "\"tag_string\":\"t\",\"rating\":\"s\"}")).getMessage();
        // The message names both the Kotlin property artists and the JSON key. The path is $
        // because the check runs after the whole object was read.
        assertEquals("Required value 'artists' (JSON name 'tag_string_artist') missing at $", missing);

        String explicitNull = assertThrows(RuntimeException.class,
                () -> adapter.fromJson("{\"id\":1,\"tag_string_copyright\":null}")).getMessage();
        assertEquals("Non-null value 'copyrights' (JSON name 'tag_string_copyright') was null at $.tag_string_copyright",
                explicitNull);
    }

    @Test
    public void toArtworkFormatsTitleBylineAndMetadata() {
        Artwork artwork = post("a_(x) b c d e f g", "ixy").toArtwork();
        assertEquals("a (x), b, c, d, e, and 2 more (kantai collection)", artwork.getTitle());
        assertEquals("ixy", artwork.getByline());
        assertEquals("src", artwork.getAttribution());
        assertEquals("7", artwork.getToken());
        assertEquals("https://img/7.png", artwork.getPersistentUri().toString());
        assertEquals("https://danbooru.donmai.us/posts/7", artwork.getWebUri().toString());
        assertEquals("{\"tags\":\"1girl smile\",\"rating\":\"s\"}", artwork.getMetadata());

        assertEquals("kantai collection", post("", "ixy").toArtwork().getTitle());
        // Two artists are joined by "and" with no comma; three take commas, including one before
        // "and".
        assertEquals("ixy and ke-ta", post("a", "ixy ke-ta").toArtwork().getByline());
        assertEquals("ixy, ke-ta, and zun", post("a", "ixy ke-ta zun").toArtwork().getByline());
    }

    @Test
    public void toArtworkNeedsIdAndFileUrl() {
        // toArtwork gives null rather than an Artwork when either the id or the file URL is
        // missing. These are the values that become the token and the persistent URI.
        assertNull(new DanbooruRetrofitService.Post(null, "a", "c", "b", "s", "https://img/1.png", "t", "s").toArtwork());
        assertNull(new DanbooruRetrofitService.Post("1", "a", "c", "b", "s", null, "t", "s").toArtwork());
    }
}
