/*
 * Executes a RoomSQLiteQuery that a VelnoVikDao2 caller has already acquired and bound, against
 * that DAO's database, and maps rows holding date and status columns. call() dispatches on id to
 * readList, an inline single-row read, or readCount. Each path opens a cursor with DBUtil.query
 * and, in finally, closes it and releases the query to Room's pool, so one instance should run
 * only once. Dates and statuses are decoded through static DateConverter methods, and a null in
 * either column aborts the read with IllegalStateException.
 */
package app.velnovik.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.constant.CompletionStatus;
import app.database.converter.DateConverter;
import androidx.room.util.DBUtil;
import app.data.entity.ObviViaHistoryEntity;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one prepared Room query over daily games history: ids 0 and 2 give a list of
 * ObviViaHistoryEntity, 1 gives a single entity or null, and 3, 4 and any other id give an
 * Integer count.
 */
public final class ObviViaHistoryQuery implements Callable {
    // Selects which query variant call() runs.
    public final int id;

    /**
     * Supplies the database and the dateConverter and statusConverter fields; the mapping only
     * dereferences those fields, while the decoding itself is done by static DateConverter calls.
     */
    public final VelnoVikDao2 dao;

    /**
     * Arrives already bound; after one run it is released in finally and must not be executed
     * again.
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    public ObviViaHistoryQuery(VelnoVikDao2 dao, RoomSQLiteQuery roomSQLiteQuery, int id) {
        this.id = id;
        this.dao = dao;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    /**
     * Returns the int in column 0 of the first row, or the 0 held in num when the cursor is empty.
     * All three branches are the same code, so ids 3, 4 and any other id behave alike. For a count
     * query over 5 matching rows, the cursor holds one row with 5, and 5 is returned.
     */
    public final Integer readCount() {
        Integer num = 0;
        int id = this.id;
        RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
        VelnoVikDao2 velnoVikDao2 = this.dao;
        switch (id) {
            case 3:
                {
                    // false tells DBUtil not to copy the cursor into memory, and null means the
                    // read cannot be cancelled.
                    Cursor query = DBUtil.query(velnoVikDao2.database, roomSQLiteQuery, false, null);
                    try {
                        return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : num;
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                }
            case 4:
                {
                    Cursor query = DBUtil.query(velnoVikDao2.database, roomSQLiteQuery, false, null);
                    try {
                        return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : num;
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                }
            default:
                {
                    Cursor query = DBUtil.query(velnoVikDao2.database, roomSQLiteQuery, false, null);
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
     * Builds one ObviViaHistoryEntity per row. Both branches are identical, so ids 0 and 2, the
     * list ids in call(), get the same mapping. An empty result gives an empty list, and a
     * rejected row throws, discarding the rows mapped so far.
     */
    public final ArrayList readList() {
        int id = this.id;
        RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
        VelnoVikDao2 velnoVikDao2 = this.dao;
        switch (id) {
            case 0:
                {
                    Cursor query = DBUtil.query(velnoVikDao2.database, roomSQLiteQuery, false, null);
                    ArrayList arrayList;
                    try {
                        // Indexes are looked up by name once before the loop, so column order in
                        // the SELECT does not matter, and a query without a date or status column
                        // throws before any row is read.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "date");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "status");
                        // Presized to the cursor's row count so the list does not regrow while
                        // filling.
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // isNull is checked first so a NULL date reaches the converter as null
                            // rather than as a number.
                            Long dateValue = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                            velnoVikDao2.dateConverter.getClass();
                            Date date = DateConverter.toDate(dateValue);
                            if (date == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            Integer statusValue = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                            velnoVikDao2.statusConverter.getClass();
                            // The status is unboxed only when present, so a NULL status yields
                            // null and reaches the check below instead of raising a
                            // NullPointerException.
                            CompletionStatus status = statusValue != null ? DateConverter.toCompletionStatus(statusValue.intValue()) : null;
                            if (status == null) {
                                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.ObviViaHistoryStatusEnum, but it was null.");
                            }
                            arrayList.add(new ObviViaHistoryEntity(date, status));
                        }
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                    return arrayList;
                }
            default:
                {
                    // Same mapping as case 0; from call() this branch is reached for id 2.
                    Cursor query = DBUtil.query(velnoVikDao2.database, roomSQLiteQuery, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "date");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "status");
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            Long dateValue = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                            velnoVikDao2.dateConverter.getClass();
                            Date date = DateConverter.toDate(dateValue);
                            if (date == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            Integer statusValue = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                            velnoVikDao2.statusConverter.getClass();
                            CompletionStatus status = statusValue != null ? DateConverter.toCompletionStatus(statusValue.intValue()) : null;
                            if (status == null) {
                                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.ObviViaHistoryStatusEnum, but it was null.");
                            }
                            arrayList.add(new ObviViaHistoryEntity(date, status));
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
     * Each branch consumes and releases the bound query, so an instance serves one call().
     */
    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                return readList();
            case 1:
                {
                    // Reads a single row, or null when the query returns nothing.
                    VelnoVikDao2 velnoVikDao2 = this.dao;
                    RoomDatabase roomDatabase = velnoVikDao2.database;
                    RoomSQLiteQuery roomSQLiteQuery = this.roomSQLiteQuery;
                    Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                    ObviViaHistoryEntity obviViaHistoryEntity;
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "date");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "status");
                        // Starts null so an empty cursor yields null; only the first row is
                        // mapped, and any later rows are ignored.
                        obviViaHistoryEntity = null;
                        if (query.moveToFirst()) {
                            Long dateValue = query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow));
                            velnoVikDao2.dateConverter.getClass();
                            Date date = DateConverter.toDate(dateValue);
                            if (date == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            Integer statusValue = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                            velnoVikDao2.statusConverter.getClass();
                            CompletionStatus status = statusValue != null ? DateConverter.toCompletionStatus(statusValue.intValue()) : null;
                            // Same non-null rules as readList: a NULL date or status throws, and
                            // finally still closes the cursor and releases the query.
                            if (status == null) {
                                throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.ObviViaHistoryStatusEnum, but it was null.");
                            }
                            obviViaHistoryEntity = new ObviViaHistoryEntity(date, status);
                        }
                    } finally {
                        query.close();
                        roomSQLiteQuery.release();
                    }
                    return obviViaHistoryEntity;
                }
            case 2:
                return readList();
            case 3:
                return readCount();
            case 4:
                return readCount();
            default:
                return readCount();
        }
    }
}
