package app.velnovik.dao;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.data.entity.PianoMusicEntity;
import app.database.statements.EntityUpdateAdapter;
import app.history.enums.RewardsHelper;

import com.google.android.gms.ads.internal.client.StatementBinder;

import app.database.converter.DateConverter;

import androidx.room.CoroutinesRoom;
import app.util.DateUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * DAO for the piano_musics table. The read methods hand their work to DateUtils.execute with the
 * continuation, and saveMusics hands its work to DateUtils.executeTransaction.
 */
public final class PianoMusicDao {

    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final UpdateAdapter updateAdapter;

    public final DateConverter dateConverter = new DateConverter(17);
    public final RewardsHelper listConverter = new RewardsHelper(17);
    public final DateConverter statsConverter = new DateConverter(14);

    public PianoMusicDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new InsertionAdapter(this, roomDatabase, 2);
        this.deletionAdapter = new EntityUpdateAdapter(this, roomDatabase, 8);
        this.updateAdapter = new UpdateAdapter(roomDatabase, 0);
        // InsertionAdapter is also used by StatsDao. Here it gets 2 and StatsDao's gets 3, and
        // that number is what sets the two instances apart.
        new UpdateAdapter(roomDatabase, 1);
    }

    public final Object getAllMusics(Continuation continuation) {
        // There are no placeholders in this SQL, so the query is acquired with zero bind
        // arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final PianoQueryCallable callable = new PianoQueryCallable(this, query, 1);
        return CoroutinesRoom.execute(this.database, cancellationSignal, callable, continuation);
    }

    public final Object getMusicById(int id, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM piano_musics WHERE id = ?", 1);
        // SQLite bind indexes start at 1. The id fills the single placeholder, and the returned
        // signal is what gets passed to execute.
        final CancellationSignal cancellationSignal = StatementBinder.bindInt(query, 1, id);
        // The trailing number selects the mapping inside PianoQueryCallable. Keep 1 with the
        // all-rows query and 2 with the by-id query.
        final PianoQueryCallable callable = new PianoQueryCallable(this, query, 2);
        return CoroutinesRoom.execute(this.database, cancellationSignal, callable, continuation);
    }

    public final Object saveMusics(final PianoMusicEntity[] entities, final Continuation continuation) {
        final PianoInsertCallable callable = new PianoInsertCallable(this, entities, 1);
        // This goes through executeTransaction rather than execute, so the whole array is written
        // within one transaction.
        return DateUtils.executeTransaction(this.database, callable, continuation);
    }
}
