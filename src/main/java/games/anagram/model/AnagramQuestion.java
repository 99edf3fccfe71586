/*
 * Describes one anagram puzzle: a word, a theme and an optional kanji, with the word split once at
 * construction into a list of one-character strings. equals, hashCode and toString use only the
 * word, the theme and the kanji; letters is left out because it is derived from the word.
 */
package games.anagram.model;

import app.layout.LayoutMath;
import app.tracking.EventTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnagramQuestion {

   public final String kanji;
   public final ArrayList<String> letters;
   public final String theme;
   public final String word;


   public AnagramQuestion(String word, String theme, String kanji) {
      Intrinsics.checkNotNullParameter(word, "word");
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.word = word;
      this.theme = theme;
      // The kanji is not null-checked and may be null; equals and hashCode both allow for that.
      this.kanji = kanji;
      // toCharArray splits by UTF-16 unit, so a character outside the Basic Multilingual Plane
      // becomes two entries.
      char[] chars = word.toCharArray();
      Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
      // one entry per character of the word
      ArrayList letterList = new ArrayList(chars.length);
      int length = chars.length;

      for(int i = 0; i < length; ++i) {
         char letter = chars[i];
         // For the word "ねこ" the list becomes ["ね", "こ"].
         letterList.add(String.valueOf(letter));
      }

      this.letters = letterList;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof AnagramQuestion)) {
         return false;
      } else {
         AnagramQuestion other = (AnagramQuestion)o;
         if(!Intrinsics.areEqual(this.word, other.word)) {
            return false;
         } else if(!Intrinsics.areEqual(this.theme, other.theme)) {
            return false;
         } else if(!Intrinsics.areEqual(this.kanji, other.kanji)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String kanji = this.kanji;
      int kanjiHash;
      if(kanji == null) {
         kanjiHash = 0;
      } else {
         kanjiHash = kanji.hashCode();
      }

      // The word and theme are null-checked in the constructor, so only the kanji needs the zero
      // fallback.
      return EventTracker.combineHash(this.theme, this.word.hashCode() * 31, 31) + kanjiHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnagramQuestion(word=");
      builder.append(this.word);
      builder.append(", theme=");
      builder.append(this.theme);
      builder.append(", kanji=");
      return LayoutMath.appendAndBuild(builder, this.kanji, ")");
   }
}
