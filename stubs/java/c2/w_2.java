package c2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for the minified names of kotlin.jvm.internal.Reflection and the KClass it returns. */
public final class w_2 {
    private final KClass<?> kotlinClass;

    private w_2(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    public static w_2 b(Class<?> javaClass) {
        return new w_2(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String b() {
        return kotlinClass.getSimpleName();
    }
}
