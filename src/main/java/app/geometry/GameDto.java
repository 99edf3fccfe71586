/*
 * Describes one game entry: its identifier, resource ids for the name, icon and locked icon, a
 * category, a Class object, lock and favourite flags, and an optional last-played date, best score
 * and score tier. It is a plain immutable value. All eleven fields take part in equals, hashCode
 * and toString, so changing only the favourite flag gives an unequal value.
 */
package app.geometry;

import app.constant.GameCategory;
import app.constant.GameInfo;
import app.constant.TrophyTier;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class GameDto {
   /**
    * Required, like type and activityClass. The constructor rejects null for these three, and
    * hashCode relies on that when it calls their hashCode without checks.
    */
   public final GameInfo id;
   public final int nameResId;
   public final int iconResId;
   public final int lockedIconResId;
   public final GameCategory type;
   public final Class<?> activityClass;
   public final boolean isLocked;
   public final boolean isFavorite;
   /**
    * May be null, as may bestScore and bestScoreRank. Each is null-checked in equals and hashes as
    * 0 when null.
    */
   public final Date lastPlayedAt;
   /**
    * Score and tier are independent fields, and nothing in this class keeps them consistent with
    * each other.
    */
   public final Long bestScore;
   public final TrophyTier bestScoreRank;
   
   public GameDto(GameInfo id, int nameResId, int iconResId, int lockedIconResId, GameCategory type, Class<?> activityClass, boolean isLocked, boolean isFavorite, Date lastPlayedAt, Long bestScore, TrophyTier bestScoreRank) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(activityClass, "activityClass");
      this.id = id;
      this.nameResId = nameResId;
      this.iconResId = iconResId;
      this.lockedIconResId = lockedIconResId;
      this.type = type;
      this.activityClass = activityClass;
      this.isLocked = isLocked;
      this.isFavorite = isFavorite;
      this.lastPlayedAt = lastPlayedAt;
      this.bestScore = bestScore;
      this.bestScoreRank = bestScoreRank;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameDto)) {
         return false;
      } else {
         GameDto that = (GameDto)other;
         // id, type and bestScoreRank are compared by reference, the resource ids and flags by
         // value, and the class, date and score with null-safe equals.
         if (this.id != that.id) {
            return false;
         } else if (this.nameResId != that.nameResId) {
            return false;
         } else if (this.iconResId != that.iconResId) {
            return false;
         } else if (this.lockedIconResId != that.lockedIconResId) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityClass, that.activityClass)) {
            return false;
         } else if (this.isLocked != that.isLocked) {
            return false;
         } else if (this.isFavorite != that.isFavorite) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastPlayedAt, that.lastPlayedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bestScore, that.bestScore)) {
            return false;
         } else {
            return this.bestScoreRank == that.bestScoreRank;
         }
      }
   }
   
   public int hashCode() {
      int idHash = this.id.hashCode();
      int nameResId = this.nameResId;
      int iconResId = this.iconResId;
      int lockedIconResId = this.lockedIconResId;
      int typeHash = this.type.hashCode();
      int classHash = this.activityClass.hashCode();
      // Each boolean contributes 1 or 0 to the hash.
      int lockedHash = this.isLocked ? 1 : 0;
      int favoriteHash = this.isFavorite ? 1 : 0;

      Date lastPlayedAt = this.lastPlayedAt;
      int rankHash = 0;
      int lastPlayedHash;
      if (lastPlayedAt == null) {
         lastPlayedHash = 0;
      } else {
         lastPlayedHash = lastPlayedAt.hashCode();
      }

      Long bestScore = this.bestScore;
      int bestScoreHash;
      if (bestScore == null) {
         bestScoreHash = 0;
      } else {
         bestScoreHash = bestScore.hashCode();
      }

      TrophyTier rank = this.bestScoreRank;
      if (rank != null) {
         rankHash = rank.hashCode();
      }

      // Fields are folded in declaration order with multiplier 31, so reordering them changes
      // every hash value.
      return (((((((((idHash * 31 + nameResId) * 31 + iconResId) * 31 + lockedIconResId) * 31 + typeHash) * 31 + classHash) * 31 + lockedHash) * 31 + favoriteHash) * 31 + lastPlayedHash) * 31 + bestScoreHash) * 31 + rankHash;
   }
   
   public String toString() {
      GameInfo id = this.id;
      int nameResId = this.nameResId;
      int iconResId = this.iconResId;
      int lockedIconResId = this.lockedIconResId;
      GameCategory type = this.type;
      Class<?> activityClass = this.activityClass;
      boolean isLocked = this.isLocked;
      boolean isFavorite = this.isFavorite;
      Date lastPlayedAt = this.lastPlayedAt;
      Long bestScore = this.bestScore;
      TrophyTier bestScoreRank = this.bestScoreRank;
      // Resource ids print as raw integers, not as resolved text.
      StringBuilder builder = new StringBuilder("GameDto(id=");
      builder.append(id);
      builder.append(", nameResId=");
      builder.append(nameResId);
      builder.append(", iconResId=");
      builder.append(iconResId);
      builder.append(", lockedIconResId=");
      builder.append(lockedIconResId);
      builder.append(", type=");
      builder.append(type);
      builder.append(", activityClass=");
      builder.append(activityClass);
      builder.append(", isLocked=");
      builder.append(isLocked);
      builder.append(", isFavorite=");
      builder.append(isFavorite);
      builder.append(", lastPlayedAt=");
      builder.append(lastPlayedAt);
      builder.append(", bestScore=");
      builder.append(bestScore);
      builder.append(", bestScoreRank=");
      builder.append(bestScoreRank);
      builder.append(")");
      return builder.toString();
   }
}
