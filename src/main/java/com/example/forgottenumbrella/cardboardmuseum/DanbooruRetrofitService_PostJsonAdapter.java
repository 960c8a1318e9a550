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
 * Reads and writes one post. id and file_url may be absent or null. The other six keys must be
 * present and non-null, or parsing fails naming both the property and the JSON key.
 */
public final class DanbooruRetrofitService_PostJsonAdapter extends f_2<DanbooruRetrofitService.Post> {
   private final k_2.a_2 options;
   private final f_2<String> idAdapter;
   /**
    * This adapter is shared by all six required fields. idAdapter serves the two nullable ones, id
    * and file_url.
    */
   private final f_2<String> tagAdapter;

   public DanbooruRetrofitService_PostJsonAdapter(s_2 moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");

      // Name order fixes the case indexes below, from 0 for id through 7 for rating. Reordering
      // one side alone misroutes fields.
      k_2.a_2 options = k_2.a_2.a("id", "tag_string_character", "tag_string_copyright", "tag_string_artist", "source", "file_url", "tag_string", "rating");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"tag_string_cha\u2026, \"tag_string\", \"rating\")");
      this.options = options;
      f_2 adapter = moshi.f(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026,\n      emptySet(), \"id\")");
      this.idAdapter = adapter;
      adapter = moshi.f(String.class, SetsKt.emptySet(), "characters");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026et(),\n      \"characters\")");
      this.tagAdapter = adapter;
   }

   @Override
   public DanbooruRetrofitService.Post c(k_2 reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.b();
      String id = null;
      String characters = null;
      String copyrights = null;
      String artists = null;
      String source = null;
      String fileUrl = null;
      String tags = null;
      String rating = null;

      // A repeated key overwrites the earlier value, so only the last one counts.
      while(reader.m()) {
         switch (reader.o0(this.options)) {
            // Index -1 is a key not in the options. Nothing is stored and reading moves on.
            case -1:
               reader.s0();
               reader.t0();
               break;
            case 0:
               id = this.idAdapter.c(reader);
               break;
            case 1:
               characters = this.tagAdapter.c(reader);
               // An explicit null for a required key fails right away, before the rest of the
               // object is read.
               if (characters == null) {
                  h_2 exception = b_2.v("characters", "tag_string_character", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"characte\u2026tring_character\", reader)");
                  throw exception;
               }
               break;
            case 2:
               copyrights = this.tagAdapter.c(reader);
               if (copyrights == null) {
                  h_2 exception = b_2.v("copyrights", "tag_string_copyright", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"copyrigh\u2026tring_copyright\", reader)");
                  throw exception;
               }
               break;
            case 3:
               artists = this.tagAdapter.c(reader);
               if (artists == null) {
                  h_2 exception = b_2.v("artists", "tag_string_artist", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"artists\"\u2026g_string_artist\", reader)");
                  throw exception;
               }
               break;
            case 4:
               source = this.tagAdapter.c(reader);
               if (source == null) {
                  h_2 exception = b_2.v("source", "source", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"source\",\u2026        \"source\", reader)");
                  throw exception;
               }
               break;
            case 5:
               fileUrl = this.idAdapter.c(reader);
               break;
            case 6:
               tags = this.tagAdapter.c(reader);
               if (tags == null) {
                  h_2 exception = b_2.v("tags", "tag_string", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"tags\",\n \u2026    \"tag_string\", reader)");
                  throw exception;
               }
               break;
            case 7:
               rating = this.tagAdapter.c(reader);
               if (rating == null) {
                  h_2 exception = b_2.v("rating", "rating", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"rating\",\u2026        \"rating\", reader)");
                  throw exception;
               }
         }
      }

      reader.f();
      // These checks run only after the object ends. A key that never appeared fails here, and the
      // first missing one in this order is the one reported.
      if (characters == null) {
         h_2 exception = b_2.n("characters", "tag_string_character", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"charact\u2026ter\",\n            reader)");
         throw exception;
      } else if (copyrights == null) {
         h_2 exception = b_2.n("copyrights", "tag_string_copyright", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"copyrig\u2026ght\",\n            reader)");
         throw exception;
      } else if (artists == null) {
         h_2 exception = b_2.n("artists", "tag_string_artist", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"artists\u2026g_string_artist\", reader)");
         throw exception;
      } else if (source == null) {
         h_2 exception = b_2.n("source", "source", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"source\", \"source\", reader)");
         throw exception;
      } else if (tags == null) {
         h_2 exception = b_2.n("tags", "tag_string", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"tags\", \"tag_string\", reader)");
         throw exception;
      } else if (rating == null) {
         h_2 exception = b_2.n("rating", "rating", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"rating\", \"rating\", reader)");
         throw exception;
      } else {
         // id and fileUrl pass through as read, and are null when absent.
         return new DanbooruRetrofitService.Post(id, characters, copyrights, artists, source, fileUrl, tags, rating);
      }
   }

   @Override
   public void j(p_2 writer, DanbooruRetrofitService.Post value) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // All eight keys are written in the same order as the options.
      writer.b();
      writer.F("id");
      this.idAdapter.j(writer, value.getId());
      writer.F("tag_string_character");
      this.tagAdapter.j(writer, value.getCharacters());
      writer.F("tag_string_copyright");
      this.tagAdapter.j(writer, value.getCopyrights());
      writer.F("tag_string_artist");
      this.tagAdapter.j(writer, value.getArtists());
      writer.F("source");
      this.tagAdapter.j(writer, value.getSource());
      writer.F("file_url");
      this.idAdapter.j(writer, value.getFileUrl());
      writer.F("tag_string");
      this.tagAdapter.j(writer, value.getTags());
      writer.F("rating");
      this.tagAdapter.j(writer, value.getRating());
      writer.k();
   }

   @Override
   public String toString() {
      String result = (new StringBuilder(50)).append("GeneratedJsonAdapter(").append("DanbooruRetrofitService.Post").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
      return result;
   }
}
