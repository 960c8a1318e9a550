package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DanbooruArtProviderTest {
    @Test
    public void requestLoadAddsTheStandInsPostsAndHidesTheKey() throws Exception {
        Context context = MuzeiExample.load("smile", false, "alice", "alice-api-key");
        List<String> rows = MuzeiExample.artworks(context);

        assertEquals(List.of("1001", "1002", "1003"),
                rows.stream().map(row -> row.split(" \\| ")[0]).sorted().collect(Collectors.toList()));
        assertTrue(rows.contains("1001 | hibiki (kancolle) (kantai collection) | ixy | https://example.org/art/1001"
                + " | https://cdn.example.org/1001.jpg | https://danbooru.donmai.us/posts/1001"
                + " | {\"tags\":\"1girl hat hibiki_(kancolle) ixy kantai_collection smile\",\"rating\":\"g\"}"));

        List<String> log = ShadowLog.getLogsForTag("DanbooruRetrofitService").stream().map(item -> item.msg)
                .collect(Collectors.toList());
        assertTrue(log.stream().anyMatch(line -> line.contains("&login=alice&api_key=<redacted>")));
        assertFalse(log.stream().anyMatch(line -> line.contains("alice-api-key")));
    }
}
