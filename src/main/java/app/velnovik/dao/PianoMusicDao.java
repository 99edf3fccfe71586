/*
 * Room DAO for the piano_musics table. It reads all songs or one song by id, by status or by
 * unlock window, counts the songs, and saves a batch as an upsert inside one transaction. Entity
 * reads hand their query to PianoMusicQueryTask with a kind number: 1 where all rows are read, 2
 * where a single song is looked up. countMusics reads its cursor inline. Every method suspends
 * through CoroutinesRoom.execute on the Continuation it is given.
 */
package app.velnovik.dao;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.data.entity.PianoMusicEntity;
import app.database.statements.EntityUpdateAdapter;
import app.database.converter.DateConverter;



import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class PianoMusicDao implements dao.PianoMusicDao {

    public final RoomDatabase database;
    public final HistoryInsertAdapter insertionAdapter;
    /**
     * Despite its name, this EntityUpdateAdapter is the update half of the upsert in saveMusics.
     */
    public final EntityUpdateAdapter deletionAdapter;
    public final PianoMusicStatement updateAdapter;
    public final PianoMusicStatement clearStatement;

    public final DateConverter dateConverter = new DateConverter(17);
    public final DateConverter listConverter = new DateConverter(17);
    public final DateConverter statsConverter = new DateConverter(14);

    public PianoMusicDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new HistoryInsertAdapter(this, roomDatabase, 2);
        this.deletionAdapter = new EntityUpdateAdapter(this, roomDatabase, 8);
        this.updateAdapter = new PianoMusicStatement(roomDatabase, 0);
        // HistoryInsertAdapter is also used by StatsDao. Here it gets 2 and StatsDao's gets 3, and
        // that number is what sets the two instances apart.
        this.clearStatement = new PianoMusicStatement(roomDatabase, 1);
    }

    public final Object getAllMusics(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final PianoMusicQueryTask callable = new PianoMusicQueryTask(this, query, 1);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    public final Object getMusicById(int id, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics WHERE id = ?", 1);
        // The int id is bound as a long to the single placeholder.
        query.bindLong(1, id); final CancellationSignal cancellationSignal = new CancellationSignal();
        final PianoMusicQueryTask callable = new PianoMusicQueryTask(this, query, 2);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    public final Object saveMusics(final PianoMusicEntity[] entities, final Continuation continuation) {
        // Saved as Room saves an upsert: a new song (id 0) is inserted, a stored one is updated.
        final java.util.concurrent.Callable<kotlin.Unit> callable = () -> {
            // The transaction makes the batch all-or-nothing. If any upsert throws, endTransaction
            // runs without setTransactionSuccessful, and every row written in this call is rolled
            // back.
            this.database.beginTransaction();
            try {
                // Each entity is first inserted through insertionAdapter. If the insert hits a
                // unique-constraint conflict, the entity is updated through deletionAdapter
                // instead.
                new androidx.room.EntityUpsertionAdapter<Object>(this.insertionAdapter, this.deletionAdapter).upsert(entities);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        };
        // The true flag marks the call as transactional, so Room runs it on its transaction
        // executor.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    public final Object countMusics(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM piano_musics", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                // An empty result yields 0 instead of failing.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    public final Object getMusic(app.constant.PlayStatus status, Continuation continuation) {
        // ORDER BY id makes the pick deterministic: if songs 3 and 7 both have the status, song 3
        // is returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics WHERE status = ? ORDER BY id LIMIT 1", 1);
        // The status enum is stored as a numeric code, so it is bound through playStatusToCode.
        query.bindLong(1, DateConverter.playStatusToCode(status));
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PianoMusicQueryTask(this, query, 2), continuation);
    }

    public final Object getUnlockedMusic(java.util.Date from, java.util.Date to, Continuation continuation) {
        // BETWEEN includes both ends, so a song unlocked exactly at from or exactly at to matches.
        // With no ORDER BY, which of several matches comes back is not fixed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics WHERE unlocked_at BETWEEN ? AND ? LIMIT 1", 2);
        query.bindLong(1, DateConverter.fromDate(from));
        query.bindLong(2, DateConverter.fromDate(to));
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PianoMusicQueryTask(this, query, 2), continuation);
    }
}
