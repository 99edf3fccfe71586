/*
 * Runs one Room query on the calling thread against the dao's database and turns the rows into
 * ObviViaRewardedAdHistoryEntity values. Both the date and updated_at columns must convert to
 * non-null Dates. Columns are found by name, so a query lacking any of the three throws
 * IllegalArgumentException before any row is read. Whichever branch runs, the cursor is closed and
 * the query released in a finally block, so a task instance serves one execution.
 */
package app.velnovik.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import app.data.entity.ObviViaRewardedAdHistoryEntity;
import app.database.converter.DateConverter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads rows with id, date and updated_at into ObviViaRewardedAdHistoryEntity. Kind 0 returns
 * every row as a list. Any other kind returns only the first row, or null when there is none.
 */
public final class VelnoVikLevelHistoryQueryTask implements Callable {
    public final int kind;
    /**
     * Supplies the database the cursor opens on and the converter field touched before conversion.
     */
    public final GameDao3 dao;
    public final RoomSQLiteQuery query;

    public VelnoVikLevelHistoryQueryTask(GameDao3 gameDao3, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = gameDao3;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Declared once for both branches; it holds the converted updated_at value.
        Date date;
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // The list is presized to the row count; an empty cursor returns it empty, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndex2);
                        Long valueOf = cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3));
                        // getClass only touches the field; toDate is static, which is why the
                        // updated_at conversion below works without the same touch.
                        this.dao.converter.getClass();
                        Date date2 = DateConverter.toDate(valueOf);
                        // A null Date from toDate aborts the whole read with IllegalStateException
                        // and drops the rows already collected.
                        if (date2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        Long valueOf2 = cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4));
                        // updated_at follows the same non-null rule as date.
                        date = DateConverter.toDate(valueOf2);
                        if (date != null) {
                            arrayList.add(new ObviViaRewardedAdHistoryEntity(id, date2, date));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // Stays null when the cursor has no rows.
                    Object rewardedAdHistoryEntity=null;
                    // Only the first row is read; any further rows are ignored.
                    if(cursor.moveToFirst()){
                        int id =cursor.getInt(columnIndex);
                        Long valueOf3;
                            if(cursor.isNull(columnIndex5)){
                                valueOf3=null;
                            }else{
                                valueOf3=cursor.getLong(columnIndex5);
                            }
                        this.dao.converter.getClass();
                        Date date3 = DateConverter.toDate(valueOf3);
                        if(date3 == null){
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        Long valueOf4;
                            if(cursor.isNull(columnIndex6)){
                                valueOf4= null;
                            }else{
                                valueOf4 = cursor.getLong(columnIndex6);
                            }
                        date = DateConverter.toDate(valueOf4);
                        if(date != null){
                            rewardedAdHistoryEntity = new ObviViaRewardedAdHistoryEntity(id,date3,date);
                        }else{
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return rewardedAdHistoryEntity;
                } finally {
                    // Runs on success and on any throw, freeing the cursor and query before the
                    // result or exception leaves.
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
