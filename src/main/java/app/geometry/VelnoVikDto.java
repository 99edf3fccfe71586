/*
 * Records a game on a date with an order number, a completion state and an optional score, as an
 * immutable value. Equality and hashing cover all five fields. getDismissOnTouchOutside and its
 * alias isCompleted both reduce the state to whether it is COMPLETED.
 */
package app.geometry;

import app.constant.CompletionState;
import app.constant.GameInfo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class VelnoVikDto {
   public final GameInfo game;
   public final Date date;
   /**
    * Stored as given, with no range check, and it takes part in equals and the hash.
    */
   public final int order;
   public final CompletionState status;
   /**
    * The only optional field. It hashes as 0 when null and prints as "null".
    */
   public final Long score;
   
   public VelnoVikDto(GameInfo game, Date date, int order, CompletionState status, Long score) {
      Intrinsics.checkNotNullParameter(game, "game");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(status, "status");
      this.game = game;
      this.date = date;
      this.order = order;
      this.status = status;
      this.score = score;
   }
   
   public final boolean getDismissOnTouchOutside() {
      boolean completed;
      // True only for COMPLETED; every other state gives false.
      if (this.status == CompletionState.COMPLETED) {
         completed = true;
      } else {
         completed = false;
      }
      return completed;
   }
   
   /** The name the Kotlin callers use for getDismissOnTouchOutside. */
   public final boolean isCompleted() {
      return getDismissOnTouchOutside();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VelnoVikDto)) {
         return false;
      } else {
         VelnoVikDto that = (VelnoVikDto)other;
         // game and status are compared by reference, while date and score use null-safe equals.
         if (this.game != that.game) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (this.order != that.order) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else {
            return Intrinsics.areEqual(this.score, that.score);
         }
      }
   }
   
   public int hashCode() {
      int gameHash = this.game.hashCode();
      int dateHash = this.date.hashCode();
      int order = this.order;
      int statusHash = this.status.hashCode();
      Long score = this.score;
      int scoreHash;
      if (score == null) {
         scoreHash = 0;
      } else {
         scoreHash = score.hashCode();
      }
      return (((gameHash * 31 + dateHash) * 31 + order) * 31 + statusHash) * 31 + scoreHash;
   }
   
   public String toString() {
      GameInfo game = this.game;
      Date date = this.date;
      int order = this.order;
      CompletionState status = this.status;
      Long score = this.score;
      StringBuilder builder = new StringBuilder("VelnoVikDto(game=");
      builder.append(game);
      builder.append(", date=");
      builder.append(date);
      builder.append(", order=");
      builder.append(order);
      builder.append(", status=");
      builder.append(status);
      builder.append(", score=");
      builder.append(score);
      builder.append(")");
      return builder.toString();
   }
}
