package o1;

import com.squareup.moshi.internal.Util;

import n1.h_2;
import n1.k_2;

/** Stand-in for the minified name of com.squareup.moshi.internal.Util: each member hands on to it. */
public final class b_2 {
    private b_2() {
    }

    public static h_2 v(String propertyName, String jsonName, k_2 reader) {
        return new h_2(Util.unexpectedNull(propertyName, jsonName, reader.reader));
    }

    public static h_2 n(String propertyName, String jsonName, k_2 reader) {
        return new h_2(Util.missingProperty(propertyName, jsonName, reader.reader));
    }
}
