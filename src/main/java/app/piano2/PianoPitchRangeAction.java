/*
 * Four-argument function whose kind picks one of two jobs. For kinds 0 and 1, invoke unboxes a
 * view, a pitch and two numbers, then forwards the pitch and both longs to the PianoActivity view
 * model's onPitchReleased. Any other kind treats the held object as a SqlQuery and acts as a
 * cursor factory: it binds the query's arguments and returns a new SQLiteCursor. The held object's
 * type must match kind, or the cast throws ClassCastException.
 */
package app.piano2;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.view.View;

import app.db.SqlQuery;

import app.history.enums2.Pitch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

import kotlin.jvm.functions.Function4;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import kotlin.Unit;

public final class PianoPitchRangeAction extends Lambda implements Function4 {
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind: a PianoActivity for kinds 0 and 1, a
     * SqlQuery otherwise.
     */
    public final Object activity;

    public PianoPitchRangeAction(Object obj, int i) {
        super(4);
        this.kind = i;
        this.activity = obj;
    }

    /**
     * Reached only for kinds 0 and 1. Both branches make the same call and differ only in the
     * parameter name reported when a null check fails.
     */
    public final void handlePitchRange(View view, Pitch pitch, long j, long j2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(pitch, "p");
                ((PianoActivity) this.activity).getViewModel().onPitchReleased(pitch, j, j2);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(pitch, "pitch");
                ((PianoActivity) this.activity).getViewModel().onPitchReleased(pitch, j, j2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // A non-Number third or fourth argument throws ClassCastException, and a null one
                // throws NullPointerException when it is unboxed.
                handlePitchRange((View) obj, (Pitch) obj2, ((Number) obj3).longValue(), ((Number) obj4).longValue());
                return Unit.INSTANCE;
            case 1:
                handlePitchRange((View) obj, (Pitch) obj2, ((Number) obj3).longValue(), ((Number) obj4).longValue());
                return Unit.INSTANCE;
            default:
                // Arguments arrive in SQLiteDatabase.CursorFactory.newCursor order: database,
                // driver, edit table, query; the database is not used.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                SqlQuery sqlQuery = (SqlQuery) this.activity;
                Intrinsics.checkNotNull(sQLiteQuery);
                // Arguments are bound onto the query before the cursor wraps it, so the cursor's
                // first fill runs with them.
                sqlQuery.bindTo(new FrameworkSQLiteProgram(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
