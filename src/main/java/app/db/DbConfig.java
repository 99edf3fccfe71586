package app.db;

import android.content.Context;

import p1.c0_2;

/**
 * All fields are public and final, so a config is fixed once it is built.
 */
public final class DbConfig {
    public final c0_2 factory;
    public final String name;
    public final Context context;
    public final boolean allowDestructiveMigration;
    public final boolean multiInstance;

    public DbConfig(Context context, String str, c0_2 factory, boolean allowDestructiveMigration, boolean multiInstance) {
        cd.b_2.D(context, "context");
        this.context = context;
        this.name = str;
        this.factory = factory;
        this.allowDestructiveMigration = allowDestructiveMigration;
        this.multiInstance = multiInstance;
    }
}
