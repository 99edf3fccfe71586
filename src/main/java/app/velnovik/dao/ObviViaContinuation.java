/*
 * Wraps Room DAO work in a Callable, so that one object can carry a single read or write against a
 * DAO instance and run it later, for example on a background executor. call dispatches on kind.
 * Kind 1 inserts one GameHistoryEntity inline and returns its row id as a Long. Write kinds go to
 * writeRecords and return Unit, and read kinds go to loadHistories, which maps a RoomSQLiteQuery
 * result into an ArrayList of history entities. Each write runs between beginTransaction and
 * endTransaction and is committed only once setTransactionSuccessful is reached. Each read closes
 * its cursor and releases its query whether mapping succeeds or throws.
 */
package app.velnovik.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import app.data.entity.GameHistoryEntity;
import app.data.entity.GarnoraHistoryEntity;
import app.data.entity.LanrovexHistoryEntity;
import app.data.entity.MirrorHistoryEntity;
import app.data.entity.MoneyHistoryEntity;
import app.data.entity.ZalroLorHistoryEntity;
import app.data.entity.PianoHistoryEntity;
import app.data.entity.RouteHistoryEntity;
import app.data.entity.WelreBexCreatedWordEntity;
import app.data.entity.WelreBexHistoryEntity;
import app.data.entity.SortHistoryEntity;
import app.data.entity.GardaTecHistoryEntity;
import app.data.entity.WelraVioHistoryEntity;
import app.database.statements.GameUpdateAdapter;
import app.database.converter.DateConverter;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one DAO operation, chosen by {@code kind}, on the DAO given as {@code owner}.
 */
public final class ObviViaContinuation implements Callable {
    /**
     * The DAO every branch casts to its own type before reaching into it for the RoomDatabase, the
     * date converter and the adapter fields. Kind 4 needs a TrainingDao, for example, while kind
     * 24 and every unlisted kind need a WelraVioHistoryDao. A different class fails with a
     * ClassCastException only when call runs, not at construction.
     */
    public final Object owner;
    /**
     * The input of the operation, typed by kind. It is a Date for kind 0, one GameHistoryEntity
     * for kind 1, an entity array for the other writes, and a RoomSQLiteQuery for every read. A
     * read spends its query, because the read releases it in a finally block.
     */
    public final Object argument;
    /**
     * Selects the operation and the expected owner and argument types. Kinds 0 to 24 have defined
     * meanings, and any other value behaves as the WelraVioHistoryEntity read.
     */
    public final int kind;

