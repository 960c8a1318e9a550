/*
 * Tests two helpers of DanbooruMuzeiService: parsing an API error body into Error, and localizing
 * a ServiceException's text.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DanbooruMuzeiServiceTest {
    @Test
    public void errorReadsMessageAndReason() throws IOException {
        DanbooruMuzeiService.Error.Companion errors = DanbooruMuzeiService.Error.companion;
        // The unknown key success is skipped, and message and reason are matched by name whatever
        // their order.
        assertEquals(new DanbooruMuzeiService.Error("authentication failed", "denied"),
                errors.fromJson("{\"success\":false,\"reason\":\"denied\",\"message\":\"authentication failed\"}"));
        // A missing message gives null rather than an exception.
        assertEquals(new DanbooruMuzeiService.Error(null, "denied"), errors.fromJson("{\"reason\":\"denied\"}"));
    }

    @Test
    public void localizeGivesOtherTextsAsReceived() {
        Context context = RuntimeEnvironment.getApplication();
        // A text with no localized counterpart is returned unchanged, and a null text becomes the
        // empty string.
        assertEquals("Rate limit exceeded", new DanbooruMuzeiService.ServiceException("Rate limit exceeded").localize(context));
        assertEquals("", new DanbooruMuzeiService.ServiceException(null).localize(context));
    }
}
