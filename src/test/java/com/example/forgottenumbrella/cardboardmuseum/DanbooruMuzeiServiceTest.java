package com.example.forgottenumbrella.cardboardmuseum;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanbooruMuzeiServiceTest {
    @Test
    public void errorMessageWinsOverReason() {
        DanbooruMuzeiService.Error.Companion errors = DanbooruMuzeiService.Error.companion;
        assertEquals(new DanbooruMuzeiService.Error("authentication failed", "denied"),
                errors.fromJson("{\"success\":false,\"reason\":\"denied\",\"message\":\"authentication failed\"}"));
        assertEquals(new DanbooruMuzeiService.Error(null, "denied"), errors.fromJson("{\"reason\":\"denied\"}"));
    }
}
