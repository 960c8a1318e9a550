package n1;

import com.squareup.moshi.JsonWriter;

/** Stand-in for the minified name of com.squareup.moshi.JsonWriter: each member hands on to the wrapped writer. */
public final class p_2 {
    final JsonWriter writer;

    p_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void b() {
        k_2.run(writer::beginObject);
    }

    public void F(String name) {
        k_2.run(() -> writer.name(name));
    }

    public void k() {
        k_2.run(writer::endObject);
    }
}
