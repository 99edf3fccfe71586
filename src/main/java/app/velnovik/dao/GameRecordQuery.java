/*
 * Runs one prepared Room query on the calling thread and shapes its cursor into a result picked by
 * the integer mode fixed at construction. call() is the entry point. Modes 0 and 1 read one
 * integer from the first column of the first row. Mode 3 maps only the first row to a GameEntity
 * or yields null, and every other mode goes to readRecordsForMode, which maps every row into an
 * ArrayList of GameEntity. Each path opens a cursor with DBUtil.query against the repository's
 * database, then closes it and releases the query in a finally block, so each instance is meant to
 * be called once.
 */
package app.velnovik.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.GameInfo;
import app.constant.LockState;
import app.constant.WatchState;
import androidx.room.util.DBUtil;
import app.data.entity.GameEntity;
import app.database.converter.DateConverter;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object and the caller must cast it to
 * Integer, GameEntity or ArrayList according to the mode it passed in.
 */
public final class GameRecordQuery implements Callable {
    /**
     * Supplies the RoomDatabase in __db that every cursor is opened against, and the converter
     * fields whose getClass() calls serve only as null checks before each static conversion.
     */
    public final GameDao2 repository;
    /**
     * Prepared statement used for a single run: every read path releases it in a finally block, so
     * it must not be executed again after call() returns or throws.
     */
    public final RoomSQLiteQuery query;
    /**
     * Chooses the result shape in call(): 0 or 1 give an Integer, 3 gives one GameEntity or null,
     * and 2, 4 to 7 or any other value give an ArrayList of GameEntity.
     */
    public final int mode;

