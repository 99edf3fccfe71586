/*
 * Supplies Room with the SQL and the parameter binding for inserting one entity into one of nine
 * history or music tables. Room calls createQuery() to prepare the statement and then bind() once
 * per record, so the SQL text and the binding branch chosen by the same variant must agree on
 * column count and order. Dates become Long values through the static DateConverter.fromDate,
 * nullable values become SQL NULL, and the owning DAO passed as dao is touched only to cast it and
 * read a converter field.
 */
package app.velnovik.dao;

import app.constant.PlayStatus;
import app.database.converter.DateConverter;
import app.data.entity.ZalroLorHistoryEntity;
import app.data.entity.PianoHistoryEntity;
import app.data.entity.PianoMusicEntity;
import app.data.entity.RouteHistoryEntity;
import app.data.entity.WelreBexCreatedWordEntity;
import app.data.entity.WelreBexHistoryEntity;
import app.data.entity.SortHistoryEntity;
import app.data.entity.GardaTecHistoryEntity;
import app.data.entity.WelraVioHistoryEntity;
import app.history.enums2.Pitch;

import java.util.Date;

/**
 * Binds one entity to one of nine INSERT statements. The variant picks both the SQL in createQuery() and the
 * binding branch in bind(), so the two switches must keep the same cases in the same order.
 */
