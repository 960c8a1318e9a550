package c2;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the minified name of kotlin.jvm.internal.Intrinsics: each member hands on to it. */
public final class k_2 {
    private k_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String k(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
