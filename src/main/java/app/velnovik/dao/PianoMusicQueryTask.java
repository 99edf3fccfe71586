/*
 * Runs one Room query for piano_musics rows on the calling thread and turns the result into a
 * count, a list of PianoMusicEntity, or a single entity. call routes on the kind given at
 * construction, and the read methods switch on it again. The branches inside each read method run
 * identical steps, so only call's routing changes the result. Each row is mapped by column name,
 * and pitch and status must convert to non-null values. Whatever path runs, the cursor is closed
 * and the query released in a finally block, so a task instance serves one execution.
 */
package app.velnovik.dao;

import android.database.Cursor;

import app.constant.PlayStatus;
import androidx.room.util.DBUtil;
import app.data.entity.PianoMusicEntity;
import app.database.converter.DateConverter;
import app.history.enums2.Pitch;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * call returns an Integer, an ArrayList or a PianoMusicEntity, possibly null, depending on kind;
 * the return type is Object to fit Callable.
 */
public final class PianoMusicQueryTask implements Callable {
    /**
     * This is the kind number from the creator: 0 or any unlisted value reads a count, 1 and 3
     * read a list, and 2, 4, 5 and 6 read a single row.
     */
    public final int loadFirstRecord;
    /**
     * Supplies the database the cursor is opened on and the converter fields touched before each
     * conversion.
     */
    public final PianoMusicDao dao;
    /**
     * The prepared query that every kind runs, counts included; it is released after a single
     * read.
     */
    public final RoomSQLiteQuery countRows;

    /**
     * Only stores its arguments; nothing touches the database until call.
     */
    public PianoMusicQueryTask(PianoMusicDao dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.loadFirstRecord = kind;
        this.dao = dao;
        this.countRows = roomSQLiteQuery;
    }

