/*
 * Holds the settings handed to DatabaseOpener.open, unchanged after construction: context,
 * database name, open-helper callback and two flags.
 */
package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DbConfig {
    public final SupportSQLiteOpenHelper.Callback factory;
    public final String name;
    public final Context context;
    public final boolean allowDestructiveMigration;
    public final boolean multiInstance;

    public DbConfig(Context context, String str, SupportSQLiteOpenHelper.Callback factory, boolean allowDestructiveMigration, boolean multiInstance) {
        // Only context is checked for null; name and callback are stored as given.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.name = str;
        this.factory = factory;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.multiInstance = multiInstance;
    }
}
