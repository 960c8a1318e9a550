package o5;

import n1.s_2;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Stand-in for the minified name of retrofit2.converter.moshi.MoshiConverterFactory, over the s_2 stand-in's Moshi
 * so that the generated adapters read the bodies.
 */
public final class a_2 {
    private a_2() {
    }

    public static MoshiConverterFactory f() {
        return MoshiConverterFactory.create(new s_2.a_2().a().moshi);
    }
}
