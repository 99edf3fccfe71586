package app.database.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.AchievementEntity;
import app.data.entity.AnagramHistoryEntity;
import app.data.entity.AvoidanceHistoryEntity;
import app.data.entity.CalculationHistoryEntity;
import app.data.entity.ConcentrationHistoryEntity;
import app.data.entity.CrossingHistoryEntity;
import app.data.entity.DailyAssistantMessageEntity;
import app.data.entity.FindDiffHistoryEntity;
import app.data.entity.GameEntity;
import app.data.entity.GameHistoryEntity;
import app.data.entity.GarnoraHistoryEntity;
import app.data.entity.LanrovexHistoryEntity;
import app.data.entity.MirrorHistoryEntity;
import app.data.entity.MoneyHistoryEntity;
import app.data.entity.ObviViaHistoryEntity;
import app.data.entity.ObviViaLevelHistoryEntity;
import app.data.entity.ObviViaRewardedAdHistoryEntity;
import app.data.entity.PellaZoHistoryEntity;
import app.data.entity.RaldaVikHistoryEntity;
import app.data.entity.RenleVikHistoryEntity;
import app.data.entity.VelnoVikEntity;
import app.data.entity.ZaldeLorHistoryEntity;
import app.database.converter.DateConverter;

import java.util.Date;

/**
 * Room's insert adapters of the DAOs, one INSERT statement per table chosen by kind (7 to 29, the
 * numbers the DAOs pass). createQuery and bind switch on the same kind. The detail rows and the
 * daily game rows get a new id (an id of 0 becomes NULL); games, achievements, the daily states and
 * the assistant messages are keyed by their own value and replace the stored row.
 */
