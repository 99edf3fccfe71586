package e2;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import shared.OpenHelperDelegate;

/**
 * The app's Room migrations, one class for all of them: migration kind upgrades the database from
 * version kind to version kind + 1. The earlier schemas are not kept in this code, so each step
 * brings the file to the tables of the current schema that it does not hold yet (CREATE TABLE IF
 * NOT EXISTS) and to the columns its tables lack; the rows already stored stay as they are.
 */
public final class Migration extends androidx.room.migration.Migration {
    public final int kind;

    public Migration(int kind) {
        super(kind, kind + 1);
        this.kind = kind;
    }

    /** The same migration; the second argument only tells the two constructors apart. */
    public Migration(int kind, int unused) {
        this(kind);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        new OpenHelperDelegate(null, this.endVersion, 1).createAllTables(db);
        OpenHelperDelegate.addMissingColumns(db);
    }
}
