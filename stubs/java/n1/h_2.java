package n1;

import com.squareup.moshi.JsonDataException;

/** Stand-in for the minified name of com.squareup.moshi.JsonDataException (final there): carries its message. */
public final class h_2 extends RuntimeException {
    public h_2(JsonDataException cause) {
        super(cause.getMessage(), cause);
    }
}
