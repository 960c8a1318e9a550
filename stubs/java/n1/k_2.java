package n1;

import java.io.IOException;

import com.squareup.moshi.JsonReader;

/**
 * Stand-in for the minified name of com.squareup.moshi.JsonReader: each member hands on to the wrapped reader.
 * The callers were compiled from Kotlin and declare no checked exceptions, so an IOException passes through
 * undeclared, as it does there.
 */
public final class k_2 {
    public final JsonReader reader;

    k_2(JsonReader reader) {
        this.reader = reader;
    }

    interface Call<T> {
        T call() throws IOException;
    }

    interface Run {
        void run() throws IOException;
    }

    static <T> T get(Call<T> call) {
        try {
            return call.call();
        } catch (IOException e) {
            throw k_2.<RuntimeException>rethrow(e);
        }
    }

    static void run(Run run) {
        get(() -> {
            run.run();
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public void b() {
        run(reader::beginObject);
    }

    public boolean m() {
        return get(reader::hasNext);
    }

    public int o0(a_2 options) {
        return get(() -> reader.selectName(options.options));
    }

    public void s0() {
        run(reader::skipName);
    }

    public void t0() {
        run(reader::skipValue);
    }

    public void f() {
        run(reader::endObject);
    }

    /** Stand-in for JsonReader.Options. */
    public static final class a_2 {
        final JsonReader.Options options;

        private a_2(JsonReader.Options options) {
            this.options = options;
        }

        public static a_2 a(String... names) {
            return new a_2(JsonReader.Options.of(names));
        }
    }
}
