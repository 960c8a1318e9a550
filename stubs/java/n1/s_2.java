package n1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/**
 * Stand-in for the minified name of com.squareup.moshi.Moshi, over a real Moshi. A class marked
 * {@code @g_2(generateAdapter = true)} gets its generated adapter, named Outer_InnerJsonAdapter in the same package
 * and built with this s_2.
 */
public final class s_2 {
    public final Moshi moshi;

    private s_2() {
        moshi = new Moshi.Builder().add(this::generatedAdapter).build();
    }

    private JsonAdapter<?> generatedAdapter(Type type, Set<? extends Annotation> annotations, Moshi unused) {
        Class<?> rawType = Types.getRawType(type);
        g_2 jsonClass = rawType.getAnnotation(g_2.class);
        if (jsonClass == null || !jsonClass.generateAdapter() || !annotations.isEmpty()) {
            return null;
        }
        String packageName = rawType.getPackageName();
        String adapterName = packageName + "." + rawType.getName().substring(packageName.length() + 1).replace('$', '_')
                + "JsonAdapter";
        try {
            return (JsonAdapter<?>) Class.forName(adapterName, true, rawType.getClassLoader())
                    .getConstructor(s_2.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated adapter for " + rawType, e);
        }
    }

    public <T> f_2<T> c(Class<T> type) {
        return f_2.of(moshi.adapter(type));
    }

    public <T> f_2<T> f(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return f_2.of(moshi.adapter(type, annotations, fieldName));
    }

    /** Stand-in for Moshi.Builder. */
    public static final class a_2 {
        public s_2 a() {
            return new s_2();
        }
    }
}
