package n1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the minified name of com.squareup.moshi.JsonClass: s_2 builds the generated adapter of a class
 * marked with generateAdapter = true.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface g_2 {
    boolean generateAdapter();
}
