/*
 * Runs one prepared Room query on demand and maps the cursor to a result: a count, a list of
 * ObviViaLevelHistoryEntity, or the first such entity. The kind given at construction picks the
 * helper in call(), and each helper switches on kind again, though the branches of one helper do
 * the same work. Every helper closes its cursor and releases the RoomSQLiteQuery in a finally
 * block, which returns the query to Room's pool, so a loader is good for one call. Rows are read
 * by column name, with date converted through DateConverter.toDate and level read as an int.
 */
package app.velnovik.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.database.converter.DateConverter;
import app.data.entity.ObviViaLevelHistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class ResultLoader implements Callable {
    public final int kind;
    public final GameSession dao;
    public final androidx.room.RoomSQLiteQuery query;

    public ResultLoader(GameSession dao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Kinds 3 and 4 count, 2 and 6 fetch one row, and 0, 1, 5 and every other value load the
        // full list. For example, kind 7 returns a list.
        switch (this.kind) {
            case 0:
                return loadAll();
            case 1:
                return loadAll();
            case 2:
                return loadFirstRecord();
            case 3:
                return loadCount();
            case 4:
                return loadCount();
            case 5:
                return loadAll();
            case 6:
                return loadFirstRecord();
            default:
                return loadAll();
        }
    }

    /**
     * Reads column 0 of the first row as an int, which fits a SELECT count(*) query, and an empty
     * cursor yields 0 instead of null. Kind 3 and every other kind take the same steps.
     */
    public Integer loadCount() {
        Cursor queryResult;
        int countValue;
        switch (this.kind) {
            case 3:
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (queryResult.moveToFirst()) {
                        return Integer.valueOf(queryResult.getInt(0));
                    }
                    return 0;
                } finally {
                    // Runs on every exit, including exceptions, so the cursor is closed and the
                    // query released whether or not a count was read.
                    queryResult.close();
                    query.release();
                }
            default:
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (queryResult.moveToFirst()) {
                        countValue = queryResult.getInt(0);
                    } else {
                        countValue = 0;
                    }
                    return countValue;
                } finally {
                    queryResult.close();
                    query.release();
                }
        }
    }

    /**
     * Builds a list with one entity per row, in cursor order. An empty result gives an empty list,
     * never null.
     */
    public ArrayList loadAll() {
        ArrayList historyEntries;
        Cursor queryResult;
        int dateColumn;
        int levelColumn;
        int rowCount;
        ObviViaLevelHistoryEntity historyEntity;
        Long timestamp;
        switch (this.kind) {
            case 0:
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query does not
                    // return columns named date and level, so the SELECT must keep those names.
                    dateColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "date");
                    levelColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "level");
                    rowCount = queryResult.getCount();
                    // Sizes the list to the row count up front, so for 12 rows the list holds
                    // exactly 12 entries after the loop.
                    historyEntries = new ArrayList<>(rowCount);
                    while (queryResult.moveToNext()) {
                        // A NULL date column becomes a null Long rather than 0, so it reaches
                        // toDate as null instead of as a zero timestamp.
                        timestamp = queryResult.isNull(dateColumn) ? null : queryResult.getLong(dateColumn);
                        // The getClass() call only dereferences dao.dateConverter. toDate is
                        // static, so that instance takes no part in the conversion.
                        dao.dateConverter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        // A date that converts to null ends the whole load with
                        // IllegalStateException and discards the rows already read. The finally
                        // block still closes the cursor.
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        int level = queryResult.getInt(levelColumn);
                        historyEntries.add(new ObviViaLevelHistoryEntity(level, date));
                    }
                    return historyEntries;
                } finally {
                    queryResult.close();
                    query.release();
                }
            case 1:
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    dateColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "date");
                    levelColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "level");
                    rowCount = queryResult.getCount();
                    historyEntries = new ArrayList<>(rowCount);
                    while (queryResult.moveToNext()) {
                        timestamp = queryResult.isNull(dateColumn) ? null : queryResult.getLong(dateColumn);
                        dao.dateConverter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        int level = queryResult.getInt(levelColumn);
                        historyEntries.add(new ObviViaLevelHistoryEntity(level, date));
                    }
                    return historyEntries;
                } finally {
                    queryResult.close();
                    query.release();
                }
            default:
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    dateColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "date");
                    levelColumn = CursorUtil.getColumnIndexOrThrow(queryResult, "level");
                    rowCount = queryResult.getCount();
                    historyEntries = new ArrayList<>(rowCount);
                    // Gives the same result as the branches above, written as an explicit loop
                    // that returns the list once moveToNext reports no more rows.
                    while (true) {
                        if (queryResult.moveToNext()) {
                            timestamp = queryResult.isNull(dateColumn) ? null : Long.valueOf(queryResult.getLong(dateColumn));
                            dao.dateConverter.getClass();
                            Date date = DateConverter.toDate(timestamp);
                            if (date != null) {
                                int level = queryResult.getInt(levelColumn);
                                historyEntity = new ObviViaLevelHistoryEntity(level, date);
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            historyEntries.add(historyEntity);
                        } else {
                            return historyEntries;
                        }
                    }
                } finally {
                    queryResult.close();
                    query.release();
                }
        }
    }

    /**
     * Maps only the first row and ignores any further rows. It returns null when the query yields
     * no rows, so callers must handle a missing record.
     */
    public ObviViaLevelHistoryEntity loadFirstRecord() {
        ObviViaLevelHistoryEntity result;
        Cursor queryResult;
        int dateIndex;
        switch (this.kind) {
            case 2:
                result = null;
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    dateIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "date");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "level");
                    // moveToFirst returns false on an empty cursor, which leaves result as null.
                    // The column lookups above still run, so missing columns throw even when no
                    // rows match.
                    if (queryResult.moveToFirst()) {
                        Long timestamp = queryResult.isNull(dateIndex) ? null : queryResult.getLong(dateIndex);
                        dao.dateConverter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        int level = queryResult.getInt(levelIndex);
                        result = new ObviViaLevelHistoryEntity(level, date);
                    }
                    return result;
                } finally {
                    queryResult.close();
                    query.release();
                }
            default:
                // Kind 6 and any other kind reach this branch, which matches case 2 step for step.
                result = null;
                queryResult = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    dateIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "date");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "level");
                    if (queryResult.moveToFirst()) {
                        Long timestamp = queryResult.isNull(dateIndex) ? null : queryResult.getLong(dateIndex);
                        dao.dateConverter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        int level = queryResult.getInt(levelIndex);
                        result = new ObviViaLevelHistoryEntity(level, date);
                    }
                    return result;
                } finally {
                    queryResult.close();
                    query.release();
                }
        }
    }
}
