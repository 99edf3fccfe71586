package app.database.converter;

import androidx.room.TypeConverter;
import app.constant.CompletionState;
import app.constant.CompletionStatus;
import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.GameInfo;
import app.constant.LockState;
import app.constant.PlayStatus;
import app.constant.WatchState;
import app.history.enums2.Pitch;
import java.util.Date;
import org.threeten.bp.ZonedDateTime;

/**
 * The app's Room type converters: dates as epoch milliseconds, the game and state enums as their
 * codes, pitches by name. A null value converts to null. The DAOs hold instances (one per
 * converter field); the conversions themselves need no state.
 */
public final class DateConverter {

    public DateConverter() {
    }

    /** kind is the id of the converter field the DAO builds it for; all share one behaviour. */
    public DateConverter(int kind) {
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    /** An unknown code gives GameInfo.UNKNOWN. */
    @TypeConverter
    public static GameInfo toGameInfo(Integer code) {
        if (code == null) {
            return null;
        }
        for (GameInfo gameInfo : GameInfo.values()) {
            if (gameInfo.id == code) {
                return gameInfo;
            }
        }
        return GameInfo.UNKNOWN;
    }

    @TypeConverter
    public static Integer fromGameInfo(GameInfo gameInfo) {
        return gameInfo == null ? null : gameInfo.id;
    }

    /** An unknown code gives NOT_COMPLETED. */
    @TypeConverter
    public static CompletionState toCompletionState(Integer code) {
        if (code == null) {
            return null;
        }
        for (CompletionState state : CompletionState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return CompletionState.NOT_COMPLETED;
    }

    @TypeConverter
    public static Integer completionStateToCode(CompletionState state) {
        return state == null ? null : state.code;
    }

    /** An unknown code gives NOT_COMPLETED. */
    @TypeConverter
    public static CompletionStatus toCompletionStatus(Integer code) {
        if (code == null) {
            return null;
        }
        for (CompletionStatus status : CompletionStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return CompletionStatus.NOT_COMPLETED;
    }

    @TypeConverter
    public static LockState toLockState(Integer code) {
        if (code == null) {
            return null;
        }
        for (LockState state : LockState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }

    @TypeConverter
    public static Pitch toPitch(String name) {
        return name == null ? null : Pitch.valueOf(name);
    }

    /** An unknown code gives null. */
    public static ExclusionState exclusionStateOf(int code) {
        for (ExclusionState state : ExclusionState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }

    /** An unknown code gives null. */
    public static FavoriteState favoriteStateOf(int code) {
        for (FavoriteState state : FavoriteState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return null;
    }

    /** An unknown code gives null. */
    public static PlayStatus playStatusOf(int code) {
        for (PlayStatus status : PlayStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    /** An unknown code gives NOT_WATCHED. */
    public static WatchState watchStateOf(int code) {
        for (WatchState state : WatchState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return WatchState.NOT_WATCHED;
    }

    @TypeConverter
    public static Integer playStatusToCode(PlayStatus playStatus) {
        return playStatus == null ? null : playStatus.code;
    }

    /**
     * A ZonedDateTime query bound (the daily levels' ranges) in the form the dates are stored:
     * epoch milliseconds, as {@link #fromDate} writes them.
     */
    @TypeConverter
    public static Long toEpochDay(ZonedDateTime date) {
        return date == null ? null : date.toInstant().toEpochMilli();
    }
}
