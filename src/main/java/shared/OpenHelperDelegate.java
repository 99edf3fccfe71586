/*
 * Keeps one CREATE statement per table, in the order the tables are created, and drives every
 * schema operation from that array. createAllTables runs the statements, dropAllTables and
 * onValidateSchema work on the table names that tableName reads out of them, and addMissingColumns
 * compares each stored table with a temporary copy built from the same statement. This makes one
 * entry in TABLES enough to bring a table into creation, dropping, validation and column repair.
 * onOpen is the only step that reaches the database object, handing it the opened file.
 */
package shared;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;

import info.velreto.braintraining.data.localstorage.AppDatabase;

/**
 * The schema of AppDatabase (version 15): creates and drops its tables and hands the opened file
 * back to the database. The columns are those the DAOs' statements and cursors name; the dates
 * are stored as epoch milliseconds, the game and the
 * states as their integer codes, the piano pitch as its name.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The first backquoted identifier in each entry must be its table name, because tableName
     * returns exactly that identifier.
     */
    private static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `achievements` (`id` INTEGER NOT NULL, `achievedAt` INTEGER, `game` INTEGER, `currentCount` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `daily_game` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` INTEGER NOT NULL, `date` INTEGER NOT NULL, `order` INTEGER NOT NULL, `status` INTEGER NOT NULL, `score` INTEGER, `updatedAt` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `daily_games_histories` (`date` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`date`))",
        "CREATE TABLE IF NOT EXISTS `daily_games_level_histories` (`date` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`date`))",
        "CREATE TABLE IF NOT EXISTS `daily_games_rewarded_ad_histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `daily_assistant_messages` (`date_string` TEXT NOT NULL, `messages_tsv` TEXT NOT NULL, PRIMARY KEY(`date_string`))",
        "CREATE TABLE IF NOT EXISTS `debug_count_cubes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `createdAt` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `games` (`id` INTEGER NOT NULL, `bestScore` INTEGER, `lastPlayedAt` INTEGER, `status` INTEGER NOT NULL, `velnoVikStatus` INTEGER NOT NULL, `favoriteStatus` INTEGER NOT NULL, `unlockedAt` INTEGER, `tutorialStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `game_histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` INTEGER NOT NULL, `score` INTEGER NOT NULL, `date` INTEGER NOT NULL, `target_date` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `piano_musics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `score_file_name` TEXT NOT NULL, `first_white_key_pitch` TEXT NOT NULL, `status` INTEGER NOT NULL, `used_pitches_map_string` TEXT NOT NULL, `unlocked_at` INTEGER, `best_score` INTEGER)",
        history("block_fit_histories", "`piece_count` INTEGER NOT NULL, `hint_count` INTEGER NOT NULL, `average_time` REAL"),
        history("garnora_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("touch_block_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `max_correct_count` INTEGER NOT NULL"),
        history("calculation_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("lanrovex_histories", "`hint_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `word_count` INTEGER NOT NULL"),
        history("anagram_histories", "`character_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `hint_count` INTEGER NOT NULL, `average_time` REAL"),
        history("drag_number_histories", "`erased_number_count` INTEGER NOT NULL, `max_combo_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("find_diff_histories", "`incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("count_cube_histories", "`cube_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("concentration_histories", "`correct_tap_count` INTEGER NOT NULL, `incorrect_tap_count` INTEGER NOT NULL"),
        history("whack_a_mole_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `missed_count` INTEGER NOT NULL"),
        history("piano_histories", "`music_id` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `hit_a_count` INTEGER NOT NULL, `hit_b_count` INTEGER NOT NULL, `hit_c_count` INTEGER NOT NULL, `hit_d_count` INTEGER NOT NULL"),
        history("mirror_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `total_reflect_count` INTEGER NOT NULL, `last_level` INTEGER NOT NULL, `average_time` REAL"),
        history("crossing_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL"),
        history("sort_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("money_histories", "`incorrect_count` INTEGER NOT NULL, `average_time` REAL"),
        history("order_memory_histories", "`incorrect_count` INTEGER NOT NULL"),
        history("seek_words_histories", "`hint_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL"),
        "CREATE TABLE IF NOT EXISTS `seek_words_created_words` (`hiragana` TEXT NOT NULL, PRIMARY KEY(`hiragana`))",
        history("avoidance_histories", "`heart_count` INTEGER NOT NULL, `collision_count` INTEGER NOT NULL, `distance_meter` INTEGER NOT NULL"),
        history("route_histories", "`incorrect_count` INTEGER NOT NULL, `hint_count` INTEGER NOT NULL, `average_time` REAL"),
        history("dual_task_histories", "`correct_count` INTEGER NOT NULL, `incorrect_count` INTEGER NOT NULL, `collision_count` INTEGER NOT NULL, `average_time` REAL"),
    };

    private final AppDatabase database;

    /** kind tells the merged delegates apart; this app has the one schema. */
    public OpenHelperDelegate(AppDatabase database, int version, int kind) {
        // The version is handed to Room's delegate, which compares it with the version stored in
        // the file.
        super(version);
        this.database = database;
    }

    /** A game's detail rows: the key, the row of game_histories they belong to, then their own columns. */
    private static String history(String table, String columns) {
        // For example, history("find_diff_histories", "`incorrect_count` INTEGER NOT NULL,
        // `average_time` REAL") gives the columns id, game_history_id, date, score,
        // incorrect_count and average_time, in that order.
        return "CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`game_history_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `score` INTEGER NOT NULL, " + columns + ")";
    }

    /** The names of the tables, in the order they are created. */
    public static String[] tableNames() {
        String[] names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            names[i] = tableName(TABLES[i]);
        }
        return names;
    }

    private static String tableName(String create) {
        // For "CREATE TABLE IF NOT EXISTS `achievements` (...", start falls just after the first
        // backquote, and the next backquote ends the name, which gives "achievements".
        int start = create.indexOf('`') + 1;
        return create.substring(start, create.indexOf('`', start));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Each statement says IF NOT EXISTS, so on a file that already holds some tables, only the
        // missing ones are created.
        for (String create : TABLES) {
            db.execSQL(create);
        }
    }

    /**
     * For a file from an older version: adds to each table the columns of this schema that it
     * lacks (made by a temporary copy of the table's statement), a NOT NULL one with the default
     * 0 ('' for text), which is the value the app reads as "not kept yet" (a play's target_date).
     */
    public static void addMissingColumns(SupportSQLiteDatabase db) {
        for (String create : TABLES) {
            String table = tableName(create);
            // Only the backquoted table name is renamed, so `games` becomes `new_games`, while a
            // column such as `game` stays as it is because its quoted form differs.
            db.execSQL(create.replace("`" + table + "`", "`new_" + table + "`"));
            Map<String, TableInfo.Column> current = TableInfo.read(db, "new_" + table).columns;
            Map<String, TableInfo.Column> stored = TableInfo.read(db, table).columns;
            for (TableInfo.Column column : current.values()) {
                if (!stored.containsKey(column.name)) {
                    // SQLite refuses to add a NOT NULL column without a non-null default. An
                    // affinity of 2 is Room's TEXT, so text columns get '' as their default and
                    // every other type gets 0; a nullable column gets no default.
                    String notNull = column.notNull ? (column.affinity == 2 ? " NOT NULL DEFAULT ''" : " NOT NULL DEFAULT 0") : "";
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column.name + "` " + column.type + notNull);
                }
            }
            // The temporary copy is dropped before the next table is handled, so the file keeps
            // only the schema's own tables.
            db.execSQL("DROP TABLE `new_" + table + "`");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop go through on a file that lacks some of the tables.
        for (String create : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + tableName(create) + "`");
        }
    }

    /**
     * No rows are seeded here, so a new file starts with the empty tables that createAllTables
     * made.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** After a migration (or on a file that already held tables) every table of the schema must be there. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String table : tableNames()) {
            // Reading a table that does not exist gives no columns. Only the presence of each
            // table is checked, not its columns or their types, and the first missing table is
            // named in the message.
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return new RoomOpenHelper.ValidationResult(false, table + "\n Expected: the table\n Found: none");
            }
        }
        // Reached only when every table in tableNames was found.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on each opening of the file, after creation or validation.
        database.onDatabaseOpened(db);
    }
}
