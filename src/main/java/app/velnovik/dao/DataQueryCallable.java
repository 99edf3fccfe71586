/*
 * Runs one prepared Room query against the database held by StatsDaoHolder and turns the cursor
 * into a result, with queryKind choosing the conversion. Kind 0 yields a single Integer, and any
 * other kind yields a list of HistoryEntry rows. Both paths close the cursor and release the query
 * in finally. The released query must not be reused, so each instance can be called only once.
 */
package app.velnovik.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import app.data.entity.HistoryEntry;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import app.database.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class DataQueryCallable implements Callable {
    public final int queryKind;
    public final RoomSQLiteQuery query;
    public final StatsDaoHolder dao;

    public DataQueryCallable(StatsDaoHolder StatsDaoHolder, RoomSQLiteQuery roomSQLiteQuery, int queryKind) {
        this.queryKind = queryKind;
        this.dao = StatsDaoHolder;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        switch (this.queryKind) {
            case 0:
                // Count-style read: the first column of the first row, or 0 when the result is
                // empty.
                Cursor cursorQueryReadOnly = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    return Integer.valueOf(cursorQueryReadOnly.moveToFirst() ? cursorQueryReadOnly.getInt(0) : 0);
                } finally {
                    cursorQueryReadOnly.close();
                    // release hands the query back to Room's shared pool, so any later call on
                    // this instance would run a query it no longer owns.
                    this.query.release();
                }
            default:
                Cursor cursorQueryReadOnly2 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Columns are looked up once by name, so their order in the SELECT does not
                    // matter. A missing id, data or createdAt column throws
                    // IllegalArgumentException before any row is read.
                    int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQueryReadOnly2, "id");

                    int columnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorQueryReadOnly2, "data");
                    int columnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorQueryReadOnly2, "createdAt");

                    // The list is sized to the cursor's row count, so it does not grow while rows
                    // are added.
                    ArrayList arrayList = new ArrayList(cursorQueryReadOnly2.getCount());
                    while (cursorQueryReadOnly2.moveToNext()) {
                        long j = cursorQueryReadOnly2.getLong(iColumnIndexOf);

                        // A NULL data cell is kept as null in the entry.
                        String string = cursorQueryReadOnly2.isNull(columnIndexOf) ? null : cursorQueryReadOnly2.getString(columnIndexOf);
                        Long longValue;
                        if (cursorQueryReadOnly2.isNull(columnIndexOf2)) {
                            longValue = null;
                        } else {
                            longValue = Long.valueOf(cursorQueryReadOnly2.getLong(columnIndexOf2));
                        }

                        this.dao.converters.getClass();
                        // If the conversion yields null, for example from a NULL createdAt cell,
                        // the whole read fails with IllegalStateException. The rows collected so
                        // far are dropped.
                        Date date = DateConverter.toDate(longValue);
                        if (date == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        arrayList.add(new HistoryEntry(j, string, date));
                    }
                    return arrayList;
                } finally {
                    cursorQueryReadOnly2.close();
                    this.query.release();
                }
        }
    }
}