public final class HistoryInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    // Selects which table this adapter inserts into.
    public final int variant;
    /**
     * bind() casts this to a concrete DAO class by variant: 0 ZalroLorHistoryDao, 1
     * PianoHistoryDao, 2 PianoMusicDao, 3 StatsDao, 5 LessonDaoHolder, 6 ClearDaoHolder, 7
     * ReviewDaoHolder, any other WelraVioHistoryDao. A mismatch throws ClassCastException.
     * Variant 4 never casts it.
     */
    public final Object dao;

    /**
     * Stores the variant and the owning DAO, and hands the database to Room's base class, which
     * compiles the statement from createQuery(). Nothing here checks that dao matches the variant;
     * a mismatch only shows up when bind() runs.
     */
    public HistoryInsertAdapter(Object dao, androidx.room.RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Each INSERT names its columns explicitly, and the question marks are numbered left to
        // right from 1, which is the index bind() uses. Adding a column means adding a placeholder
        // here and a bind call at the matching index there.
        switch (this.variant) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL and passes any other id through, so an
                // entity with id 0 is inserted with a NULL key while, for example, id 7 is written
                // as 7. OR ABORT, used by every statement here except variant 4's, makes a
                // constraint conflict fail the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `order_memory_histories` (`id`,`game_history_id`,`date`,`score`,`incorrect_count`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `piano_histories` (`id`,`game_history_id`,`date`,`score`,`music_id`,`incorrect_count`,`hit_a_count`,`hit_b_count`,`hit_c_count`,`hit_d_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `piano_musics` (`id`,`name`,`score_file_name`,`first_white_key_pitch`,`status`,`used_pitches_map_string`,`unlocked_at`,`best_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `route_histories` (`id`,`game_history_id`,`date`,`score`,`incorrect_count`,`hint_count`,`average_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 4:
                // The only statement with OR IGNORE and no id column. A row that would break a
                // table constraint is skipped without error rather than aborting the insert.
                return "INSERT OR IGNORE INTO `seek_words_created_words` (`hiragana`) VALUES (?)";
            case 5:
                return "INSERT OR ABORT INTO `seek_words_histories` (`id`,`game_history_id`,`date`,`score`,`hint_count`,`incorrect_count`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `sort_histories` (`id`,`game_history_id`,`date`,`score`,`correct_count`,`incorrect_count`,`average_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `touch_block_histories` (`id`,`game_history_id`,`date`,`score`,`correct_count`,`incorrect_count`,`max_correct_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                // Any variant other than 0 to 7 lands here, so an out-of-range variant targets
                // this table rather than failing.
                return "INSERT OR ABORT INTO `whack_a_mole_histories` (`id`,`game_history_id`,`date`,`score`,`correct_count`,`incorrect_count`,`missed_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object record) {
        // Shared by every branch that converts a date. It holds the Long from
        // DateConverter.fromDate, and null there means the date column is bound as NULL.
        Long l;
        switch (this.variant) {
            case 0:
                ZalroLorHistoryEntity zalroLorHistoryEntity = (ZalroLorHistoryEntity) record;
                // Indexes 1 to 5 follow the column order of the order_memory_histories statement:
                // id, game_history_id, date, score, incorrect_count.
                statement.bindLong(1, zalroLorHistoryEntity.id);
                statement.bindLong(2, zalroLorHistoryEntity.gameHistoryId);
                ((ZalroLorHistoryDao) this.dao).converter.getClass();
                // The getClass() call just above only reads the converter field of the cast dao,
                // so a null field throws NullPointerException. The conversion below is static and
                // does not use that instance.
                Date date = zalroLorHistoryEntity.date;
                l = DateConverter.fromDate(date);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, zalroLorHistoryEntity.score);
                statement.bindLong(5, zalroLorHistoryEntity.incorrectCount);
                return;
            case 1:
                PianoHistoryEntity pianoHistoryEntity = (PianoHistoryEntity) record;
                statement.bindLong(1, pianoHistoryEntity.id);
                statement.bindLong(2, pianoHistoryEntity.gameHistoryId);
                ((PianoHistoryDao) this.dao).converter.getClass();
                Date date2 = pianoHistoryEntity.date;
                l = DateConverter.fromDate(date2);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, pianoHistoryEntity.score);
                // Indexes 5 to 10 must keep the order music_id, incorrect_count, then hit_a_count
                // to hit_d_count. Because all of these are bound as longs, swapping two hit counts
                // here would silently store each in the other's column.
                statement.bindLong(5, pianoHistoryEntity.musicId);
                statement.bindLong(6, pianoHistoryEntity.incorrectCount);
                statement.bindLong(7, pianoHistoryEntity.hitACount);
                statement.bindLong(8, pianoHistoryEntity.hitBCount);
                statement.bindLong(9, pianoHistoryEntity.hitCCount);
                statement.bindLong(10, pianoHistoryEntity.hitDCount);
                return;
            case 2:
                PianoMusicEntity pianoMusicEntity = (PianoMusicEntity) record;
                // piano_musics is the one table here without game_history_id or date. After the
                // id, name and score_file_name are nullable strings that are bound as NULL when
                // absent.
                statement.bindLong(1, pianoMusicEntity.id);
                String str = pianoMusicEntity.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = pianoMusicEntity.scoreFileName;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                ((PianoMusicDao) this.dao).dateConverter.getClass();
                Pitch pitch = pianoMusicEntity.firstWhiteKeyPitch;
                // The pitch is stored by its enum constant name, so a null pitch becomes NULL and
                // renaming a Pitch constant changes the text written for new rows.
                String name = pitch != null ? pitch.name() : null;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                PlayStatus playStatus = pianoMusicEntity.status;
                ((PianoMusicDao) this.dao).listConverter.getClass();
                // Status is stored as the Integer from DateConverter.playStatusToCode, not as the enum
                // itself. A null result binds NULL.
                Integer extractLevel = DateConverter.playStatusToCode(playStatus);
                if (extractLevel == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, extractLevel.intValue());
                }
                String str3 = pianoMusicEntity.usedPitchesMapString;
                if (str3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str3);
                }
                Date date3 = pianoMusicEntity.unlockedAt;
                ((PianoMusicDao) this.dao).statsConverter.getClass();
                // unlockedAt goes through the same static fromDate as the history dates, and a
                // null result leaves NULL in unlocked_at.
                Long date4 = DateConverter.fromDate(date3);
                if (date4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, date4);
                }
                // bestScore is a boxed Long, so a music without a best score is stored as NULL
                // rather than 0.
                Long l2 = pianoMusicEntity.bestScore;
                if (l2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l2.longValue());
                }
                return;
            case 3:
                RouteHistoryEntity routeHistoryEntity = (RouteHistoryEntity) record;
                statement.bindLong(1, routeHistoryEntity.id);
                statement.bindLong(2, routeHistoryEntity.gameHistoryId);
                ((StatsDao) this.dao).converter.getClass();
                Date date5 = routeHistoryEntity.date;
                l = DateConverter.fromDate(date5);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, routeHistoryEntity.score);
                statement.bindLong(5, routeHistoryEntity.incorrectCount);
                statement.bindLong(6, routeHistoryEntity.hintCount);
                // Average time is a nullable Double bound with bindDouble, so the row keeps a
                // floating value, or NULL when it is absent.
                Double d = routeHistoryEntity.averageTimeMilliseconds;
                if (d == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, d.doubleValue());
                }
                return;
            case 4:
                // Binds only the hiragana text to the single placeholder, and a null word is
                // inserted as NULL.
                String str4 = ((WelreBexCreatedWordEntity) record).hiragana;
                if (str4 == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, str4);
                    return;
                }
            case 5:
                WelreBexHistoryEntity welreBexHistoryEntity = (WelreBexHistoryEntity) record;
                statement.bindLong(1, welreBexHistoryEntity.id);
                statement.bindLong(2, welreBexHistoryEntity.gameHistoryId);
                ((LessonDaoHolder) this.dao).converters.getClass();
                Date date6 = welreBexHistoryEntity.date;
                l = DateConverter.fromDate(date6);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                // In seek_words_histories, hint_count comes before incorrect_count, the reverse of
                // route_histories, so indexes 5 and 6 follow this table's own column list.
                statement.bindLong(4, welreBexHistoryEntity.score);
                statement.bindLong(5, welreBexHistoryEntity.hintCount);
                statement.bindLong(6, welreBexHistoryEntity.incorrectCount);
                return;
            case 6:
                SortHistoryEntity sortHistoryEntity = (SortHistoryEntity) record;
                statement.bindLong(1, sortHistoryEntity.id);
                statement.bindLong(2, sortHistoryEntity.gameHistoryId);
                ((ClearDaoHolder) this.dao).converters.getClass();
                Date date7 = sortHistoryEntity.date;
                l = DateConverter.fromDate(date7);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, sortHistoryEntity.score);
                // sort_histories binds correctCount at 5 and incorrectCount at 6. Its average time
                // at 7 is nullable, as in the route table.
                statement.bindLong(5, sortHistoryEntity.correctCount);
                statement.bindLong(6, sortHistoryEntity.incorrectCount);
                Double d2 = sortHistoryEntity.averageTimeMilliseconds;
                if (d2 == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindDouble(7, d2.doubleValue());
                    return;
                }
            case 7:
                GardaTecHistoryEntity gardaTecHistoryEntity = (GardaTecHistoryEntity) record;
                statement.bindLong(1, gardaTecHistoryEntity.id);
                statement.bindLong(2, gardaTecHistoryEntity.gameHistoryId);
                ((ReviewDaoHolder) this.dao).converters.getClass();
                Date date8 = gardaTecHistoryEntity.date;
                l = DateConverter.fromDate(date8);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, gardaTecHistoryEntity.score);
                statement.bindLong(5, gardaTecHistoryEntity.correctCount);
                statement.bindLong(6, gardaTecHistoryEntity.incorrectCount);
                // maxCorrectCount takes index 7 to match max_correct_count, the last column of the
                // touch_block_histories statement.
                statement.bindLong(7, gardaTecHistoryEntity.maxCorrectCount);
                return;
            default:
                // Pairs with the default SQL in n(). For any variant outside 0 to 7, the record
                // must be a WelraVioHistoryEntity.
                WelraVioHistoryEntity welraVioHistoryEntity = (WelraVioHistoryEntity) record;
                // Binds the seven whack_a_mole_histories placeholders in column order, ending with
                // missedCount at index 7.
                statement.bindLong(1, welraVioHistoryEntity.id);
                statement.bindLong(2, welraVioHistoryEntity.gameHistoryId);
                ((WelraVioHistoryDao) this.dao).__dateConverter.getClass();
                Date date9 = welraVioHistoryEntity.date;
                l = DateConverter.fromDate(date9);
                if (l == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, l.longValue());
                }
                statement.bindLong(4, welraVioHistoryEntity.score);
                statement.bindLong(5, welraVioHistoryEntity.correctCount);
                statement.bindLong(6, welraVioHistoryEntity.incorrectCount);
                statement.bindLong(7, welraVioHistoryEntity.missedCount);
                return;
        }
    }
}
