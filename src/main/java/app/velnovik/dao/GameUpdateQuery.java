/*
 * Shared Room statements on the games table, with queryType choosing the SQL in createQuery. Types
 * 0 to 2 bind the game id as their last parameter. Types 3 to 5 have no WHERE clause and so change
 * or delete every row, and any unknown type falls through to the delete.
 */
package app.velnovik.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class GameUpdateQuery extends SharedSQLiteStatement {
   public final int queryType;

   public GameUpdateQuery(RoomDatabase database, int queryType) {
      super(database);
      this.queryType = queryType;
   }

   @Override
   public final String createQuery() {
      switch (this.queryType) {
         case 0:
            // Parameter 1 is unlockedAt and parameter 2 is the game id.
            return "UPDATE games SET status = 0, unlockedAt = ? WHERE id = ?";
         case 1:
            return "UPDATE games SET tutorialStatus = 1 WHERE id = ?";
         case 2:
            return "UPDATE games SET velnoVikStatus = ? WHERE id = ?";
         case 3:
            return "UPDATE games SET bestScore = NULL, lastPlayedAt = NULL";
         case 4:
            return "UPDATE games SET status = 0, unlockedAt = ?";
         default:
            return "DELETE FROM games";
      }
   }
}
