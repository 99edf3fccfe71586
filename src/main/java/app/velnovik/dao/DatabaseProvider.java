package app.velnovik.dao;

import android.content.Context;

import kotlin.LazyKt;
import app.util.LazyValue;

public final class DatabaseProvider {
    public final Context context;
    public final LazyValue database;

    public DatabaseProvider(Context context) {
        this.context = context;
        // The database is created lazily on first access, not in the constructor.
        this.database = LazyKt.lazy(new androidx.lifecycle.LazyInitializer(this, 3));
    }
}
