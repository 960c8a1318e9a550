package com.example.forgottenumbrella.cardboardmuseum;

import java.util.Objects;

import n1.f_2;
import n1.k_2;
import n1.p_2;
import n1.s_2;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the error body. Both keys are optional, and a missing key leaves its field
 * null.
 */
public final class DanbooruMuzeiService_ErrorJsonAdapter extends f_2<DanbooruMuzeiService.Error> {
   private final k_2.a_2 options;
   private final f_2<String> stringAdapter;

   public DanbooruMuzeiService_ErrorJsonAdapter(s_2 moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      // Name order fixes the indexes matched in c: 0 is message, 1 is reason.
      k_2.a_2 options = k_2.a_2.a("message", "reason");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"message\", \"reason\")");
      this.options = options;
      f_2 adapter = moshi.f(String.class, SetsKt.emptySet(), "message");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026   emptySet(), \"message\")");
      this.stringAdapter = adapter;
   }

   @Override
   public DanbooruMuzeiService.Error c(k_2 reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.b();
      String message = null;
      String reason = null;

      while(reader.m()) {
         switch (reader.o0(this.options)) {
            // Index -1 is a key outside the options. Nothing is stored for it and reading
            // continues.
            case -1:
               reader.s0();
               reader.t0();
               break;
            case 0:
               // A repeated key overwrites the earlier value.
               message = this.stringAdapter.c(reader);
               break;
            case 1:
               reason = this.stringAdapter.c(reader);
         }
      }

      reader.f();
      return new DanbooruMuzeiService.Error(message, reason);
   }

   @Override
   public void j(p_2 writer, DanbooruMuzeiService.Error value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      writer.F("message");
      this.stringAdapter.j(writer, value.getMessage());
      writer.F("reason");
      this.stringAdapter.j(writer, value.getReason());
      writer.k();
   }

   @Override
   public String toString() {
      String result = (new StringBuilder(48)).append("GeneratedJsonAdapter(").append("DanbooruMuzeiService.Error").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
