/*
 * Room data access for the games table. Reads acquire a RoomSQLiteQuery, bind any parameters and
 * hand CoroutinesRoom.execute either a GameRecordQuery mapper or an inline lambda that reads and
 * closes the cursor. The row updates use the GameUpdateQuery statements built once in the
 * constructor: each acquires its statement, binds it, runs it inside a transaction and releases it
 * in a finally block, so the statement's shared slot is freed even when the update throws.
 * Inserts, updates and the score reset go to KanaWriteTask or RoomWrites. Every public method
 * takes a Continuation and returns the suspended result.
 */
package app.velnovik.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import app.constant.GameInfo;
import app.data.entity.GameEntity;
import app.database.converter.DateConverter;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class GameDao2 implements GameDao {
   public final GameUpdateQuery resetBestScoreQuery;
   public final GameUpdateAdapter insertAdapter;
   public final DateConverter continueConverter;
   public final GameUpdateQuery tutorialDoneQuery;
   public final DateConverter dateConverter;
   public final GameUpdateQuery unlockGameQuery;
   public final EntityUpdateAdapter updateAdapter;
   public final DateConverter statusUpdater;
   public final DateConverter rewardsHelper;
   public final RoomDatabase __db;
   public final GameUpdateQuery unlockAllQuery;
   public final DateConverter enumConverter;
   public final DateConverter scoreConverter;
   public final GameUpdateQuery setDailyStatusQuery;

   public GameDao2(RoomDatabase __db) {
      this.__db = __db;
      this.scoreConverter = new DateConverter(16);
      this.continueConverter = new DateConverter(15);
      this.enumConverter = new DateConverter(15);
      this.dateConverter = new DateConverter(14);
      this.statusUpdater = new DateConverter(16);
      this.rewardsHelper = new DateConverter(18);
      this.insertAdapter = new GameUpdateAdapter(this, __db, 24);
      this.updateAdapter = new EntityUpdateAdapter(this, __db, 6);
      // Each number selects the SQL in GameUpdateQuery.createQuery: 0 unlocks one game, 1 marks
      // its tutorial done, 2 sets velnoVikStatus, 3 clears scores and 4 unlocks every game.
      this.unlockGameQuery = new GameUpdateQuery(__db, 0);
      this.tutorialDoneQuery = new GameUpdateQuery(__db, 1);
      this.setDailyStatusQuery = new GameUpdateQuery(__db, 2);
      this.resetBestScoreQuery = new GameUpdateQuery(__db, 3);
      this.unlockAllQuery = new GameUpdateQuery(__db, 4);
      new GameUpdateQuery(__db, 5);
   }

   public final Object getGameById(GameInfo gameInfo, Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM games WHERE id = ?", 1);
      // A null id binds SQL NULL, and since id = NULL is never true, the query then matches no
      // row.
      Integer gameId = DateConverter.fromGameInfo(gameInfo);
      if (gameId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, gameId.intValue());
      }

      CancellationSignal signal = new CancellationSignal();
      // This single-game lookup uses mapper kind 3; the list queries below use kind 8.
      GameRecordQuery query = new GameRecordQuery(this, _statement, 3);
      // false means the read runs outside a transaction; the signal lets cancelling the coroutine
      // cancel the running query.
      return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, query, continuation);
   }

   public final Object getActiveObviVia(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM games WHERE status = 0 AND velnoVikStatus = ?", 1);
      // The bound value is fixed at 0, so only games with status 0 and velnoVikStatus 0 match.
      Integer velnoVikStatus = 0;
      if (velnoVikStatus == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, velnoVikStatus.intValue());
      }

      CancellationSignal signal = new CancellationSignal();
      GameRecordQuery query = new GameRecordQuery(this, _statement, 8);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, query, continuation);
   }

   /**
    * true runs the write task inside a transaction.
    */
   public final Object insertGames(final GameEntity[] entities, Continuation continuation) {
      // Insert and update use the same task type on the same array; only the kind differs, 1
      // (insert) here and 0 (update) in updateGames.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new KanaWriteTask(this, entities, 1), continuation);
   }

   public final Object updateGames(final GameEntity[] entities, Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new KanaWriteTask(this, entities, 0), continuation);
   }

   /**
    * Reads the single count column; a cursor with no row falls back to 0.
    */
   public final Object countGames(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM games", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), () -> {
         android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
         try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            cursor.close();
            // Closing the cursor and releasing the query happen even if reading throws; the query
            // must not be used after release.
            _statement.release();
         }
      }, continuation);
   }

   public final Object getUnlockedGames(Continuation continuation) {
      // Rows with a NULL unlockedAt sort first, because SQLite orders NULL below every value in
      // ascending order.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM games WHERE status = 0 ORDER BY unlockedAt", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), () -> {
         android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
         try {
            // The list is sized from the cursor's row count, so it does not grow while it fills.
            java.util.ArrayList<GameInfo> games = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               games.add(DateConverter.toGameInfo(cursor.getInt(0)));
            }
            return games;
         } finally {
            cursor.close();
            _statement.release();
         }
      }, continuation);
   }

   public final Object updateUnlockedAt(java.util.Date unlockedAt, GameInfo game, Continuation continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
         // The game's unlock statement (unlockGameQuery): the game counts as unlocked since then.
         androidx.sqlite.db.SupportSQLiteStatement statement = this.unlockGameQuery.acquire();
         // A null date binds NULL to unlockedAt, but the statement still sets status to 0.
         Long time = DateConverter.fromDate(unlockedAt);
         if (time == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, time);
         }
         // bindLong takes a primitive, so the Integer id is unboxed here; a null id would throw
         // NullPointerException before the transaction begins.
         statement.bindLong(2, DateConverter.fromGameInfo(game));
         this.__db.beginTransaction();
         try {
            statement.executeUpdateDelete();
            // Without setTransactionSuccessful before endTransaction, the update is rolled back.
            this.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
         } finally {
            this.__db.endTransaction();
            this.unlockGameQuery.release(statement);
         }
      }, continuation);
   }

    /** The data clear: every game's best score and last play are cleared; the rows (and unlocks) stay. */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        // The transaction and the acquire/release of the kind-3 statement are handled inside
        // RoomWrites.clear.
        return dao.RoomWrites.clear(this.__db, this.resetBestScoreQuery, continuation);
    }

   public final Object getUnfinishedGames(Continuation continuation) {
      // Matches unlocked games with velnoVikStatus 0 that have never been played;
      // countUnfinishedObviVia uses the same filter but counts the rows.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM games WHERE status = 0 AND velnoVikStatus = 0 AND lastPlayedAt IS NULL", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new GameRecordQuery(this, _statement, 8), continuation);
   }

   public final Object countUnfinishedObviVia(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM games WHERE status = 0 AND velnoVikStatus = 0 AND lastPlayedAt IS NULL", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), () -> {
         android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
         try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
         } finally {
            cursor.close();
            _statement.release();
         }
      }, continuation);
   }

   public final Object getAllGames(Continuation continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM games", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new GameRecordQuery(this, _statement, 8), continuation);
   }

   public final Object loadActive(Continuation continuation) {
      // Filters only on status, so unlike getUnfinishedGames it also returns played games and any
      // velnoVikStatus.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM games WHERE status = 0", 0);
      return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new GameRecordQuery(this, _statement, 8), continuation);
   }

   public final Object repairWithUnlockOverride(java.util.Date date, Continuation continuation) {
      // The statement has no WHERE clause, so every row gets status 0 and the same unlockedAt,
      // overwriting earlier unlock times; a null date stores NULL on every row.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
         androidx.sqlite.db.SupportSQLiteStatement statement = this.unlockAllQuery.acquire();
         Long time = DateConverter.fromDate(date);
         if (time == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, time);
         }
         this.__db.beginTransaction();
         try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
         } finally {
            this.__db.endTransaction();
            this.unlockAllQuery.release(statement);
         }
      }, continuation);
   }
}
