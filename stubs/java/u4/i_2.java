package u4;

import kotlin.text.Regex;

/** Stand-in for the minified name of kotlin.text.Regex: hands on to it. */
public final class i_2 {
    private final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }
}
