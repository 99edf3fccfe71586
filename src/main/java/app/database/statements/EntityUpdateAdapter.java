/*
 * Supplies Room with one parameterized UPDATE statement per entity table, picked by the integer
 * index fixed at construction. createQuery returns the SQL text, and bind fills that text's
 * positional placeholders from an entity object. The EntityDeletionOrUpdateAdapter base gets the
 * query and calls bind for each entity it updates, so the order of bind calls in each case must
 * match the column order in the matching query. Most cases cast the shared converters object to
 * that table's DAO type and convert dates, game values and status enums to integers or text. Every
 * case binds the row key again as the last, WHERE, placeholder.
 */
package app.database.statements;

import kotlin.NoWhenBranchMatchedException;
import androidx.work.Constraints;
import androidx.work.Data;

import app.constant.CompletionState;
import app.constant.CompletionStatus;
import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.LockState;
import app.constant.PlayStatus;
import app.constant.WatchState;

import app.database.converter.DateConverter;

import app.velnovik.dao.AchievementDao;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.GameSession;
import app.velnovik.dao.GameDao2;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.PianoMusicDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.AchievementEntity;
import app.data.entity.DailyAssistantMessageEntity;
import app.data.entity.VelnoVikEntity;
import app.data.entity.ObviViaHistoryEntity;
import app.data.entity.ObviViaLevelHistoryEntity;
import app.data.entity.GameEntity;
import app.data.entity.GameHistoryEntity;
import app.data.entity.PianoMusicEntity;

import app.history.enums2.Pitch;

import app.helpers.ParameterChecks;