    /**
     * Maps every row into a GameEntity in cursor order and returns them in a list.
     * readRecordsForMode reaches this only for modes other than 2 and 4 to 7, which through call()
     * means a value outside 0 to 7. Column positions are looked up once before the loop, and the
     * first row whose required value converts to null aborts the whole read.
     */
    private final ArrayList readRecords() {
        GameDao2 gameDao2 = this.repository;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RoomDatabase roomDatabase = gameDao2.__db;
        DateConverter dateConverter = gameDao2.dateConverter;
        // Passing false asks Room not to copy the result into an in-memory cursor, and null gives
        // no cancellation signal; the returned cursor stays open until the finally block closes
        // it.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // getColumnIndexOrThrow throws if the result has no column with this name, so the SQL
            // must select all eight columns under these exact names. The lookups run before the
            // loop, so a missing column fails even when the result is empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bestScore");
            int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "velnoVikStatus");
            int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteStatus");
            int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedAt");
            int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorialStatus");
            // The row count only presizes the list. An empty result skips the loop and returns an
            // empty list rather than null.
            int count = cursor.getCount();
            ArrayList records = new ArrayList(count);
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                // isNull is checked first so that a SQL NULL reaches the converter as a null
                // Integer rather than as a number.
                Integer gameId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                // The getClass() result is discarded. The call throws NullPointerException if
                // continueConverter is null, and the conversion itself goes through a static
                // DateConverter method that needs no instance.
                gameDao2.continueConverter.getClass();
                GameInfo game = DateConverter.toGameInfo(gameId);
                // A null GameInfo stops the read with IllegalStateException whatever id produced
                // it. Rows already mapped are dropped with the list, and the finally block still
                // closes the cursor.
                if (game == null) {
                    throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                }
                // bestScore stays nullable and is passed to GameEntity as read, so a row without a
                // score yields a null field rather than an exception.
                Long bestScore = cursor.isNull(bestScoreIndex) ? null : Long.valueOf(cursor.getLong(bestScoreIndex));
                // The timestamp is read as a nullable Long and handed to toDate. Unlike the enum
                // columns, the resulting Date is not checked for null.
                Long lastPlayedAtMillis = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                dateConverter.getClass();
                Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                Integer statusValue = cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex));
                gameDao2.scoreConverter.getClass();
                LockState status = DateConverter.toLockState(statusValue);
                // The lock status is required. A null from toLockState throws before the row is
                // added, so the returned list never holds an entity with a null status.
                if (status == null) {
                    throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                }
                // The velnoVikStatus column feeds the ExclusionState argument, the fifth one
                // passed to GameEntity.
                Integer dailyStatusValue = cursor.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor.getInt(velnoVikStatusIndex));
                gameDao2.enumConverter.getClass();
                ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                // The daily status is required, with the same null rule.
                if (dailyStatus == null) {
                    throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                }
                Integer favoriteValue = cursor.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor.getInt(favoriteStatusIndex));
                gameDao2.scoreConverter.getClass();
                FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                // Each required value is checked right after its own conversion, so the exception
                // message names the first failing conversion on the first failing row.
                if (favoriteStatus == null) {
                    throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                }
                // unlockedAt follows the same nullable rule as lastPlayedAt: a SQL NULL column is
                // passed to toDate as null, and the result is used without a check.
                Long unlockedAtMillis = cursor.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor.getLong(unlockedAtIndex));
                dateConverter.getClass();
                Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                Integer tutorialValue = cursor.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor.getInt(tutorialStatusIndex));
                gameDao2.rewardsHelper.getClass();
                WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                // The tutorial status is the last required value. Once it passes, all four enum
                // arguments and the GameInfo are known to be non-null.
                if (tutorialStatus == null) {
                    throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                }
                // The arguments follow GameEntity's constructor order. lastPlayedAt and unlockedAt
                // share the Date type, so swapping them would still compile and would silently
                // exchange the two timestamps.
                records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
            }
            // The values are copied out of the cursor before this return, so the entities stay
            // valid after the finally block closes the cursor.
            return records;
        } finally {
            // Runs after success and after any exception thrown above, including the
            // IllegalStateException from a bad row, so a failed read does not leave the cursor
            // open.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns the first column of the first row as an Integer, or 0 when there are no rows. call()
     * uses it for modes 0 and 1. For example, a first row holding 12 yields 12, and an empty
     * result yields 0.
     */
    public final Integer queryFirstInt() {
        // This is the fallback for an empty result. The conditional mixes Integer and int, so it
        // unboxes and reboxes, and the method returns 0, never null, when moveToFirst fails.
        int defaultValue = 0;
        int mode = this.mode;
        RoomSQLiteQuery query = this.query;
        GameDao2 repository = this.repository;
        // Case 0 and the default branch take the same steps. Through call(), only mode 1 reaches
        // the default branch.
        switch (mode) {
            case 0:
                Cursor cursor = DBUtil.query(repository.__db, query, false, null);
                try {
                    // getInt(0) reads the first column whatever its name, so the integer wanted
                    // must be the first selected column. Any rows after the first are ignored.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : defaultValue;
                } finally {
                    cursor.close();
                    // The query is released after the cursor closes, on both the value path and
                    // the empty path.
                    query.release();
                }
            default:
                Cursor defaultCursor = DBUtil.query(repository.__db, query, false, null);
                try {
                    return defaultCursor.moveToFirst() ? Integer.valueOf(defaultCursor.getInt(0)) : defaultValue;
                } finally {
                    defaultCursor.close();
                    query.release();
                }
        }
    }

    /**
     * Builds the list result. Modes 2 and 4 to 7 each repeat the row-mapping loop inline, and any
     * other mode falls through to readRecords. Every branch returns the rows in cursor order,
     * empty when none match, and throws IllegalStateException on the first row whose game or
     * required status converts to null.
     */
    public final ArrayList readRecordsForMode() {
        int mode = this.mode;
        RoomSQLiteQuery query = this.query;
        GameDao2 repository = this.repository;
        // The list cases take the same per-row steps, so the rows returned depend on the SQL held
        // in query, not on which case runs.
        switch (mode) {
            // Mode 2 arrives here because its case in call() breaks out to the final return.
            case 2:
                RoomDatabase database2 = repository.__db;
                DateConverter dateConverter2 = repository.dateConverter;
                Cursor cursor2 = DBUtil.query(database2, query, false, null);
                try {
                    // Indexes are resolved once per query. They stay valid for every row because a
                    // cursor's column layout does not change while it is iterated.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "tutorialStatus");
                    int count = cursor2.getCount();
                    ArrayList records = new ArrayList(count);
                    while (cursor2.moveToNext()) {
                        Integer gameId = cursor2.isNull(idIndex) ? null : Integer.valueOf(cursor2.getInt(idIndex));
                        repository.continueConverter.getClass();
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        // Scores are read with getLong, so values beyond the int range are kept; a
                        // SQL NULL stays null.
                        Long bestScore = cursor2.isNull(bestScoreIndex) ? null : Long.valueOf(cursor2.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor2.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor2.getLong(lastPlayedAtIndex));
                        dateConverter2.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor2.isNull(statusIndex) ? null : Integer.valueOf(cursor2.getInt(statusIndex));
                        repository.scoreConverter.getClass();
                        LockState status = DateConverter.toLockState(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor2.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor2.getInt(velnoVikStatusIndex));
                        repository.enumConverter.getClass();
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor2.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor2.getInt(favoriteStatusIndex));
                        repository.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        Long unlockedAtMillis = cursor2.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor2.getLong(unlockedAtIndex));
                        // unlockedAt uses the same static toDate as lastPlayedAt. The
                        // dateConverter2 null check above already ran for this row.
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        Integer tutorialValue = cursor2.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor2.getInt(tutorialStatusIndex));
                        repository.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        // Each iteration adds exactly one entity, so on success the list size
                        // equals the row count: 5 rows give 5 entities.
                        records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
                    }
                    return records;
                } finally {
                    // The cursor is closed and the query released whether the loop finished or a
                    // required value threw.
                    cursor2.close();
                    query.release();
                }
            // Mode 4 opens its own cursor here, so the SQL runs once for each call.
            case 4:
                RoomDatabase database4 = repository.__db;
                DateConverter dateConverter4 = repository.dateConverter;
                Cursor cursor4 = DBUtil.query(database4, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor4, "tutorialStatus");
                    // Presizing to the count avoids regrowing the list. With 0 rows the loop body
                    // never runs, and an empty list comes back.
                    int count = cursor4.getCount();
                    ArrayList records = new ArrayList(count);
                    while (cursor4.moveToNext()) {
                        Integer gameId = cursor4.isNull(idIndex) ? null : Integer.valueOf(cursor4.getInt(idIndex));
                        repository.continueConverter.getClass();
                        // toGameInfo is static, so the preceding getClass() on continueConverter
                        // only guards that field against null.
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        Long bestScore = cursor4.isNull(bestScoreIndex) ? null : Long.valueOf(cursor4.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor4.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor4.getLong(lastPlayedAtIndex));
                        dateConverter4.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor4.isNull(statusIndex) ? null : Integer.valueOf(cursor4.getInt(statusIndex));
                        repository.scoreConverter.getClass();
                        // favoriteStatus and status both pass through scoreConverter's null check
                        // before their static conversions.
                        LockState status = DateConverter.toLockState(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor4.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor4.getInt(velnoVikStatusIndex));
                        repository.enumConverter.getClass();
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor4.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor4.getInt(favoriteStatusIndex));
                        repository.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        Long unlockedAtMillis = cursor4.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor4.getLong(unlockedAtIndex));
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        Integer tutorialValue = cursor4.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor4.getInt(tutorialStatusIndex));
                        repository.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        // GameEntity takes the values in the same order as every other branch,
                        // with the two Date arguments in positions three and seven.
                        records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
                    }
                    return records;
                } finally {
                    cursor4.close();
                    // Releasing the query here means this GameRecordQuery cannot serve a second
                    // call.
                    query.release();
                }
            // Mode 5 follows the same mapping. Only the rows its SQL selects differ.
            case 5:
                RoomDatabase database5 = repository.__db;
                DateConverter dateConverter5 = repository.dateConverter;
                Cursor cursor5 = DBUtil.query(database5, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor5, "tutorialStatus");
                    int count = cursor5.getCount();
                    ArrayList records = new ArrayList(count);
                    while (cursor5.moveToNext()) {
                        // A NULL id is passed to toGameInfo as null; the null check that follows
                        // decides whether the row is accepted.
                        Integer gameId = cursor5.isNull(idIndex) ? null : Integer.valueOf(cursor5.getInt(idIndex));
                        repository.continueConverter.getClass();
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        Long bestScore = cursor5.isNull(bestScoreIndex) ? null : Long.valueOf(cursor5.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor5.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor5.getLong(lastPlayedAtIndex));
                        dateConverter5.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor5.isNull(statusIndex) ? null : Integer.valueOf(cursor5.getInt(statusIndex));
                        repository.scoreConverter.getClass();
                        LockState status = DateConverter.toLockState(statusValue);
                        // An unconvertible status ends mode 5 with IllegalStateException, and
                        // nothing is returned for the rows already read.
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor5.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor5.getInt(velnoVikStatusIndex));
                        repository.enumConverter.getClass();
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor5.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor5.getInt(favoriteStatusIndex));
                        repository.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        Long unlockedAtMillis = cursor5.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor5.getLong(unlockedAtIndex));
                        // A NULL unlockedAt column reaches toDate as null, and the result goes
                        // into the entity unchecked.
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        Integer tutorialValue = cursor5.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor5.getInt(tutorialStatusIndex));
                        repository.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        // The entity is appended, so the list keeps the order the SQL produced.
                        records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
                    }
                    return records;
                } finally {
                    // This finally block runs after the return value is computed, so the caller
                    // receives the list only after cleanup.
                    cursor5.close();
                    query.release();
                }
            // Mode 6 opens a new cursor with the same DBUtil.query arguments as the other list
            // modes.
            case 6:
                RoomDatabase database6 = repository.__db;
                DateConverter dateConverter6 = repository.dateConverter;
                Cursor cursor6 = DBUtil.query(database6, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor6, "tutorialStatus");
                    int count = cursor6.getCount();
                    ArrayList records = new ArrayList(count);
                    while (cursor6.moveToNext()) {
                        // The id column is read as an int. Its only use is as input to the
                        // GameInfo conversion.
                        Integer gameId = cursor6.isNull(idIndex) ? null : Integer.valueOf(cursor6.getInt(idIndex));
                        repository.continueConverter.getClass();
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        Long bestScore = cursor6.isNull(bestScoreIndex) ? null : Long.valueOf(cursor6.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor6.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor6.getLong(lastPlayedAtIndex));
                        dateConverter6.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor6.isNull(statusIndex) ? null : Integer.valueOf(cursor6.getInt(statusIndex));
                        repository.scoreConverter.getClass();
                        LockState status = DateConverter.toLockState(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor6.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor6.getInt(velnoVikStatusIndex));
                        repository.enumConverter.getClass();
                        // The same required rule applies to the daily status here as in the other
                        // branches.
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor6.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor6.getInt(favoriteStatusIndex));
                        repository.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        Long unlockedAtMillis = cursor6.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor6.getLong(unlockedAtIndex));
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        // The tutorialStatus index found before the loop is reused for each row.
                        Integer tutorialValue = cursor6.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor6.getInt(tutorialStatusIndex));
                        repository.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
                    }
                    // A result with rows gives a list of the same length, and an empty result
                    // gives an empty list, never null.
                    return records;
                } finally {
                    cursor6.close();
                    query.release();
                }
            // Mode 7 is the last explicit list case; any mode above it takes the default branch.
            case 7:
                RoomDatabase database7 = repository.__db;
                DateConverter dateConverter7 = repository.dateConverter;
                Cursor cursor7 = DBUtil.query(database7, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor7, "tutorialStatus");
                    int count = cursor7.getCount();
                    ArrayList records = new ArrayList(count);
                    // Column values are read only after moveToNext succeeds, so no read happens on
                    // an empty result.
                    while (cursor7.moveToNext()) {
                        Integer gameId = cursor7.isNull(idIndex) ? null : Integer.valueOf(cursor7.getInt(idIndex));
                        repository.continueConverter.getClass();
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        Long bestScore = cursor7.isNull(bestScoreIndex) ? null : Long.valueOf(cursor7.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor7.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor7.getLong(lastPlayedAtIndex));
                        dateConverter7.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor7.isNull(statusIndex) ? null : Integer.valueOf(cursor7.getInt(statusIndex));
                        repository.scoreConverter.getClass();
                        LockState status = DateConverter.toLockState(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor7.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor7.getInt(velnoVikStatusIndex));
                        repository.enumConverter.getClass();
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor7.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor7.getInt(favoriteStatusIndex));
                        repository.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        // unlockedAtMillis stays null for a SQL NULL column, and it is converted
                        // with the static toDate.
                        Long unlockedAtMillis = cursor7.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor7.getLong(unlockedAtIndex));
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        Integer tutorialValue = cursor7.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor7.getInt(tutorialStatusIndex));
                        repository.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        // This adds the row's entity; the eight arguments match the constructor
                        // order used elsewhere.
                        records.add(new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus));
                    }
                    return records;
                } finally {
                    // Closing in finally also covers a failure in a column lookup before the loop.
                    cursor7.close();
                    query.release();
                }
            // Modes other than 2 and 4 to 7 are handed to readRecords, which maps the rows the
            // same way. Through call(), this covers values below 0 or above 7.
            default:
                return readRecords();
        }
    }

    /**
     * Dispatches on mode. 0 and 1 return an Integer from queryFirstInt, 3 maps only the first row
     * and returns a GameEntity or null, and every other value breaks out of the switch to
     * readRecordsForMode. For example, with an empty result, mode 3 returns null while mode 2
     * returns an empty list.
     */
    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return queryFirstInt();
            case 1:
                return queryFirstInt();
            // Case 2 and cases 4 to 7 only break out of the switch, so they share the final return
            // to readRecordsForMode.
            case 2:
                break;
            // Mode 3 is the single-row read: it has no loop and does not presize a list.
            case 3:
                GameDao2 gameDao2 = this.repository;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                RoomDatabase roomDatabase = gameDao2.__db;
                DateConverter dateConverter = gameDao2.dateConverter;
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int bestScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bestScore");
                    int lastPlayedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPlayedAt");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int velnoVikStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "velnoVikStatus");
                    int favoriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteStatus");
                    int unlockedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedAt");
                    int tutorialStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorialStatus");
                    // moveToFirst returns false on an empty result, which skips to the null
                    // return. Rows after the first are never read.
                    if (cursor.moveToFirst()) {
                        Integer gameId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        gameDao2.continueConverter.getClass();
                        GameInfo game = DateConverter.toGameInfo(gameId);
                        // The required-value rules match the list paths: a null GameInfo or status
                        // throws instead of returning a partial entity.
                        if (game == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameInfo, but it was null.".toString());
                        }
                        Long bestScore = cursor.isNull(bestScoreIndex) ? null : Long.valueOf(cursor.getLong(bestScoreIndex));
                        Long lastPlayedAtMillis = cursor.isNull(lastPlayedAtIndex) ? null : Long.valueOf(cursor.getLong(lastPlayedAtIndex));
                        dateConverter.getClass();
                        Date lastPlayedAt = DateConverter.toDate(lastPlayedAtMillis);
                        Integer statusValue = cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex));
                        gameDao2.scoreConverter.getClass();
                        LockState status = DateConverter.toLockState(statusValue);
                        if (status == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameStatusEnum, but it was null.".toString());
                        }
                        Integer dailyStatusValue = cursor.isNull(velnoVikStatusIndex) ? null : Integer.valueOf(cursor.getInt(velnoVikStatusIndex));
                        gameDao2.enumConverter.getClass();
                        ExclusionState dailyStatus = DateConverter.exclusionStateOf(dailyStatusValue);
                        if (dailyStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameVelnoVikStatusEnum, but it was null.".toString());
                        }
                        Integer favoriteValue = cursor.isNull(favoriteStatusIndex) ? null : Integer.valueOf(cursor.getInt(favoriteStatusIndex));
                        gameDao2.scoreConverter.getClass();
                        FavoriteState favoriteStatus = DateConverter.favoriteStateOf(favoriteValue);
                        if (favoriteStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.GameFavoriteStatusEnum, but it was null.".toString());
                        }
                        Long unlockedAtMillis = cursor.isNull(unlockedAtIndex) ? null : Long.valueOf(cursor.getLong(unlockedAtIndex));
                        // The unlock timestamp takes the nullable path and is converted with the
                        // static toDate.
                        Date unlockedAt = DateConverter.toDate(unlockedAtMillis);
                        Integer tutorialValue = cursor.isNull(tutorialStatusIndex) ? null : Integer.valueOf(cursor.getInt(tutorialStatusIndex));
                        gameDao2.rewardsHelper.getClass();
                        WatchState tutorialStatus = DateConverter.watchStateOf(tutorialValue);
                        if (tutorialStatus == null) {
                            throw new IllegalStateException("Expected non-null info.velreto.braintraining.constant.TutorialStatusEnum, but it was null.".toString());
                        }
                        // The return happens inside try, so the finally block closes the cursor
                        // and releases the query before the caller receives the entity.
                        return new GameEntity(game, bestScore, lastPlayedAt, status, dailyStatus, favoriteStatus, unlockedAt, tutorialStatus);
                    }
                    // A null return, not an exception, tells the caller that no row matched.
                    return null;
                } finally {
                    // Cleanup runs on all three exits: entity, null, or exception.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            // Values outside 0 to 7 also reach readRecordsForMode, whose own default hands them to
            // readRecords.
            default:
                break;
        }
        // Reached by every mode except 0, 1 and 3, which return from inside the switch.
        return this.readRecordsForMode();
    }

    /**
     * Stores the three arguments without checks. mode is not range-checked, so an unknown value
     * takes the readRecords path, and a null gameDao2 fails only when call() reads its database.
     */
    public GameRecordQuery(GameDao2 gameDao2, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.mode = i;
        this.repository = gameDao2;
        this.query = roomSQLiteQuery;
    }
}
