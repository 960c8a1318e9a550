package c2;

/** Stand-in for the minified name of kotlin.jvm.internal.DefaultConstructorMarker, which is only ever passed as null. */
public final class g_2 {
    private g_2() {
    }
}
