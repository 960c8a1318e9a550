package u4;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the minified name of kotlin.text.StringsKt: each member hands on to it, with defaults by mask. */
public final class k_2 {
    private k_2() {
    }

    public static List<String> l0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String u(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