public final class GameUpdateAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    /** The DAO that owns this adapter. */
    public final Object dao;

    public GameUpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    private static String history(String table, String columns, int count) {
        StringBuilder values = new StringBuilder("nullif(?, 0),?,?,?");
        for (int i = 0; i < count; i++) {
            values.append(",?");
        }
        return "INSERT OR ABORT INTO `" + table + "` (`id`,`game_history_id`,`date`,`score`," + columns + ") VALUES (" + values + ")";
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR REPLACE INTO `achievements` (`id`,`achievedAt`,`game`,`currentCount`) VALUES (?,?,?,?)";
            case 8:
                return history("anagram_histories", "`character_count`,`incorrect_count`,`hint_count`,`average_time`", 4);
            case 9:
                return history("avoidance_histories", "`heart_count`,`collision_count`,`distance_meter`", 3);
            case 10:
                return history("block_fit_histories", "`piece_count`,`hint_count`,`average_time`", 3);
            case 11:
                return history("calculation_histories", "`correct_count`,`incorrect_count`,`average_time`", 3);
            case 12:
                return history("concentration_histories", "`correct_tap_count`,`incorrect_tap_count`", 2);
            case 13:
                return history("count_cube_histories", "`cube_count`,`incorrect_count`,`average_time`", 3);
            case 14:
                return history("crossing_histories", "`correct_count`,`incorrect_count`", 2);
            case 15:
                return "INSERT OR REPLACE INTO `daily_assistant_messages` (`date_string`,`messages_tsv`) VALUES (?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `daily_game` (`id`,`game`,`date`,`order`,`status`,`score`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `daily_games_histories` (`date`,`status`) VALUES (?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `daily_games_level_histories` (`date`,`level`) VALUES (?,?)";
            case 19:
                return "INSERT OR ABORT INTO `daily_games_rewarded_ad_histories` (`id`,`date`,`updated_at`) VALUES (nullif(?, 0),?,?)";
            case 20:
                return "INSERT OR ABORT INTO `debug_count_cubes` (`id`) VALUES (nullif(?, 0))";
            case 21:
                return history("drag_number_histories", "`erased_number_count`,`max_combo_count`,`incorrect_count`,`average_time`", 4);
            case 22:
                return history("dual_task_histories", "`correct_count`,`incorrect_count`,`collision_count`,`average_time`", 4);
            case 23:
                return history("find_diff_histories", "`incorrect_count`,`average_time`", 2);
            case 24:
                return "INSERT OR REPLACE INTO `games` (`id`,`bestScore`,`lastPlayedAt`,`status`,`velnoVikStatus`,`favoriteStatus`,`unlockedAt`,`tutorialStatus`) VALUES (?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT OR ABORT INTO `game_histories` (`id`,`game`,`score`,`date`,`target_date`) VALUES (nullif(?, 0),?,?,?,?)";
            case 26:
                return history("garnora_histories", "`correct_count`,`incorrect_count`,`average_time`", 3);
            case 27:
                return history("lanrovex_histories", "`hint_count`,`incorrect_count`,`word_count`", 3);
            case 28:
                return history("mirror_histories", "`correct_count`,`incorrect_count`,`total_reflect_count`,`last_level`,`average_time`", 5);
            default:
                return history("money_histories", "`incorrect_count`,`average_time`", 2);
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    private static void bindDouble(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }

    private static void bindDate(SupportSQLiteStatement statement, int index, Date value) {
        bindLong(statement, index, DateConverter.fromDate(value));
    }

    /** The four columns every detail row starts with. */
    private static void bindHistory(SupportSQLiteStatement statement, int id, long gameHistoryId, Date date, long score) {
        statement.bindLong(1, id);
        statement.bindLong(2, gameHistoryId);
        bindDate(statement, 3, date);
        statement.bindLong(4, score);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7: {
                AchievementEntity e = (AchievementEntity) entity;
                statement.bindLong(1, e.id);
                bindDate(statement, 2, e.achievedAt);
                bindLong(statement, 3, e.game == null ? null : Long.valueOf(DateConverter.fromGameInfo(e.game)));
                bindLong(statement, 4, e.currentCount);
                return;
            }
            case 8: {
                AnagramHistoryEntity e = (AnagramHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.characterCount);
                statement.bindLong(6, e.incorrectCount);
                statement.bindLong(7, e.hintCount);
                bindDouble(statement, 8, e.averageTimeMilliseconds);
                return;
            }
            case 9: {
                AvoidanceHistoryEntity e = (AvoidanceHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.heartCount);
                statement.bindLong(6, e.collisionCount);
                statement.bindLong(7, e.distanceMeter);
                return;
            }
            case 10: {
                RenleVikHistoryEntity e = (RenleVikHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.pieceCount);
                statement.bindLong(6, e.hintCount);
                bindDouble(statement, 7, e.averageTimeMilliseconds);
                return;
            }
            case 11: {
                CalculationHistoryEntity e = (CalculationHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctCount);
                statement.bindLong(6, e.incorrectCount);
                bindDouble(statement, 7, e.averageTimeMilliseconds);
                return;
            }
            case 12: {
                ConcentrationHistoryEntity e = (ConcentrationHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctTapCount);
                statement.bindLong(6, e.incorrectTapCount);
                return;
            }
            case 13: {
                ZaldeLorHistoryEntity e = (ZaldeLorHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.cubeCount);
                statement.bindLong(6, e.incorrectCount);
                bindDouble(statement, 7, e.averageTimeMilliseconds);
                return;
            }
            case 14: {
                CrossingHistoryEntity e = (CrossingHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctCount);
                statement.bindLong(6, e.incorrectCount);
                return;
            }
            case 15: {
                DailyAssistantMessageEntity e = (DailyAssistantMessageEntity) entity;
                statement.bindString(1, e.dateString);
                statement.bindString(2, e.messagesTsv);
                return;
            }
            case 16: {
                VelnoVikEntity e = (VelnoVikEntity) entity;
                statement.bindLong(1, e.id);
                statement.bindLong(2, DateConverter.fromGameInfo(e.game));
                bindDate(statement, 3, e.date);
                statement.bindLong(4, e.order);
                statement.bindLong(5, e.status.code);
                bindLong(statement, 6, e.score);
                bindDate(statement, 7, e.updatedAt);
                return;
            }
            case 17: {
                ObviViaHistoryEntity e = (ObviViaHistoryEntity) entity;
                bindDate(statement, 1, e.date);
                statement.bindLong(2, e.status.code);
                return;
            }
            case 18: {
                ObviViaLevelHistoryEntity e = (ObviViaLevelHistoryEntity) entity;
                bindDate(statement, 1, e.date);
                statement.bindLong(2, e.level);
                return;
            }
            case 19: {
                ObviViaRewardedAdHistoryEntity e = (ObviViaRewardedAdHistoryEntity) entity;
                statement.bindLong(1, e.id);
                bindDate(statement, 2, e.date);
                bindDate(statement, 3, e.updatedAt);
                return;
            }
            case 20:
                statement.bindLong(1, 0);
                return;
            case 21: {
                RaldaVikHistoryEntity e = (RaldaVikHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.erasedNumberCount);
                statement.bindLong(6, e.maxComboCount);
                statement.bindLong(7, e.incorrectCount);
                bindDouble(statement, 8, e.averageTimeMilliseconds);
                return;
            }
            case 22: {
                PellaZoHistoryEntity e = (PellaZoHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctCount);
                statement.bindLong(6, e.incorrectCount);
                statement.bindLong(7, e.collisionCount);
                bindDouble(statement, 8, e.averageTimeMilliseconds);
                return;
            }
            case 23: {
                FindDiffHistoryEntity e = (FindDiffHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.incorrectCount);
                bindDouble(statement, 6, e.averageTimeMilliseconds);
                return;
            }
            case 24: {
                GameEntity e = (GameEntity) entity;
                statement.bindLong(1, DateConverter.fromGameInfo(e.id));
                bindLong(statement, 2, e.bestScore);
                bindDate(statement, 3, e.lastPlayedAt);
                statement.bindLong(4, e.status.code);
                statement.bindLong(5, e.velnoVikStatus.code);
                statement.bindLong(6, e.favoriteStatus.code);
                bindDate(statement, 7, e.unlockedAt);
                statement.bindLong(8, e.tutorialStatus.code);
                return;
            }
            case 25: {
                GameHistoryEntity e = (GameHistoryEntity) entity;
                statement.bindLong(1, e.id);
                statement.bindLong(2, DateConverter.fromGameInfo(e.game));
                statement.bindLong(3, e.score);
                bindDate(statement, 4, e.date);
                bindDate(statement, 5, e.targetDate);
                return;
            }
            case 26: {
                GarnoraHistoryEntity e = (GarnoraHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctCount);
                statement.bindLong(6, e.incorrectCount);
                bindDouble(statement, 7, e.averageTimeMilliseconds);
                return;
            }
            case 27: {
                LanrovexHistoryEntity e = (LanrovexHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.hintCount);
                statement.bindLong(6, e.incorrectCount);
                statement.bindLong(7, e.wordCount);
                return;
            }
            case 28: {
                MirrorHistoryEntity e = (MirrorHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.correctCount);
                statement.bindLong(6, e.incorrectCount);
                statement.bindLong(7, e.totalReflectCount);
                statement.bindLong(8, e.lastLevel);
                bindDouble(statement, 9, e.averageTimeMilliseconds);
                return;
            }
            default: {
                MoneyHistoryEntity e = (MoneyHistoryEntity) entity;
                bindHistory(statement, e.id, e.gameHistoryId, e.date, e.score);
                statement.bindLong(5, e.incorrectCount);
                bindDouble(statement, 6, e.averageTimeMilliseconds);
                return;
            }
        }
    }
}