import java.util.Date;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.model.WorkSpec;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Selects both the query and the binding branch. Indexes 0 to 7 pick a table, and any other
     * value, negative or above 7, falls to the piano_musics default in both switches, so the two
     * switches must be changed together.
     */
    public final int tableIndex;
    /**
     * Must be the DAO type each case casts it to, for example AchievementDao for index 1 or
     * GameDao2 for index 6; a mismatched object throws ClassCastException when bind runs. Cases 0
     * and 2 never read it.
     */
    public final Object converters;

    /**
     * The database goes to the Room base class; the index and converter object are only stored, so
     * a wrong pairing surfaces only when bind runs.
     */
    public EntityUpdateAdapter(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.tableIndex = i;
        this.converters = obj;
    }

    @Override
    public final String createQuery() {
        // Each SET list names every column of the table in order, so one update rewrites the whole
        // row, and a final placeholder matches the primary key. UPDATE OR ABORT makes SQLite abort
        // the statement and undo its changes on a constraint violation.
        switch (this.tableIndex) {
            case 0:
                // 27 SET placeholders plus the WHERE id make 28, matching indexes 1 to 28 in bind
                // case 0.
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `achievements` SET `id` = ?,`achievedAt` = ?,`game` = ?,`currentCount` = ? WHERE `id` = ?";
            case 2:
                // The table is keyed by date_string, so the same text is both set and matched.
                return "UPDATE OR ABORT `daily_assistant_messages` SET `date_string` = ?,`messages_tsv` = ? WHERE `date_string` = ?";
            case 3:
                return "UPDATE OR ABORT `daily_game` SET `id` = ?,`game` = ?,`date` = ?,`order` = ?,`status` = ?,`score` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `daily_games_histories` SET `date` = ?,`status` = ? WHERE `date` = ?";
            case 5:
                return "UPDATE OR ABORT `daily_games_level_histories` SET `date` = ?,`level` = ? WHERE `date` = ?";
            case 6:
                return "UPDATE OR ABORT `games` SET `id` = ?,`bestScore` = ?,`lastPlayedAt` = ?,`status` = ?,`velnoVikStatus` = ?,`favoriteStatus` = ?,`unlockedAt` = ?,`tutorialStatus` = ? WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `game_histories` SET `id` = ?,`game` = ?,`score` = ?,`date` = ?,`target_date` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `piano_musics` SET `id` = ?,`name` = ?,`score_file_name` = ?,`first_white_key_pitch` = ?,`status` = ?,`used_pitches_map_string` = ?,`unlocked_at` = ?,`best_score` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Placeholder indexes are 1-based and follow the column order of the matching query; each
        // nullable value is tested first and sent to bindNull so its column receives SQL NULL.
        switch (this.tableIndex) {
            case 0:
                // State is stored through WorkTypeConverters.stateToInt, and the input and output
                // Data objects are stored as blobs from Data.toByteArrayInternal.
                WorkSpec workSpec = (WorkSpec) obj;
                String id = workSpec.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                statement.bindLong(2, WorkTypeConverters.stateToInt(workSpec.state));
                String workerClassName = workSpec.workerClassName;
                if (workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, workerClassName);
                }
                String inputMergerClassName = workSpec.inputMergerClassName;
                if (inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, inputMergerClassName);
                }
                byte[] input = Data.toByteArrayInternal(workSpec.input);
                if (input == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, input);
                }
                byte[] output = Data.toByteArrayInternal(workSpec.output);
                if (output == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, output);
                }
                statement.bindLong(7, workSpec.initialDelay);
                statement.bindLong(8, workSpec.intervalDuration);
                statement.bindLong(9, workSpec.flexDuration);
                statement.bindLong(10, workSpec.runAttemptCount);
                // Because ordinal() is never negative, ordinal()+1 is at least 1 and case 0 is
                // never taken. Example: ordinal 1 gives 2, which is stored as 1; an enum with a
                // third constant would give 3 and throw NoWhenBranchMatchedException.
                int backoffPolicy = workSpec.backoffPolicy.ordinal() + 1;
                ParameterChecks.checkEnumParameter(backoffPolicy, "backoffPolicy");
                // The policy is held 1-based and stored 0-based
                int backoffPolicyCode;
                switch (backoffPolicy) {
                    case 0:
                        throw null;
                    case 1:
                        backoffPolicyCode = 0;
                        break;
                    case 2:
                        backoffPolicyCode = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindLong(11, backoffPolicyCode);
                statement.bindLong(12, workSpec.backoffDelayDuration);
                statement.bindLong(13, workSpec.lastEnqueueTime);
                statement.bindLong(14, workSpec.minimumRetentionDuration);
                statement.bindLong(15, workSpec.scheduleRequestedAt);
                // The expedited flag fills the run_in_foreground column as 1 or 0.
                statement.bindLong(16, workSpec.expedited ? 1 : 0);
                // Uses the same mapping as backoffPolicy: ordinal 0 becomes 1 and is stored as 0,
                // ordinal 1 becomes 2 and is stored as 1, and any higher ordinal throws
                // NoWhenBranchMatchedException.
                int outOfQuotaPolicy = workSpec.outOfQuotaPolicy.ordinal() + 1;
                ParameterChecks.checkEnumParameter(outOfQuotaPolicy, "policy");
                int outOfQuotaPolicyCode;
                switch (outOfQuotaPolicy) {
                    case 0:
                        throw null;
                    case 1:
                        outOfQuotaPolicyCode = 0;
                        break;
                    case 2:
                        outOfQuotaPolicyCode = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindLong(17, outOfQuotaPolicyCode);
                statement.bindLong(18, workSpec.getPeriodCount());
                statement.bindLong(19, workSpec.getGeneration());
                // Constraints fill columns 20 to 27; booleans go in as 1 or 0, the network type
                // through WorkTypeConverters, and the content URI triggers as a blob.
                Constraints constraints = workSpec.constraints;
                if (constraints != null) {
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(constraints.getRequiredNetworkType()));
                    statement.bindLong(21, constraints.requiresCharging() ? 1 : 0);
                    statement.bindLong(22, constraints.requiresDeviceIdle() ? 1 : 0);
                    statement.bindLong(23, constraints.requiresBatteryNotLow() ? 1 : 0);
                    statement.bindLong(24, constraints.requiresStorageNotLow() ? 1 : 0);
                    statement.bindLong(25, constraints.getContentTriggerUpdateDelayMillis());
                    statement.bindLong(26, constraints.getContentTriggerMaxDelayMillis());
                    statement.bindBlob(27, WorkTypeConverters.setOfTriggersToByteArray(constraints.getContentUriTriggers()));
                } else {
                    // With no Constraints object, all eight constraint columns are set to NULL, so
                    // no earlier constraint values remain in the row.
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // Placeholder 28 is the WHERE id and reads the same field as placeholder 1, so the
                // update only touches the row with that id and never changes its key.
                String whereId = workSpec.id;
                if (whereId == null) {
                    statement.bindNull(28);
                    // Each branch returns so that control does not fall through into the next case
                    // label.
                    return;
                } else {
                    statement.bindString(28, whereId);
                    return;
                }
            case 1:
                AchievementEntity achievementEntity = (AchievementEntity) obj;
                statement.bindLong(1, (long) achievementEntity.id);
                ((AchievementDao) this.converters).timeConverter.getClass();
                // The getClass() call above only dereferences the DAO's timeConverter field and
                // throws NullPointerException if it is null; the conversion itself is the static
                // DateConverter.fromDate, and a null Long result binds NULL.
                Long achievedAt = DateConverter.fromDate(achievementEntity.achievedAt);
                if (achievedAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, achievedAt.longValue());
                }
                AchievementDao achievementDao = (AchievementDao) this.converters;
                achievementDao.difficultyConverter.getClass();
                // The game value becomes an Integer code through DateConverter.fromGameInfo and is
                // widened to long for binding.
                Integer achievementGameCode = DateConverter.fromGameInfo(achievementEntity.game);
                if (achievementGameCode == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) achievementGameCode.intValue());
                }
                Long currentCount = achievementEntity.currentCount;
                if (currentCount == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, currentCount.longValue());
                }
                // Repeats the id from placeholder 1 for the WHERE clause.
                statement.bindLong(5, (long) achievementEntity.id);
                return;
            case 2:
                // No converter is used here; both columns are text, and the date string is bound
                // again at placeholder 3 as the key.
                DailyAssistantMessageEntity dailyAssistantMessageEntity = (DailyAssistantMessageEntity) obj;
                String dateString = dailyAssistantMessageEntity.dateString;
                if (dateString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dateString);
                }
                String messagesTsv = dailyAssistantMessageEntity.messagesTsv;
                if (messagesTsv == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, messagesTsv);
                }
                String whereDateString = dailyAssistantMessageEntity.dateString;
                if (whereDateString == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, whereDateString);
                    return;
                }
            case 3:
                // Index 3 writes this entity into daily_game; its id is bound at placeholder 1 and
                // again at placeholder 8 for the WHERE clause.
                VelnoVikEntity velnoVikEntity = (VelnoVikEntity) obj;
                statement.bindLong(1, (long) velnoVikEntity.id);
                VelnoVikDao velnoVikDao = (VelnoVikDao) this.converters;
                velnoVikDao.dateConverter.getClass();
                Integer velnoVikCode = DateConverter.fromGameInfo(velnoVikEntity.game);
                if (velnoVikCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) velnoVikCode.intValue());
                }
                velnoVikDao.dateConverter.getClass();
                Long velnoVikDate = DateConverter.fromDate(velnoVikEntity.date);
                if (velnoVikDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, velnoVikDate.longValue());
                }
                // order is bound as a plain long with no null check.
                statement.bindLong(4, velnoVikEntity.order);
                CompletionState completionState = velnoVikEntity.status;
                velnoVikDao.statusConverter.getClass();
                // CompletionState goes through a static DateConverter method, while the
                // CompletionStatus, LockState and other states in later cases read their code
                // field directly.
                Integer completionStateCode = DateConverter.completionStateToCode(completionState);
                if (completionStateCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) completionStateCode.intValue());
                }
                Long velnoVikScore = velnoVikEntity.score;
                if (velnoVikScore == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, velnoVikScore.longValue());
                }
                // updatedAt takes the same fromDate path but dereferences no converter field
                // first.
                Long velnoVikUpdatedAt = DateConverter.fromDate(velnoVikEntity.updatedAt);
                if (velnoVikUpdatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, velnoVikUpdatedAt.longValue());
                }
                statement.bindLong(8, (long) velnoVikEntity.id);
                return;
            case 4:
                ObviViaHistoryEntity obviViaHistoryEntity = (ObviViaHistoryEntity) obj;
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) this.converters;
                velnoVikDao2.dateConverter.getClass();
                // The row is keyed by its date, so fromDate runs twice on the same Date, once for
                // SET and once for WHERE; a null result binds NULL in both, and `date` = NULL
                // matches no row.
                Long historyDate = DateConverter.fromDate(obviViaHistoryEntity.date);
                if (historyDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, historyDate.longValue());
                }
                velnoVikDao2.statusConverter.getClass();
                CompletionStatus completionStatus = obviViaHistoryEntity.status;
                // A null status binds NULL instead of throwing; otherwise the enum's code field is
                // stored.
                Integer completionStatusCode = completionStatus != null ? Integer.valueOf(completionStatus.code) : null;
                if (completionStatusCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, completionStatusCode.longValue());
                }
                velnoVikDao2.dateConverter.getClass();
                Long whereHistoryDate = DateConverter.fromDate(obviViaHistoryEntity.date);
                if (whereHistoryDate == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindLong(3, whereHistoryDate.longValue());
                    return;
                }
            case 5:
                ObviViaLevelHistoryEntity obviViaLevelHistoryEntity = (ObviViaLevelHistoryEntity) obj;
                // converters is cast to GameSession here. The level history is keyed by date as in
                // case 4, with the level bound as a long at placeholder 2.
                GameSession velnoVikLevelHistoryDao = (GameSession) this.converters;
                velnoVikLevelHistoryDao.dateConverter.getClass();
                Long levelHistoryDate = DateConverter.fromDate(obviViaLevelHistoryEntity.date);
                if (levelHistoryDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, levelHistoryDate.longValue());
                }
                statement.bindLong(2, (long) obviViaLevelHistoryEntity.level);
                velnoVikLevelHistoryDao.dateConverter.getClass();
                Long whereLevelHistoryDate = DateConverter.fromDate(obviViaLevelHistoryEntity.date);
                if (whereLevelHistoryDate == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindLong(3, whereLevelHistoryDate.longValue());
                    return;
                }
            case 6:
                GameEntity gameEntity = (GameEntity) obj;
                GameDao2 gameDao2 = (GameDao2) this.converters;
                gameDao2.continueConverter.getClass();
                // The games row key is the game value itself, converted by fromGameInfo both for
                // placeholder 1 and for the WHERE placeholder 9.
                Integer gameIdCode = DateConverter.fromGameInfo(gameEntity.id);
                if (gameIdCode == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) gameIdCode.intValue());
                }
                Long bestScore = gameEntity.bestScore;
                if (bestScore == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, bestScore.longValue());
                }
                Date date = gameEntity.lastPlayedAt;
                gameDao2.dateConverter.getClass();
                Long lastPlayedAt = DateConverter.fromDate(date);
                if (lastPlayedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, lastPlayedAt.longValue());
                }
                LockState lockState = gameEntity.status;
                gameDao2.scoreConverter.getClass();
                // Each of the four state enums here, LockState, ExclusionState, FavoriteState and
                // WatchState, is stored by its code field, with NULL when the entity field is
                // null. The getClass() call before each one only checks that the DAO field is
                // non-null.
                Integer statusCode = (Integer) (lockState != null ? Integer.valueOf(lockState.code) : null);
                if (statusCode == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) statusCode.intValue());
                }
                ExclusionState exclusionState = gameEntity.velnoVikStatus;
                gameDao2.enumConverter.getClass();
                Integer velnoVikStatusCode = exclusionState != null ? Integer.valueOf(exclusionState.code) : null;
                if (velnoVikStatusCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, velnoVikStatusCode.longValue());
                }
                FavoriteState favoriteState = gameEntity.favoriteStatus;
                gameDao2.statusUpdater.getClass();
                Integer favoriteStatusCode = favoriteState != null ? Integer.valueOf(favoriteState.code) : null;
                if (favoriteStatusCode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, favoriteStatusCode.longValue());
                }
                // unlockedAt uses fromDate without touching any converter field.
                Long unlockedAt = DateConverter.fromDate(gameEntity.unlockedAt);
                if (unlockedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, unlockedAt.longValue());
                }
                WatchState watchState = gameEntity.tutorialStatus;
                gameDao2.rewardsHelper.getClass();
                Integer tutorialStatusCode = watchState != null ? Integer.valueOf(watchState.code) : null;
                if (tutorialStatusCode == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) tutorialStatusCode.intValue());
                }
                gameDao2.continueConverter.getClass();
                Integer whereGameIdCode = DateConverter.fromGameInfo(gameEntity.id);
                if (whereGameIdCode == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindLong(9, (long) whereGameIdCode.intValue());
                    return;
                }
            case 7:
                GameHistoryEntity gameHistoryEntity = (GameHistoryEntity) obj;
                // id and score are bound without null checks, and id is bound again at placeholder
                // 6 for the WHERE clause.
                statement.bindLong(1, gameHistoryEntity.id);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) this.converters;
                gameHistoryDao2.enumConverter.getClass();
                Integer historyGameCode = DateConverter.fromGameInfo(gameHistoryEntity.game);
                if (historyGameCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) historyGameCode.intValue());
                }
                statement.bindLong(3, gameHistoryEntity.score);
                gameHistoryDao2.dateConverter.getClass();
                Long gameHistoryDate = DateConverter.fromDate(gameHistoryEntity.date);
                if (gameHistoryDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, gameHistoryDate.longValue());
                }
                // targetDate follows the same Date-to-Long path as date, and a null result binds
                // NULL.
                Long gameHistoryTargetDate = DateConverter.fromDate(gameHistoryEntity.targetDate);
                if (gameHistoryTargetDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, gameHistoryTargetDate.longValue());
                }
                statement.bindLong(6, gameHistoryEntity.id);
                return;
            default:
                // Any index outside 0 to 7 treats the object as a PianoMusicEntity and converters
                // as a PianoMusicDao.
                PianoMusicEntity pianoMusicEntity = (PianoMusicEntity) obj;
                statement.bindLong(1, (long) pianoMusicEntity.id);
                String musicName = pianoMusicEntity.name;
                if (musicName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, musicName);
                }
                String scoreFileName = pianoMusicEntity.scoreFileName;
                if (scoreFileName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scoreFileName);
                }
                PianoMusicDao pianoMusicDao = (PianoMusicDao) this.converters;
                pianoMusicDao.dateConverter.getClass();
                Pitch pitch = pianoMusicEntity.firstWhiteKeyPitch;
                // The pitch is stored by its enum constant name, so renaming a Pitch constant
                // changes the text written for it.
                String name = pitch != null ? pitch.name() : null;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                PlayStatus playStatus = pianoMusicEntity.status;
                pianoMusicDao.listConverter.getClass();
                // Unlike the other statuses, PlayStatus is converted through
                // DateConverter.playStatusToCode.
                Integer playStatusCode = DateConverter.playStatusToCode(playStatus);
                if (playStatusCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) playStatusCode.intValue());
                }
                String usedPitchesMapString = pianoMusicEntity.usedPitchesMapString;
                if (usedPitchesMapString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, usedPitchesMapString);
                }
                Date musicUnlockDate = pianoMusicEntity.unlockedAt;
                pianoMusicDao.dateConverter.getClass();
                Long musicUnlockedAt = DateConverter.fromDate(musicUnlockDate);
                if (musicUnlockedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, musicUnlockedAt.longValue());
                }
                Long musicBestScore = pianoMusicEntity.bestScore;
                if (musicBestScore == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, musicBestScore.longValue());
                }
                // Placeholder 9 repeats the id for WHERE `id` = ?.
                statement.bindLong(9, (long) pianoMusicEntity.id);
                return;
        }
    }
}
