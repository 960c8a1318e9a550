package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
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

        // Only the token column is compared, sorted so the check does not depend on the order the
        // provider returns rows.
        assertEquals(List.of("1001", "1002", "1003"),
                rows.stream().map(row -> row.split(" \\| ")[0]).sorted().collect(Collectors.toList()));
        assertTrue(rows.contains("1001 | hibiki (kancolle) (kantai collection) | ixy | https://example.org/art/1001"
                + " | https://cdn.example.org/1001.jpg | https://danbooru.donmai.us/posts/1001"
                + " | {\"tags\":\"1girl hat hibiki_(kancolle) ixy kantai_collection smile\",\"rating\":\"g\"}"));

        List<String> log = ShadowLog.getLogsForTag("DanbooruRetrofitService").stream().map(item -> item.msg)
                .collect(Collectors.toList());
        // The logged request URL shows the key as <redacted>, and the real key must appear nowhere
        // in the log.
        assertTrue(log.stream().anyMatch(line -> line.contains("&login=alice&api_key=<redacted>")));
        assertFalse(log.stream().anyMatch(line -> line.contains("alice-api-key")));
    }

    @Test
    public void apiErrorsPostTheLocalizedTextAndAddNoArtwork() throws Exception {
        Context context = MuzeiExample.load("smile", false, "alice", "wrong-key");
        assertEquals(context.getString(R.string.notification_error_authentication_text), notificationText(context));

        MuzeiExample.load("1girl smile touhou", false, null, null);
        assertEquals(context.getString(R.string.notification_error_limit_text), notificationText(context));
        // Robolectric gives each test a fresh application, so the empty list reflects only this
        // test's two failed loads.
        assertEquals(List.of(), MuzeiExample.artworks(context));
    }

    private static String notificationText(Context context) {
        List<Notification> notifications = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
