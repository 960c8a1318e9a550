package q1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the minified name of kotlin.collections.CollectionsKt: each member hands on to it. */
public final class p_2 {
    private p_2() {
    }

    public static <T> List<T> f0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    public static <T> List<T> m0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static int s(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** joinToString with defaults: each set bit of the mask leaves that parameter at its default. */
    public static <T> String V(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> J(List<? extends T> list, int count) {
        return CollectionsKt.dropLast(list, count);
    }

    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T O(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
