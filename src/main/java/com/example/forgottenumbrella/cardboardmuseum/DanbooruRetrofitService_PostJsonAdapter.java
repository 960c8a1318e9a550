/*
 * Moshi adapter for Post that reads one post object from the API and writes it back under the
 * API's key names. fromJson matches keys by their index in options and accepts a null or absent id
 * and file_url. It throws for any required field that is null or missing. toJson writes the eight
 * keys in the same order.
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

public final class DanbooruRetrofitService_PostJsonAdapter extends JsonAdapter<DanbooruRetrofitService.Post> {
   /**
    * Key order sets the indexes used in fromJson: 0 id, 1 tag_string_character, 2
    * tag_string_copyright, 3 tag_string_artist, 4 source, 5 file_url, 6 tag_string, 7 rating.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   /**
    * This adapter is shared by all six required fields. nullableStringAdapter serves the two nullable
    * ones, id and file_url.
    */
   private final JsonAdapter<String> stringAdapter;

   public DanbooruRetrofitService_PostJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      this.options = JsonReader.Options.of("id", "tag_string_character", "tag_string_copyright", "tag_string_artist", "source", "file_url", "tag_string", "rating");
      // Both adapters come from the same Moshi lookup for String; which fields may be null is
      // enforced by the checks in fromJson, not by the adapters themselves.
      this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "characters");
   }

   @Override
   public DanbooruRetrofitService.Post fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every field starts null, so a required field that is still null after the loop was never
      // present in the object.
      String id = null;
      String characters = null;
      String copyrights = null;
      String artists = null;
      String source = null;
      String fileUrl = null;
      String tags = null;
      String rating = null;

      while(reader.hasNext()) {
         // A key that appears twice is read twice, and the later value overwrites the earlier one.
         switch (reader.selectName(this.options)) {
            // Unknown keys are skipped together with their values, so extra fields from the API do
            // not fail the parse.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.nullableStringAdapter.fromJson(reader);
               break;
            case 1:
               characters = this.stringAdapter.fromJson(reader);
               // An explicit JSON null for a required field fails at once, and the error names
               // both the Kotlin property and the JSON key.
               if (characters == null) {
                  throw Util.unexpectedNull("characters", "tag_string_character", reader);
               }
               break;
            case 2:
               copyrights = this.stringAdapter.fromJson(reader);
               if (copyrights == null) {
                  throw Util.unexpectedNull("copyrights", "tag_string_copyright", reader);
               }
               break;
            case 3:
               artists = this.stringAdapter.fromJson(reader);
               if (artists == null) {
                  throw Util.unexpectedNull("artists", "tag_string_artist", reader);
               }
               break;
            case 4:
               source = this.stringAdapter.fromJson(reader);
               if (source == null) {
                  throw Util.unexpectedNull("source", "source", reader);
               }
               break;
            case 5:
               // A null file_url is kept; toArtwork later returns null for that post, so it
               // produces no artwork.
               fileUrl = this.nullableStringAdapter.fromJson(reader);
               break;
            case 6:
               tags = this.stringAdapter.fromJson(reader);
               if (tags == null) {
                  throw Util.unexpectedNull("tags", "tag_string", reader);
               }
               break;
            case 7:
               rating = this.stringAdapter.fromJson(reader);
               if (rating == null) {
                  throw Util.unexpectedNull("rating", "rating", reader);
               }
         }
      }

      reader.endObject();
      // Missing required fields are checked in a fixed order and only the first is reported; an
      // object lacking both source and rating fails naming source.
      if (characters == null) {
         throw Util.missingProperty("characters", "tag_string_character", reader);
      } else if (copyrights == null) {
         throw Util.missingProperty("copyrights", "tag_string_copyright", reader);
      } else if (artists == null) {
         throw Util.missingProperty("artists", "tag_string_artist", reader);
      } else if (source == null) {
         throw Util.missingProperty("source", "source", reader);
      } else if (tags == null) {
         throw Util.missingProperty("tags", "tag_string", reader);
      } else if (rating == null) {
         throw Util.missingProperty("rating", "rating", reader);
      } else {
         return new DanbooruRetrofitService.Post(id, characters, copyrights, artists, source, fileUrl, tags, rating);
      }
   }

   @Override
   public void toJson(JsonWriter writer, DanbooruRetrofitService.Post value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Keys are written in the same order as options, each through the adapter that fromJson uses
      // for it.
      writer.beginObject();
      writer.name("id");
      this.nullableStringAdapter.toJson(writer, value.getId());
      writer.name("tag_string_character");
      this.stringAdapter.toJson(writer, value.getCharacters());
      writer.name("tag_string_copyright");
      this.stringAdapter.toJson(writer, value.getCopyrights());
      writer.name("tag_string_artist");
      this.stringAdapter.toJson(writer, value.getArtists());
      writer.name("source");
      this.stringAdapter.toJson(writer, value.getSource());
      writer.name("file_url");
      this.nullableStringAdapter.toJson(writer, value.getFileUrl());
      writer.name("tag_string");
      this.stringAdapter.toJson(writer, value.getTags());
      writer.name("rating");
      this.stringAdapter.toJson(writer, value.getRating());
      writer.endObject();
   }

   @Override
   public String toString() {
      return new StringBuilder(50).append("GeneratedJsonAdapter(").append("DanbooruRetrofitService.Post").append(')').toString();
   }
}
