package q1;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for the minified name of kotlin.collections.SetsKt: hands on to it. */
public final class p0_2 {
    private p0_2() {
    }

    public static <T> Set<T> b() {
        return SetsKt.emptySet();
    }
}
