package n1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
 * Stand-in for the minified name of com.squareup.moshi.JsonAdapter. It is one, so that Moshi and Retrofit use the
 * generated adapters, which implement c and j; of wraps Moshi's own adapters.
 */
public abstract class f_2<T> extends JsonAdapter<T> {
    public abstract T c(k_2 reader);

    public abstract void j(p_2 writer, T value);

    static <T> f_2<T> of(JsonAdapter<T> adapter) {
        return new f_2<T>() {
            @Override
            public T c(k_2 reader) {
                return k_2.get(() -> adapter.fromJson(reader.reader));
            }

            @Override
            public void j(p_2 writer, T value) {
                k_2.run(() -> adapter.toJson(writer.writer, value));
            }
        };
    }

    @Override
    public final T fromJson(JsonReader reader) {
        return c(new k_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) {
        j(new p_2(writer), value);
    }

    public final T b(String json) {
        return k_2.get(() -> fromJson(json));
    }

    public final String h(T value) {
        return toJson(value);
    }
}