    /**
     * Returns the first row as an entity, or null when the query yields no rows; any further rows
     * are ignored. Kinds 2, 4 and 5 have their own cases and kind 6 reaches default, all with the
     * same steps. A missing column, or a pitch or status that converts to null, throws instead of
     * returning.
     */
    public final PianoMusicEntity readFirstRecord() {
        PianoMusicEntity pianoMusicEntity = null;
        RoomSQLiteQuery roomSQLiteQuery = this.countRows;
        PianoMusicDao pianoMusicDao = this.dao;
        switch (this.loadFirstRecord) {
            case 2: {
                // DBUtil.query runs synchronously with the copy option off and no cancellation
                // signal, so the caller's thread does the database work.
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                // The try starts right after the cursor opens, so the finally block covers every
                // column lookup and conversion.
                try {
                    // Columns are found by name, so their position in the SELECT doesn't matter,
                    // but all eight must be present; a missing one throws IllegalArgumentException
                    // before any row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    // first_white_key_pitch holds text that toPitch must turn into a Pitch.
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    // moveToFirst is false on an empty cursor, which leaves pianoMusicEntity null.
                    if (cursor.moveToFirst()) {
                        // id is read with getInt and has no null check, unlike the other columns.
                        int id = cursor.getInt(columnIndex);
                        // Nullable text columns stay null rather than becoming empty strings.
                        String name = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String scoreFileName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String pitchString = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        // getClass only touches the field; toPitch, playStatusOf and toDate are
                        // static DateConverter methods, so the three converter instances don't
                        // change the values.
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(pitchString);
                        // A pitch that converts to null aborts the read with
                        // IllegalStateException; the finally block still closes the cursor.
                        if (pitch == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        // Status is read as an Integer, so a NULL column reaches playStatusOf as
                        // null rather than as 0.
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        // The status column must also convert to non-null.
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        // used_pitches_map_string is passed on as raw text, with no conversion.
                        String usedPitches = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        // Unlike pitch and status, neither the converted unlocked_at date nor
                        // best_score is checked for null before the entity is built.
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        // Arguments go to the entity in the order id, name, score file name,
                        // pitch, status, used pitches, date, best score. Swapping two String
                        // arguments would still compile but would put data in the wrong fields.
                        pianoMusicEntity = new PianoMusicEntity(id, name, scoreFileName, pitch, status, usedPitches, date, bestScore);
                    }
                } finally {
                    // Runs on success and on any throw, so the cursor is closed and the query
                    // handed back to Room's pool before the result or exception leaves.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return pianoMusicEntity;
            }
            // Kind 4 runs the same steps as case 2.
            case 4: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(columnIndex);
                        String name = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String scoreFileName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String pitchString = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(pitchString);
                        if (pitch == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        String usedPitches = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        pianoMusicEntity = new PianoMusicEntity(id, name, scoreFileName, pitch, status, usedPitches, date, bestScore);
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return pianoMusicEntity;
            }
            // Kind 5 runs the same steps as case 2.
            case 5: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(columnIndex);
                        String name = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String scoreFileName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String pitchString = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(pitchString);
                        if (pitch == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        String usedPitches = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        pianoMusicEntity = new PianoMusicEntity(id, name, scoreFileName, pitch, status, usedPitches, date, bestScore);
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return pianoMusicEntity;
            }
            // Kind 6 from call lands here and runs the same steps as case 2.
            default: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(columnIndex);
                        String name = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String scoreFileName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String pitchString = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(pitchString);
                        if (pitch == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        String usedPitches = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        pianoMusicEntity = new PianoMusicEntity(id, name, scoreFileName, pitch, status, usedPitches, date, bestScore);
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return pianoMusicEntity;
            }
        }
    }

    /**
     * Returns the integer in column 0 of the first row, or 0 when the cursor is empty. Case 0 and
     * default run the same steps, and call sends kind 0 and every kind outside 1 to 6 here.
     */
    public final Integer readCount() {
        Integer zero = 0;
        RoomSQLiteQuery roomSQLiteQuery = this.countRows;
        PianoMusicDao pianoMusicDao = this.dao;
        switch (this.loadFirstRecord) {
            case 0: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    // The count is read from column 0 by position. For a count(*) over three rows,
                    // the single result row holds 3 and that is returned; 0 comes back only when
                    // the cursor has no rows.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            default: {
                // Any kind other than 0 that reaches here, such as 7 through call's default, runs
                // the same steps as case 0.
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Maps every row to a PianoMusicEntity in cursor order. Kind 1 takes case 1 and kind 3 reaches
     * default, both with the same steps.
     */
    public final ArrayList readAll() {
        RoomSQLiteQuery roomSQLiteQuery = this.countRows;
        PianoMusicDao pianoMusicDao = this.dao;
        switch (this.loadFirstRecord) {
            case 1: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    // The list is presized to the row count, so adding the rows never grows it.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once; an
                    // empty cursor returns an empty list, not null.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndex);
                        String str = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String str2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String str3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(str3);
                        if (pitch == null) {
                            // A throw here in the middle of the loop drops the rows already
                            // collected, so no partial list is returned.
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        String str4 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        // unlocked_at and best_score stay nullable, as in readFirstRecord.
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        // Uses the same argument order as the single-row entity, with one entity
                        // per cursor row.
                        arrayList.add(new PianoMusicEntity(id, str, str2, pitch, status, str4, date, bestScore));
                    }
                    return arrayList;
                } finally {
                    // As in readFirstRecord, the cursor and query are freed whether the list
                    // completes or a row throws.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Kind 3 lands here and runs the same steps as case 1.
            default: {
                Cursor cursor = DBUtil.query(pianoMusicDao.database, roomSQLiteQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "score_file_name");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "first_white_key_pitch");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "used_pitches_map_string");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked_at");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "best_score");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(columnIndex);
                        String str = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String str2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String str3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        pianoMusicDao.dateConverter.getClass();
                        Pitch pitch = DateConverter.toPitch(str3);
                        if (pitch == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.ui.games.piano.common.PianoPitch, but it was null.");
                        }
                        Integer statusValue = cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5));
                        pianoMusicDao.listConverter.getClass();
                        PlayStatus status = DateConverter.playStatusOf(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.PianoMusicStatusEnum, but it was null.");
                        }
                        String str4 = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        Long unlockedAt = cursor.isNull(columnIndex7) ? null : Long.valueOf(cursor.getLong(columnIndex7));
                        pianoMusicDao.statsConverter.getClass();
                        Date date = DateConverter.toDate(unlockedAt);
                        Long bestScore = cursor.isNull(columnIndex8) ? null : Long.valueOf(cursor.getLong(columnIndex8));
                        arrayList.add(new PianoMusicEntity(id, str, str2, pitch, status, str4, date, bestScore));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // The kind selects whether a count, a list or a single row is read
        switch (this.loadFirstRecord) {
            // Kinds 1 and 3 share readAll, and kinds 2, 4, 5 and 6 share readFirstRecord, so
            // within each group the kinds differ only in the query they were given.
            case 0:
                return this.readCount();
            case 1:
                return readAll();
            case 2:
                return readFirstRecord();
            case 3:
                return readAll();
            case 4:
                return readFirstRecord();
            case 5:
                return readFirstRecord();
            case 6:
                return readFirstRecord();
            // Kind 0 and any unlisted value, such as 7 or -1, read a count.
            default:
                return this.readCount();
        }
    }
}
