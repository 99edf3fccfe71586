/*
 * Counts and inserts rows of the seek_words_created_words table. Each count builds its SQL, binds
 * its words, and runs a lambda through CoroutinesRoom.execute that reads the single count column.
 * Inserts go through dao.RoomWrites with a HistoryInsertAdapter.
 */
package app.velnovik.dao;

import androidx.room.RoomDatabase;

public final class HiraganaDaoHolder implements dao.SeekWordsCreatedWordDao {
    public final RoomDatabase database;
    public final HistoryInsertAdapter adapter;

    public HiraganaDaoHolder(RoomDatabase database) {
        this.database = database;
        this.adapter = new HistoryInsertAdapter(this, database, 4);
        new app.database.statements.DeleteTablesStatement(this, database, 26);
    }

    public final Object countByHiragana(java.util.List<String> words, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // One placeholder is appended per word, so each word is bound as a parameter and never
        // spliced into the SQL. The words a, b and c give "IN (?,?,?)"; an empty list gives "IN
        // ()", which matches no row in SQLite.
        StringBuilder sql = new StringBuilder("SELECT count(*) FROM seek_words_created_words WHERE hiragana IN (");
        for (int i = 0; i < words.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql.append(")").toString(), words.size());
        for (int i = 0; i < words.size(); i++) {
            // Room's bind indexes start at 1, hence i + 1.
            query.bindString(i + 1, words.get(i));
        }
        return count(query, continuation);
    }

    public final Object countAll(kotlin.coroutines.Continuation continuation) {
        return count(androidx.room.RoomSQLiteQuery.acquire("SELECT count(*) FROM seek_words_created_words", 0), continuation);
    }

    private Object count(androidx.room.RoomSQLiteQuery query, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                // count(*) without GROUP BY yields one row, but moveToFirst is still checked, and
                // 0 is returned if no row comes back.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                // Closing the cursor and releasing the query in finally gives the query back to
                // the pool even when reading fails.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * Every word in the array is inserted in a single RoomWrites call.
     */
    public final Object insertAll(app.data.entity.WelreBexCreatedWordEntity[] words, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.adapter, words, continuation);
    }
}
