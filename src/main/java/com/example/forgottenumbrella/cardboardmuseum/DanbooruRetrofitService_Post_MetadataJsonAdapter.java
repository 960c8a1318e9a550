package com.example.forgottenumbrella.cardboardmuseum;

import java.util.Objects;

import n1.f_2;
import n1.h_2;
import n1.k_2;
import n1.p_2;
import n1.s_2;

import o1.b_2;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the artwork metadata. Both keys are required and non-null.
 */
public final class DanbooruRetrofitService_Post_MetadataJsonAdapter extends f_2<DanbooruRetrofitService.Post.Metadata> {
   private final k_2.a_2 options;
   private final f_2<String> stringAdapter;

   public DanbooruRetrofitService_Post_MetadataJsonAdapter(s_2 moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      // Name order fixes the indexes matched in c: 0 is tags, 1 is rating.
      k_2.a_2 options = k_2.a_2.a("tags", "rating");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"tags\", \"rating\")");
      this.options = options;
      f_2 adapter = moshi.f(String.class, SetsKt.emptySet(), "tags");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(), \"tags\")");
      this.stringAdapter = adapter;
   }

   @Override
   public DanbooruRetrofitService.Post.Metadata c(k_2 reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.b();
      String tags = null;
      String rating = null;

      while(reader.m()) {
         switch (reader.o0(this.options)) {
            case -1:
               reader.s0();
               reader.t0();
               break;
            case 0:
               tags = this.stringAdapter.c(reader);
               if (tags == null) {
                  h_2 exception = b_2.v("tags", "tags", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tags\", \"tags\", reader)");
                  throw exception;
               }
               break;
            case 1:
               rating = this.stringAdapter.c(reader);
               if (rating == null) {
                  h_2 exception = b_2.v("rating", "rating", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"rating\", \"rating\", reader)");
                  throw exception;
               }
         }
      }

      reader.f();
      if (tags == null) {
         h_2 exception = b_2.n("tags", "tags", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tags\", \"tags\", reader)");
         throw exception;
      } else if (rating == null) {
         h_2 exception = b_2.n("rating", "rating", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"rating\", \"rating\", reader)");
         throw exception;
      } else {
         return new DanbooruRetrofitService.Post.Metadata(tags, rating);
      }
   }

   @Override
   public void j(p_2 writer, DanbooruRetrofitService.Post.Metadata value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.F("tags");
      this.stringAdapter.j(writer, value.getTags());
      writer.F("rating");
      this.stringAdapter.j(writer, value.getRating());
      writer.k();
   }

   @Override
   public String toString() {
      String result = (new StringBuilder(55)).append("GeneratedJsonAdapter(").append("DanbooruRetrofitService.Post.Metadata").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
