/*
 * Stores and reads DailyAssistantMessageEntity rows, each made of a date_string and a messages_tsv
 * text, through Room's coroutine helpers. Both writes run in Room's transaction context and also
 * open an explicit transaction: deleteAll executes the shared delete-all statement, and insert
 * writes an array through the insert adapter. getDailyMessageTsv binds one date string and maps at
 * most one row, returning null when none matches. Each method returns the Object from
 * CoroutinesRoom.execute for its continuation.
 */
package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.entity.DailyAssistantMessageEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReminderDao implements dao.DailyAssistantMessageDao {
    public final RoomDatabase database;
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;

    public ReminderDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GameUpdateAdapter(this, database, 15);
        new EntityUpdateAdapter(this, database, 2);
        this.clearStatement = new DeleteTablesStatement(this, database, 9);
    }

    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            // The statement is taken from the shared statement object and handed back in finally,
            // after endTransaction, so it is returned even when the delete throws.
            SupportSQLiteStatement statement = this.clearStatement.acquire();
            this.database.beginTransaction();
            try {
                // setTransactionSuccessful is reached only after the delete succeeds; if the
                // delete throws, endTransaction rolls it back.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
                this.clearStatement.release(statement);
            }
        }, continuation);
    }

    public final Object insert(DailyAssistantMessageEntity[] messages, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // The whole array is inserted in one transaction, so a failure on any message
                // rolls back all of them.
                this.insertAdapter.insert(messages);
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    public final Object getDailyMessageTsv(String dateString, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daily_assistant_messages WHERE date_string = ?", 1);
        // A null date is bound as NULL, and since date_string = NULL never matches in SQL, the
        // result is then null.
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                DailyAssistantMessageEntity entity = null;
                // Only the first row is read, so with duplicate date strings the later rows are
                // ignored. Column indexes are looked up only when a row exists.
                if (cursor.moveToFirst()) {
                    entity = new DailyAssistantMessageEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date_string")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "messages_tsv")));
                }
                return entity;
            } finally {
                // Runs on both the found and the not-found path, closing the cursor and releasing
                // the pooled query before the result reaches the caller.
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
