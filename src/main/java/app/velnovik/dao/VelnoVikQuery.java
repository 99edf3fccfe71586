/*
 * Executes a daily_game query that VelnoVikDao has already acquired and bound, on behalf of
 * CoroutinesRoom.execute. call() dispatches on id to readList, an inline single-row read, or
 * readCount. Every path opens a cursor with DBUtil.query and, in finally, closes it and releases
 * the RoomSQLiteQuery back to Room's pool, so an instance runs its query once. Row mapping
 * resolves seven columns by name and decodes game, date, status and updatedAt through static
 * DateConverter methods into a VelnoVikEntity.
 */
package app.velnovik.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.constant.CompletionState;
import app.constant.GameInfo;
import androidx.room.util.DBUtil;
import app.database.converter.DateConverter;
import app.data.entity.VelnoVikEntity;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query and maps the result by id: ids 0, 1 and any unknown id give a list
 * of VelnoVikEntity, 2 gives a single entity or null, and 3 and 4 give an Integer count.
 */
public final class VelnoVikQuery implements Callable {
  // Selects which query variant call() runs.
  public final int id;

  /**
   * Supplies the database plus the gameEnumConverter, dateConverter and statusConverter fields.
   * The mapping only dereferences those converter fields, and every conversion is a static
   * DateConverter call.
   */
  public final VelnoVikDao dao;

  /**
   * Already bound by VelnoVikDao; released in finally after its first execution, so it must not be
   * run again through this or another instance.
   */
  public final RoomSQLiteQuery roomSQLiteQuery;

  public VelnoVikQuery(VelnoVikDao dao, RoomSQLiteQuery roomSQLiteQuery, int id) {
    this.id = id;
    this.dao = dao;
    this.roomSQLiteQuery = roomSQLiteQuery;
  }

  /**
   * Returns the int in column 0 of the first row, or the 0 held in num when the cursor is empty;
   * id 3 and any other value take identical branches. For countAll with 7 matching rows, count(*)
   * yields one row holding 7, and 7 is returned; count(*) always yields a row, so 0 here means no
   * rows matched.
   */
  public final Integer readCount() {
    Integer num = 0;
    int id = this.id;
    RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
    VelnoVikDao velnoVikDao = this.dao;
    switch (id) {
      case 3:
        {
          // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
          // signal is attached.
          Cursor query = DBUtil.query(velnoVikDao.database, roomSQLiteQuery, false, null);
          try {
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : num;
          } finally {
            query.close();
            roomSQLiteQuery.release();
          }
        }
      default:
        {
          // Reached by id 4 from countBy; same steps as case 3.
          Cursor query = DBUtil.query(velnoVikDao.database, roomSQLiteQuery, false, null);
          try {
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : num;
          } finally {
            query.close();
            roomSQLiteQuery.release();
          }
        }
    }
  }

