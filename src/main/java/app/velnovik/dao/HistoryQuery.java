/*
 * A Room Callable that runs an already bound query when called. It reads the resulting cursor,
 * then closes the cursor and releases the statement in a finally block. Because the statement is
 * released, each instance serves a single call. The row-mapping kind builds AvoidanceHistoryEntity
 * objects column by column, and the other kind reads one scalar.
 */
package app.velnovik.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.data.entity.AvoidanceHistoryEntity;
import app.database.converter.DateConverter;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

// Kind 0 reads every avoidance history row; any other kind reads a single long value (0 when empty).
public final class HistoryQuery implements Callable {
   public final int kind;
   public final HistoryDao dao;
   public final RoomSQLiteQuery statement;

   public HistoryQuery(HistoryDao dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            HistoryDao self = this.dao;
            final RoomSQLiteQuery _statement = this.statement;
            // The query runs without copying the cursor and without a cancellation signal.
            Cursor _cursor = DBUtil.query(self.__db, _statement, false, null);

            ArrayList result;
            try {
               // Column positions are looked up by name once, before the loop; a missing column
               // throws IllegalArgumentException.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfGameHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_history_id");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
               int _cursorIndexOfHeartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_count");
               int _cursorIndexOfCollisionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collision_count");
               int _cursorIndexOfDistanceMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_meter");
               // The list is sized from the row count, so it does not grow while it fills.
               result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int id = _cursor.getInt(_cursorIndexOfId);
                  long gameHistoryId = _cursor.getLong(_cursorIndexOfGameHistoryId);
                  Long timestamp;
                  // A NULL date is kept as null rather than being read as 0 by getLong.
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     timestamp = null;
                  } else {
                     timestamp = Long.valueOf(_cursor.getLong(_cursorIndexOfDate));
                  }

                  Date date = DateConverter.toDate(timestamp);
                  // The entity requires a date, so a null from the converter aborts the whole read
                  // with IllegalStateException; the finally block still closes the cursor.
                  if (date == null) {
                     throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                  }
                  long score = _cursor.getLong(_cursorIndexOfScore);
                  int heartCount = _cursor.getInt(_cursorIndexOfHeartCount);
                  int collisionCount = _cursor.getInt(_cursorIndexOfCollisionCount);
                  long distanceMeter = _cursor.getLong(_cursorIndexOfDistanceMeter);
                  result.add(new AvoidanceHistoryEntity(id, gameHistoryId, date, score, heartCount, collisionCount, distanceMeter));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            // Returned only after cleanup; the list is empty when no rows match.
            return result;
         }
         default: {
            HistoryDao self = this.dao;
            final RoomSQLiteQuery _statement = this.statement;
            Cursor _cursor = DBUtil.query(self.__db, _statement, false, null);

            try {
               // Reads the first column of the first row; a result with no row gives 0.
               if (_cursor.moveToFirst()) {
                  return Long.valueOf(_cursor.getLong(0));
               } else {
                  return Long.valueOf(0L);
               }
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }
   }
}
