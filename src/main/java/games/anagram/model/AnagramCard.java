/*
 * Immutable pair of a position index and a character string, compared and hashed by both values.
 */
package games.anagram.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnagramCard {

   public final int index;
   public final String character;


   public AnagramCard(int index, String character) {
      // A null character throws here, so the unguarded hashCode cannot fail.
      Intrinsics.checkNotNullParameter(character, "character");
      this.index = index;
      this.character = character;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof AnagramCard)) {
         return false;
      } else {
         AnagramCard other = (AnagramCard)o;
         if(this.index != other.index) {
            return false;
         } else if(!Intrinsics.areEqual(this.character, other.character)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the string's hash plus 31 times the index: index 2 with "a" gives 97 + 62 =
      // 159.
      return this.character.hashCode() + this.index * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnagramCard(index=");
      builder.append(this.index);
      builder.append(", character=");
      builder.append(this.character);
      builder.append(")");
      return builder.toString();
   }
}
