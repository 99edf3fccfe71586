/*
 * Supplies the SQL for Room's reusable statement on piano_musics: kind 0 moves every row with
 * status 2 to status 1, and any other kind deletes every row.
 */
package app.velnovik.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PianoMusicStatement extends SharedSQLiteStatement {
    public final int kind;

    public PianoMusicStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE piano_musics SET status = 1 WHERE status = 2";
            default:
                return "DELETE FROM piano_musics";
        }
    }
}
