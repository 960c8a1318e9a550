package n1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the minified name of com.squareup.moshi.Json: the JSON key, read by the generated adapters. */
@Target(ElementType.PARAMETER)
public @interface e_2 {
    String name();
}
