/*
 * Moshi adapter that turns a JSON object with the string keys tags and rating into a
 * DanbooruRetrofitService.Post.Metadata and back. fromJson matches key names by index through the
 * shared options and ignores unknown keys. It rejects both an explicit null and a missing key for
 * either field. toJson writes tags, then rating, through the same string adapter.
 */
package com.example.forgottenumbrella.cardboardmuseum;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the artwork metadata. Both keys are required and non-null.
 */
public final class DanbooruRetrofitService_Post_MetadataJsonAdapter extends JsonAdapter<DanbooruRetrofitService.Post.Metadata> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public DanbooruRetrofitService_Post_MetadataJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      // Name order fixes the indexes matched in fromJson: 0 is tags, 1 is rating.
      this.options = JsonReader.Options.of("tags", "rating");
      // One plain String adapter with no qualifier annotations serves both fields.
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "tags");
   }

   @Override
   public DanbooruRetrofitService.Post.Metadata fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String tags = null;
      String rating = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // -1 means a key outside options; skipName and then skipValue drop both the key and
            // its value, so extra keys in a response are tolerated.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               tags = this.stringAdapter.fromJson(reader);
               if (tags == null) {
                  // A key present with a JSON null fails at once, so {"tags":null} throws at path
                  // $.tags without reaching the missing-key checks below.
                  throw Util.unexpectedNull("tags", "tags", reader);
               }
               break;
            case 1:
               rating = this.stringAdapter.fromJson(reader);
               if (rating == null) {
                  throw Util.unexpectedNull("rating", "rating", reader);
               }
         }
      }

      reader.endObject();
      // Missing keys are checked only after endObject, so they are reported once the whole object
      // has been read. When both are missing, tags is the one named.
      if (tags == null) {
         throw Util.missingProperty("tags", "tags", reader);
      } else if (rating == null) {
         throw Util.missingProperty("rating", "rating", reader);
      } else {
         return new DanbooruRetrofitService.Post.Metadata(tags, rating);
      }
   }

   @Override
   public void toJson(JsonWriter writer, DanbooruRetrofitService.Post.Metadata value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Metadata is refused here; a caller with nullable values must use this adapter's
      // nullSafe() wrapper.
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("tags");
      this.stringAdapter.toJson(writer, value.getTags());
      writer.name("rating");
      this.stringAdapter.toJson(writer, value.getRating());
      writer.endObject();
   }

   @Override
   public String toString() {
      return new StringBuilder(55).append("GeneratedJsonAdapter(").append("DanbooruRetrofitService.Post.Metadata").append(')').toString();
   }
}