  /**
   * Maps every row to a VelnoVikEntity, and all three branches are identical. An empty result
   * gives an empty list. A null game, date, status or updatedAt in any row throws
   * IllegalStateException, and no list is returned.
   */
  public final ArrayList readList() {
    int id = this.id;
    RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
    VelnoVikDao velnoVikDao = this.dao;
    switch (id) {
      case 0:
        {
          RoomDatabase roomDatabase = velnoVikDao.database;
          DateConverter dateConverter = velnoVikDao.dateConverter;
          // Same cursor options as readCount: no copy and no cancellation signal.
          Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
          ArrayList arrayList;
          try {
            // All seven indexes are resolved by name once before the loop, so the SELECT may list
            // columns in any order. A result missing any of them throws before a row is read, and
            // the finally block still releases the query.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "game");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Presized to the cursor's row count; for example, 3 matching rows give capacity 3 and
            // no regrowth.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
              // id and order are read with getInt and no isNull check, unlike game, date, status,
              // score and updatedAt.
              int rowId = query.getInt(columnIndexOrThrow);
              // A NULL game is kept as null rather than read as a number, so toGameInfo and the
              // check below see it.
              Integer game = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
              velnoVikDao.gameEnumConverter.getClass();
              GameInfo gameInfo = DateConverter.toGameInfo(game);
              if (gameInfo == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
              }
              // Same NULL-preserving read for the stored Long date before toDate decodes it.
              Long dateValue = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
              dateConverter.getClass();
              Date date = DateConverter.toDate(dateValue);
              if (date == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              int order = query.getInt(columnIndexOrThrow4);
              // Status is boxed with the same NULL rule, so a missing status reaches
              // toCompletionState as null.
              Integer status = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
              velnoVikDao.statusConverter.getClass();
              CompletionState completionState = DateConverter.toCompletionState(status);
              if (completionState == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.VelnoVikStatusEnum, but it was null.");
              }
              // score is the only column that may stay null: a NULL score is passed into the
              // entity as null instead of throwing.
              Long score = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
              // Reads and decodes updatedAt in one expression, with the same NULL handling as
              // date.
              Date updatedAt = DateConverter.toDate(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
              if (updatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              arrayList.add(new VelnoVikEntity(rowId, gameInfo, date, order, completionState, score, updatedAt));
            }
          } finally {
            // Closing here covers the throws inside the loop too, so a rejected row never leaks
            // the cursor or the pooled query.
            query.close();
            roomSQLiteQuery.release();
          }
          return arrayList;
        }
      // Reached from call() for id 1, which VelnoVikDao.findByDate passes; the steps match case 0.
      case 1:
        {
          RoomDatabase roomDatabase = velnoVikDao.database;
          DateConverter dateConverter = velnoVikDao.dateConverter;
          Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
          ArrayList arrayList;
          try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "game");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
              int rowId = query.getInt(columnIndexOrThrow);
              Integer game = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
              velnoVikDao.gameEnumConverter.getClass();
              GameInfo gameInfo = DateConverter.toGameInfo(game);
              if (gameInfo == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
              }
              Long dateValue = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
              dateConverter.getClass();
              Date date = DateConverter.toDate(dateValue);
              if (date == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              int order = query.getInt(columnIndexOrThrow4);
              Integer status = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
              velnoVikDao.statusConverter.getClass();
              CompletionState completionState = DateConverter.toCompletionState(status);
              if (completionState == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.VelnoVikStatusEnum, but it was null.");
              }
              Long score = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
              Date updatedAt = DateConverter.toDate(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
              if (updatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              arrayList.add(new VelnoVikEntity(rowId, gameInfo, date, order, completionState, score, updatedAt));
            }
          } finally {
            query.close();
            roomSQLiteQuery.release();
          }
          return arrayList;
        }
      // From call() this branch serves any id outside 0 to 4; ids 2, 3 and 4 land here only when
      // readList is called directly.
      default:
        {
          RoomDatabase roomDatabase = velnoVikDao.database;
          DateConverter dateConverter = velnoVikDao.dateConverter;
          Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
          ArrayList arrayList;
          try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "game");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
              int rowId = query.getInt(columnIndexOrThrow);
              Integer game = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
              velnoVikDao.gameEnumConverter.getClass();
              GameInfo gameInfo = DateConverter.toGameInfo(game);
              if (gameInfo == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
              }
              Long dateValue = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
              dateConverter.getClass();
              Date date = DateConverter.toDate(dateValue);
              if (date == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              int order = query.getInt(columnIndexOrThrow4);
              Integer status = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
              velnoVikDao.statusConverter.getClass();
              CompletionState completionState = DateConverter.toCompletionState(status);
              if (completionState == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.VelnoVikStatusEnum, but it was null.");
              }
              Long score = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
              Date updatedAt = DateConverter.toDate(query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7)));
              if (updatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              arrayList.add(new VelnoVikEntity(rowId, gameInfo, date, order, completionState, score, updatedAt));
            }
          } finally {
            query.close();
            roomSQLiteQuery.release();
          }
          return arrayList;
        }
    }
  }

  /**
   * VelnoVikDao passes 1 from findByDate, 2 from findByDateGameStatus, 3 from countAll and 4 from
   * countBy. Each branch consumes the bound query, so an instance serves one call().
   */
  @Override
  public final Object call() {
    switch (this.id) {
      case 0:
        return readList();
      case 1:
        return readList();
      case 2:
        {
          // Reads a single row, or null when the query returns nothing.
          VelnoVikDao velnoVikDao = this.dao;
          RoomDatabase roomDatabase = velnoVikDao.database;
          DateConverter dateConverter = velnoVikDao.dateConverter;
          RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
          // Same cursor options as readList: no copy and no cancellation signal.
          Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
          VelnoVikEntity velnoVikEntity;
          try {
            // Columns are resolved by name before moving the cursor, so a missing column throws
            // even when the result is empty.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "game");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "order");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Stays null when moveToFirst finds no row, which becomes the null return. With LIMIT
            // 1 in findByDateGameStatus at most one row arrives, and any extra rows would be
            // ignored here.
            velnoVikEntity = null;
            if (query.moveToFirst()) {
              int rowId = query.getInt(columnIndexOrThrow);
              Integer game = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
              velnoVikDao.gameEnumConverter.getClass();
              GameInfo gameInfo = DateConverter.toGameInfo(game);
              if (gameInfo == null) {
                // A null GameInfo, date, status or updatedAt throws, so a found row never yields a
                // partly filled entity; the exception passes through finally on its way out of
                // call().
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.");
              }
              Long dateValue = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
              dateConverter.getClass();
              Date date = DateConverter.toDate(dateValue);
              if (date == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              // order is read without a null check, as in readList.
              int order = query.getInt(columnIndexOrThrow4);
              Integer status = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
              velnoVikDao.statusConverter.getClass();
              CompletionState completionState = DateConverter.toCompletionState(status);
              if (completionState == null) {
                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.VelnoVikStatusEnum, but it was null.");
              }
              // score may remain null, while every other decoded field must be non-null or the
              // read throws.
              Long score = query.isNull(columnIndexOrThrow6) ? null : Long.valueOf(query.getLong(columnIndexOrThrow6));
              // updatedAt goes through a named local here, but the NULL handling and the non-null
              // rule match readList.
              Long updatedAtValue = query.isNull(columnIndexOrThrow7) ? null : Long.valueOf(query.getLong(columnIndexOrThrow7));
              Date updatedAt = DateConverter.toDate(updatedAtValue);
              if (updatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              velnoVikEntity = new VelnoVikEntity(rowId, gameInfo, date, order, completionState, score, updatedAt);
            }
          } finally {
            // Releases the pooled query whether a row was mapped, none was found, or a null field
            // threw.
            query.close();
            roomSQLiteQuery.release();
          }
          return velnoVikEntity;
        }
      case 3:
        return readCount();
      case 4:
        return readCount();
      default:
        // Unknown ids fall back to a list read through readList's default branch.
        return readList();
    }
  }
}
