/*
 * Supplies Room with one DELETE statement chosen by the integer index fixed at construction; the
 * SharedSQLiteStatement base takes the database and obtains the SQL text from createQuery. Index 0
 * deletes the worktag rows of a single work spec id, which the caller binds into its one
 * placeholder. Indexes 1 to 27, and every other value, empty a whole table.
 */
package app.database.statements;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteTablesStatement extends SharedSQLiteStatement {
    public final int tableIndex;
    /**
     * Stored only; nothing in this class reads it.
     */
    public final Object converters;

    public DeleteTablesStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.tableIndex = i;
        this.converters = obj;
    }

    @Override
    public final String createQuery() {
        // Any index outside 0 to 27, negatives included, falls to the default and clears
        // sort_histories, so an unexpected index deletes that table rather than failing.
        switch (this.tableIndex) {
            case 0:
                // The only statement with a placeholder; an unbound placeholder is NULL in SQLite,
                // and work_spec_id=NULL matches no row, so nothing is deleted.
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "DELETE FROM achievements";
            case 2:
                return "DELETE FROM anagram_histories";
            case 3:
                return "DELETE FROM avoidance_histories";
            case 4:
                return "DELETE FROM block_fit_histories";
            case 5:
                return "DELETE FROM calculation_histories";
            case 6:
                return "DELETE FROM concentration_histories";
            case 7:
                return "DELETE FROM count_cube_histories";
            case 8:
                return "DELETE FROM crossing_histories";
            case 9:
                return "DELETE FROM daily_assistant_messages";
            case 10:
                return "DELETE FROM daily_game";
            case 11:
                return "DELETE FROM daily_games_histories";
            case 12:
                return "DELETE FROM daily_games_level_histories";
            case 13:
                return "DELETE FROM daily_games_rewarded_ad_histories";
            case 14:
                return "DELETE FROM debug_count_cubes";
            case 15:
                return "DELETE FROM drag_number_histories";
            case 16:
                return "DELETE FROM dual_task_histories";
            case 17:
                return "DELETE FROM find_diff_histories";
            case 18:
                return "DELETE FROM game_histories";
            case 19:
                return "DELETE FROM garnora_histories";
            case 20:
                return "DELETE FROM lanrovex_histories";
            case 21:
                return "DELETE FROM mirror_histories";
            case 22:
                return "DELETE FROM money_histories";
            case 23:
                return "DELETE FROM order_memory_histories";
            case 24:
                return "DELETE FROM piano_histories";
            case 25:
                return "DELETE FROM route_histories";
            case 26:
                return "DELETE FROM seek_words_created_words";
            case 27:
                return "DELETE FROM seek_words_histories";
            default:
                return "DELETE FROM sort_histories";
        }
    }
}