    /**
     * Stores the three values without checking them, so a wrong pairing of kind, owner and
     * argument shows up only as an exception from call.
     */
    public ObviViaContinuation(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Reads WelraVioHistoryEntity rows for every kind that has no case of its own. It consumes
     * the query passed as argument. The owner must be a WelraVioHistoryDao.
     */
    private ArrayList readHistories() {
        // Every field of the owner used below is reached through this cast to WelraVioHistoryDao,
        // so a TrainingDao or any other DAO class fails at this line.
        Object dao = this.owner;
        RoomDatabase database = ((WelraVioHistoryDao) dao).__db;
        RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
        // The false argument tells DBUtil not to copy the cursor into memory, so rows are read
        // straight from the live cursor. The null argument passes no cancellation signal, so the
        // read cannot be cancelled from outside once it starts.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once, before the loop, not once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
            // column, so the query's select list must include all seven names. Such an exception
            // still passes through the finally block, which closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            int correctCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_count");
            int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
            int missedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "missed_count");
            // The initial capacity comes from the row count, so a 50-row result fills the list
            // without regrowth. An empty result skips the loop and returns an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                // A SQL NULL date becomes a null Long instead of being read through getLong, so
                // DateConverter.toDate receives null for a missing date rather than a number.
                Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                ((WelraVioHistoryDao) dao).__dateConverter.getClass();
                Date date = DateConverter.toDate(timestamp);
                // A null Date stops the whole read. With three rows where the second row's date
                // converts to null, the first entity is built, then the IllegalStateException is
                // thrown, and the partial list is dropped with it.
                if (date != null) {
                    // Arguments are passed by position in WelraVioHistoryEntity's constructor
                    // order: id, game_history_id, date, score, correct_count, incorrect_count,
                    // missed_count. Reordering the columns here would silently swap counts of the
                    // same type.
                    arrayList.add(new WelraVioHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(correctCountIndex), cursor.getInt(incorrectCountIndex), cursor.getInt(missedCountIndex)));
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, on success and on every exception
            // path. After release the query argument is spent, so a read instance runs its query
            // once. A second call would hand DBUtil the query object that was already released.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the read chosen by kind and returns its rows. The pairs are: 4 TrainingDao with
     * GarnoraHistoryEntity, 6 GameRecordDao with LanrovexHistoryEntity, 8 GameSettingDao with
     * MirrorHistoryEntity, 10 GameNoteDao with MoneyHistoryEntity, 12 ZalroLorHistoryDao, 14
     * PianoHistoryDao, 16 StatsDao with RouteHistoryEntity, 19 LessonDaoHolder with
     * WelreBexHistoryEntity, 21 ClearDaoHolder with SortHistoryEntity, and 23 ReviewDaoHolder with
     * GardaTecHistoryEntity. Each case follows readHistories' sequence of query, index lookup, row
     * loop and finally. Called directly with a write kind such as 3, it goes to readHistories and
     * fails its owner cast.
     */
    public final ArrayList loadHistories() {
        int kind = this.kind;
        Object dao = this.owner;
        Object argument = this.argument;
        switch (kind) {
            case 4: {
                // TrainingDao keeps its database in a field named database, not __db as in
                // WelraVioHistoryDao, so each case reads that DAO's own field name.
                RoomDatabase database = ((TrainingDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int correctCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    // average_time is the one column in this case that may be SQL NULL without
                    // failing the read.
                    int averageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        // The date column follows the same null-Long path as in readHistories, so
                        // a missing date reaches toDate as null.
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((TrainingDao) dao).converter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        // When toDate yields null, the throw leaves the switch case through the
                        // finally, so the cursor is still closed and the query still released. The
                        // caller gets the exception and no list.
                        if (date != null) {
                            long score = cursor.getLong(scoreIndex);
                            int correctCount = cursor.getInt(correctCountIndex);
                            int incorrectCount = cursor.getInt(incorrectCountIndex);
                            // A NULL average_time stays a null Double rather than becoming 0.0, so
                            // "no time recorded" and "zero time" remain different. A stored 2.5
                            // becomes Double 2.5.
                            Double averageTime = cursor.isNull(averageTimeIndex) ? null : Double.valueOf(cursor.getDouble(averageTimeIndex));
                            // The order is id, gameHistoryId, date, score, correct, incorrect,
                            // then averageTime, and it must match GarnoraHistoryEntity's
                            // constructor. Both count columns are ints, so a swap would compile
                            // silently.
                            arrayList.add(new GarnoraHistoryEntity(id, gameHistoryId, date, score, correctCount, incorrectCount, averageTime));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 6: {
                // Kind 6 reads the rows that write kind 5 inserts through the same GameRecordDao.
                RoomDatabase database = ((GameRecordDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // This case has no correct_count column. It reads hint_count and word_count
                    // instead, and a result lacking either one throws before any row is read.
                    int hintCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    int wordCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((GameRecordDao) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            // hint_count is passed before incorrect_count, then word_count. This
                            // order differs from case 16, so each constructor has to be checked on
                            // its own when columns are added.
                            arrayList.add(new LanrovexHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(hintCountIndex), cursor.getInt(incorrectCountIndex), cursor.getInt(wordCountIndex)));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 8: {
                // Kind 8 reads the rows that write kind 7 inserts through GameSettingDao. At nine
                // columns it has the widest row shape in this method after the piano case.
                RoomDatabase database = ((GameSettingDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int correctCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    // total_reflect_count and last_level are both read as int. Only average_time
                    // among this case's columns is read as nullable.
                    int totalReflectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_reflect_count");
                    int lastLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_level");
                    int averageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((GameSettingDao) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            long score = cursor.getLong(scoreIndex);
                            int correctCount = cursor.getInt(correctCountIndex);
                            int incorrectCount = cursor.getInt(incorrectCountIndex);
                            int totalReflectCount = cursor.getInt(totalReflectCountIndex);
                            int lastLevel = cursor.getInt(lastLevelIndex);
                            Double averageTime = cursor.isNull(averageTimeIndex) ? null : Double.valueOf(cursor.getDouble(averageTimeIndex));
                            // Nine positional arguments: the id, gameHistoryId and date common to
                            // every case, then score, correct, incorrect, totalReflectCount,
                            // lastLevel and averageTime, matching MirrorHistoryEntity's
                            // constructor.
                            arrayList.add(new MirrorHistoryEntity(id, gameHistoryId, date, score, correctCount, incorrectCount, totalReflectCount, lastLevel, averageTime));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 10: {
                // Kind 10 reads the rows that write kind 9 inserts through GameNoteDao.
                RoomDatabase database = ((GameNoteDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // The result needs no correct_count here. MoneyHistoryEntity takes only score,
                    // incorrect_count and a nullable average_time after the common fields.
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    int averageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((GameNoteDao) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            long score = cursor.getLong(scoreIndex);
                            int incorrectCount = cursor.getInt(incorrectCountIndex);
                            Double averageTime = cursor.isNull(averageTimeIndex) ? null : Double.valueOf(cursor.getDouble(averageTimeIndex));
                            // Six arguments. An average_time of NULL yields a MoneyHistoryEntity
                            // whose averageTime is null, exactly as in case 4.
                            arrayList.add(new MoneyHistoryEntity(id, gameHistoryId, date, score, incorrectCount, averageTime));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 12: {
                // Kind 12 reads the rows that write kind 11 inserts through ZalroLorHistoryDao. It
                // has the narrowest row shape, five columns.
                RoomDatabase database = ((ZalroLorHistoryDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((ZalroLorHistoryDao) dao).converter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            // Only score and incorrect_count follow the common id, gameHistoryId
                            // and date. Any extra column in the query result is ignored because no
                            // index is looked up for it.
                            arrayList.add(new ZalroLorHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(incorrectCountIndex)));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 14: {
                // Kind 14 reads the rows that write kind 13 inserts through PianoHistoryDao.
                RoomDatabase database = ((PianoHistoryDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // music_id is read as an int and placed right after score. The four
                    // hit_*_count columns follow incorrect_count.
                    int musicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "music_id");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    int hitACountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hit_a_count");
                    int hitBCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hit_b_count");
                    int hitCCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hit_c_count");
                    int hitDCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hit_d_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((PianoHistoryDao) dao).converter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            // Ten positional arguments: id, gameHistoryId, date, score, musicId,
                            // incorrect, then hit counts a, b, c and d in that order. Swapping two
                            // hit columns would compile and silently mislabel the counts.
                            arrayList.add(new PianoHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(musicIdIndex), cursor.getInt(incorrectCountIndex), cursor.getInt(hitACountIndex), cursor.getInt(hitBCountIndex), cursor.getInt(hitCCountIndex), cursor.getInt(hitDCountIndex)));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 16: {
                // Kind 16 reads the rows that write kind 15 inserts through StatsDao.
                RoomDatabase database = ((StatsDao) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // incorrect_count is looked up before hint_count here, the reverse of cases 6
                    // and 19. The constructor call below follows this order.
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    int hintCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_count");
                    int averageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((StatsDao) dao).converter.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            long score = cursor.getLong(scoreIndex);
                            int incorrectCount = cursor.getInt(incorrectCountIndex);
                            int hintCount = cursor.getInt(hintCountIndex);
                            Double averageTime = cursor.isNull(averageTimeIndex) ? null : Double.valueOf(cursor.getDouble(averageTimeIndex));
                            // The arguments are score, incorrectCount, hintCount and averageTime,
                            // matching RouteHistoryEntity's constructor. A null average_time stays
                            // null.
                            arrayList.add(new RouteHistoryEntity(id, gameHistoryId, date, score, incorrectCount, hintCount, averageTime));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 19: {
                // Kind 19 reads the rows that write kind 18 inserts through LessonDaoHolder. Kind
                // 17 writes through a different holder and has no read here.
                RoomDatabase database = ((LessonDaoHolder) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int hintCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hint_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((LessonDaoHolder) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            // hint_count comes before incorrect_count for WelreBexHistoryEntity,
                            // as in case 6 and unlike case 16.
                            arrayList.add(new WelreBexHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(hintCountIndex), cursor.getInt(incorrectCountIndex)));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 21: {
                // Kind 21 reads the rows that write kind 20 inserts through ClearDaoHolder. Its
                // columns are the same as case 4's, but it builds SortHistoryEntity.
                RoomDatabase database = ((ClearDaoHolder) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int correctCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    int averageTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((ClearDaoHolder) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            long score = cursor.getLong(scoreIndex);
                            int correctCount = cursor.getInt(correctCountIndex);
                            int incorrectCount = cursor.getInt(incorrectCountIndex);
                            Double averageTime = cursor.isNull(averageTimeIndex) ? null : Double.valueOf(cursor.getDouble(averageTimeIndex));
                            // Seven arguments in the same order as case 4: score, correct,
                            // incorrect and a nullable averageTime after the common fields.
                            arrayList.add(new SortHistoryEntity(id, gameHistoryId, date, score, correctCount, incorrectCount, averageTime));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 23: {
                // Kind 23 reads the rows that write kind 22 inserts through ReviewDaoHolder.
                RoomDatabase database = ((ReviewDaoHolder) dao).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int gameHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_history_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int correctCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct_count");
                    int incorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "incorrect_count");
                    // max_correct_count is read as a plain int and passed last.
                    int maxCorrectCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_correct_count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long gameHistoryId = cursor.getLong(gameHistoryIdIndex);
                        Long timestamp = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                        ((ReviewDaoHolder) dao).converters.getClass();
                        Date date = DateConverter.toDate(timestamp);
                        if (date != null) {
                            // The arguments are score, correct, incorrect and maxCorrectCount,
                            // matching GardaTecHistoryEntity's constructor.
                            arrayList.add(new GardaTecHistoryEntity(id, gameHistoryId, date, cursor.getLong(scoreIndex), cursor.getInt(correctCountIndex), cursor.getInt(incorrectCountIndex), cursor.getInt(maxCorrectCountIndex)));
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reached for kinds without a case here, which call only sends for kinds it does not
            // list. Such kinds read WelraVioHistoryEntity rows and need a WelraVioHistoryDao
            // owner.
            default:
                return readHistories();
        }
    }

    /**
     * Runs the write chosen by kind and returns Unit.INSTANCE when it completes; failures leave as
     * exceptions. Kind 0 binds a Date into a pooled update statement, and kind 2 hands a
     * GameHistoryEntity array to handleMultiple. Every other kind hands an entity array to the
     * DAO's insert adapter. Each branch calls setTransactionSuccessful only after the work
     * returns, so any exception leaves endTransaction to close the transaction unmarked and
     * nothing is committed. Called directly with a read kind such as 4, it goes to the default
     * branch and fails the WelraVioHistoryDao cast.
     */
    public final Unit writeRecords() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object dao = this.owner;
        switch (kind) {
            case 0:
                GameDao2 gameDao2 = (GameDao2) dao;
                // unlockAllQuery is a SharedSQLiteStatement. acquire hands out its reusable
                // compiled statement, which must go back through release, done in the finally
                // after endTransaction.
                SharedSQLiteStatement statementPool = gameDao2.unlockAllQuery;
                SupportSQLiteStatement statement = statementPool.acquire();
                gameDao2.dateConverter.getClass();
                // DateConverter.fromDate turns the Date into a Long. The cast to Date runs before
                // the transaction begins.
                Long timestamp = DateConverter.fromDate((Date) argument);
                // Index 1 is the statement's first parameter, since SQLite binding is 1-based.
                // When fromDate yields null, the parameter is bound as SQL NULL rather than a
                // number.
                if (timestamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, timestamp.longValue());
                }
                RoomDatabase roomDatabase = gameDao2.__db;
                // The transaction starts only after binding, so just the execution runs inside it.
                roomDatabase.beginTransaction();
                try {
                    // The affected-row count is discarded, so kind 0 reports only completion
                    // through Unit.
                    statement.executeUpdateDelete();
                    ((GameDao2) dao).__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    // endTransaction runs first and commits only if setTransactionSuccessful was
                    // reached. The statement is then released, on success and on failure alike.
                    roomDatabase.endTransaction();
                    statementPool.release(statement);
                }
            case 2:
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) dao;
                // Kind 2 runs its whole array in one transaction. If handleMultiple throws on the
                // third of five entities, the two handled before it are rolled back with the rest.
                gameHistoryDao2.database.beginTransaction();
                try {
                    ((GameHistoryDao2) dao).deleteAdapter.handleMultiple((GameHistoryEntity[]) argument);
                    ((GameHistoryDao2) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    gameHistoryDao2.database.endTransaction();
                }
            case 3:
                TrainingDao trainingDao = (TrainingDao) dao;
                // The cast of argument to GarnoraHistoryEntity[] happens inside the try. A wrong
                // argument type therefore throws after beginTransaction, and the finally still
                // ends the transaction without commit. The same holds for every array-insert
                // branch below.
                trainingDao.database.beginTransaction();
                try {
                    ((TrainingDao) dao).insertAdapter.insert((GarnoraHistoryEntity[]) argument);
                    ((TrainingDao) dao).database.setTransactionSuccessful();
                    // The success flag is set only after insert returns, so an exception on any
                    // element leaves the entire batch uncommitted.
                    return unit;
                } finally {
                    trainingDao.database.endTransaction();
                }
            case 5:
                GameRecordDao gameRecordDao = (GameRecordDao) dao;
                // Kind 5 writes LanrovexHistoryEntity rows that read kind 6 maps back. The adapter
                // field here is named insertionAdapter, not insertAdapter as in TrainingDao.
                gameRecordDao.database.beginTransaction();
                try {
                    ((GameRecordDao) dao).insertionAdapter.insert((LanrovexHistoryEntity[]) argument);
                    ((GameRecordDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    gameRecordDao.database.endTransaction();
                }
            case 7:
                GameSettingDao gameSettingDao = (GameSettingDao) dao;
                // Kind 7 writes MirrorHistoryEntity rows that read kind 8 maps back.
                gameSettingDao.database.beginTransaction();
                try {
                    ((GameSettingDao) dao).insertionAdapter.insert((MirrorHistoryEntity[]) argument);
                    ((GameSettingDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    gameSettingDao.database.endTransaction();
                }
            case 9:
                GameNoteDao gameNoteDao = (GameNoteDao) dao;
                // Kind 9 writes MoneyHistoryEntity rows that read kind 10 maps back.
                gameNoteDao.database.beginTransaction();
                try {
                    ((GameNoteDao) dao).insertionAdapter.insert((MoneyHistoryEntity[]) argument);
                    ((GameNoteDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    gameNoteDao.database.endTransaction();
                }
            case 11:
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) dao;
                // Kind 11 uses ZalroLorHistoryDao's historyInsertAdapter. Its rows are read back
                // by kind 12.
                zalroLorHistoryDao.database.beginTransaction();
                try {
                    ((ZalroLorHistoryDao) dao).historyInsertAdapter.insert((ZalroLorHistoryEntity[]) argument);
                    ((ZalroLorHistoryDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    zalroLorHistoryDao.database.endTransaction();
                }
            case 13:
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) dao;
                // Kind 13 writes PianoHistoryEntity rows through historyInsertAdapter. Read kind
                // 14 maps them back.
                pianoHistoryDao.database.beginTransaction();
                try {
                    ((PianoHistoryDao) dao).historyInsertAdapter.insert((PianoHistoryEntity[]) argument);
                    ((PianoHistoryDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    pianoHistoryDao.database.endTransaction();
                }
            case 15:
                StatsDao statsDao = (StatsDao) dao;
                // Kind 15 writes RouteHistoryEntity rows that read kind 16 maps back.
                statsDao.database.beginTransaction();
                try {
                    ((StatsDao) dao).insertionAdapter.insert((RouteHistoryEntity[]) argument);
                    ((StatsDao) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    statsDao.database.endTransaction();
                }
            case 17:
                // WelreBexCreatedWordEntity is written here but has no matching read kind in this
                // class.
                HiraganaDaoHolder kanaDaoHolder = (HiraganaDaoHolder) dao;
                // The transaction is begun on the holder's database field and ended in the finally
                // on that same field, so the begin and end calls always pair on the same
                // RoomDatabase.
                kanaDaoHolder.database.beginTransaction();
                try {
                    ((HiraganaDaoHolder) dao).adapter.insert((WelreBexCreatedWordEntity[]) argument);
                    ((HiraganaDaoHolder) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    kanaDaoHolder.database.endTransaction();
                }
            case 18:
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) dao;
                // Kind 18 writes WelreBexHistoryEntity through LessonDaoHolder's field named
                // adapter, the same field name as in cases 17, 20 and 22 on other holder classes.
                lessonDaoHolder.database.beginTransaction();
                try {
                    ((LessonDaoHolder) dao).adapter.insert((WelreBexHistoryEntity[]) argument);
                    ((LessonDaoHolder) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    lessonDaoHolder.database.endTransaction();
                }
            case 20:
                ClearDaoHolder clearDaoHolder = (ClearDaoHolder) dao;
                // Kind 20 writes SortHistoryEntity rows that read kind 21 maps back.
                clearDaoHolder.database.beginTransaction();
                try {
                    ((ClearDaoHolder) dao).adapter.insert((SortHistoryEntity[]) argument);
                    ((ClearDaoHolder) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    clearDaoHolder.database.endTransaction();
                }
            case 22:
                ReviewDaoHolder reviewDaoHolder = (ReviewDaoHolder) dao;
                // Kind 22 writes GardaTecHistoryEntity rows that read kind 23 maps back.
                reviewDaoHolder.database.beginTransaction();
                try {
                    ((ReviewDaoHolder) dao).adapter.insert((GardaTecHistoryEntity[]) argument);
                    ((ReviewDaoHolder) dao).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    reviewDaoHolder.database.endTransaction();
                }
            // writeRecords has cases for kinds 0, 2, 3 and the write kinds up to 22. Through call,
            // only kind 24 reaches this default. Its owner must be a WelraVioHistoryDao and its
            // argument a WelraVioHistoryEntity array.
            default:
                WelraVioHistoryDao welraVioHistoryDao = (WelraVioHistoryDao) dao;
                // WelraVioHistoryDao names its database __db, so this branch uses that field for
                // begin, success and end.
                welraVioHistoryDao.__db.beginTransaction();
                try {
                    ((WelraVioHistoryDao) dao).insertAdapter.insert((WelraVioHistoryEntity[]) argument);
                    ((WelraVioHistoryDao) dao).__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    welraVioHistoryDao.__db.endTransaction();
                }
        }
    }

    /**
     * Callable entry point that decides each kind's result type: a Long row id for kind 1, an
     * ArrayList for read kinds, and Unit for write kinds. Because the return type is Object, a
     * caller has to cast according to the kind it built.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object dao = this.owner;
        switch (kind) {
            // writeRecords already returns Unit.INSTANCE, so returning the local unit gives the
            // caller the same object. The write's own return value is not needed.
            case 0:
                writeRecords();
                return unit;
            case 1:
                // Kind 1 is handled inline rather than in writeRecords because it yields a value
                // from the database, the inserted row id, instead of Unit.
                RoomDatabase roomDatabase = ((GameHistoryDao2) dao).database;
                // Here the transaction begins before the statement is acquired, the reverse of
                // kind 0's order.
                roomDatabase.beginTransaction();
                try {
                    GameUpdateAdapter gameUpdateAdapter = ((GameHistoryDao2) dao).insertAdapter;
                    GameHistoryEntity gameHistoryEntity = (GameHistoryEntity) this.argument;
                    // The statement comes from GameUpdateAdapter's own pool and must go back
                    // through release on the same adapter.
                    SupportSQLiteStatement statement = gameUpdateAdapter.acquire();
                    long rowId;
                    try {
                        gameUpdateAdapter.bind(statement, gameHistoryEntity);
                        // executeInsert returns the new row's id, or -1 if the insert did not
                        // succeed without throwing. A -1 is still committed and returned to the
                        // caller.
                        rowId = statement.executeInsert();
                    } finally {
                        // The inner finally releases the statement before setTransactionSuccessful
                        // and before endTransaction, so it goes back even when bind or
                        // executeInsert throws.
                        gameUpdateAdapter.release(statement);
                    }
                    ((GameHistoryDao2) dao).database.setTransactionSuccessful();
                    // The row id is boxed to Long for the Object return. A caller that casts kind
                    // 1's result to Unit fails.
                    return Long.valueOf(rowId);
                } finally {
                    roomDatabase.endTransaction();
                }
            // Kind 2 shares GameHistoryDao2 with kind 1, but kind 2 calls handleMultiple on the
            // DAO's deleteAdapter field rather than inserting.
            case 2:
                writeRecords();
                return unit;
            case 3:
                writeRecords();
                return unit;
            // Read kinds return the list directly, so the caller receives the ArrayList of
            // entities; an empty result gives an empty list.
            case 4:
                return loadHistories();
            case 5:
                writeRecords();
                return unit;
            case 6:
                return loadHistories();
            case 7:
                writeRecords();
                return unit;
            case 8:
                return loadHistories();
            case 9:
                writeRecords();
                return unit;
            case 10:
                return loadHistories();
            case 11:
                writeRecords();
                return unit;
            case 12:
                return loadHistories();
            case 13:
                writeRecords();
                return unit;
            case 14:
                return loadHistories();
            case 15:
                writeRecords();
                return unit;
            case 16:
                return loadHistories();
            // Kind 17 has no read counterpart here, so nothing in this class maps its rows back.
            case 17:
                writeRecords();
                return unit;
            case 18:
                writeRecords();
                return unit;
            case 19:
                return loadHistories();
            case 20:
                writeRecords();
                return unit;
            case 21:
                return loadHistories();
            case 22:
                writeRecords();
                return unit;
            case 23:
                return loadHistories();
            case 24:
                // writeRecords has no case 24, so this lands in that method's default branch and
                // inserts WelraVioHistoryEntity rows.
                writeRecords();
                return unit;
            default:
                // Any kind not listed, including negative values and values above 24, falls
                // through to loadHistories and then to readHistories. The owner must then be a
                // WelraVioHistoryDao and the argument a RoomSQLiteQuery, or a ClassCastException
                // is thrown.
                return loadHistories();
        }
    }
}
