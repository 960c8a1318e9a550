/*
 * Moshi adapter that turns a JSON error object into DanbooruMuzeiService.Error and back, reading
 * and writing only the message and reason strings.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DanbooruMuzeiService_ErrorJsonAdapter extends JsonAdapter<DanbooruMuzeiService.Error> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public DanbooruMuzeiService_ErrorJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      // Name order fixes the indexes matched in fromJson: 0 is message, 1 is reason.
      this.options = JsonReader.Options.of("message", "reason");
      // One String adapter serves both fields, and no null check follows its reads, so a JSON null
      // simply leaves that field null.
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "message");
   }

   @Override
   public DanbooruMuzeiService.Error fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String message = null;
      String reason = null;

      while(reader.hasNext()) {
         // selectName gives the key's index in options, or -1 for any other key.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               // Skipping both the name and the value lets error objects with extra fields still
               // parse.
               reader.skipValue();
               break;
            case 0:
               message = this.stringAdapter.fromJson(reader);
               break;
            case 1:
               reason = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // An absent key stays null: {"reason":"x"} yields Error(null, x), and fetchArtworks then
      // falls back to that reason.
      return new DanbooruMuzeiService.Error(message, reason);
   }

   @Override
   public void toJson(JsonWriter writer, DanbooruMuzeiService.Error value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Error cannot be written here; the message points to nullSafe for that case.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("message");
      this.stringAdapter.toJson(writer, value.getMessage());
      writer.name("reason");
      this.stringAdapter.toJson(writer, value.getReason());
      writer.endObject();
   }

   @Override
   public String toString() {
      return new StringBuilder(48).append("GeneratedJsonAdapter(").append("DanbooruMuzeiService.Error").append(')').toString();
   }
}
