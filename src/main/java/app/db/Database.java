/*
 * Declares a closeable database handle: compiled statements, raw SQL, queries with optional
 * cancellation, explicit begin, mark-successful and end of transactions, contention yielding, lock
 * and attachment checks, path and open state.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface Database extends Closeable {

    Statement compileStatement(String sql);

    boolean inTransaction();

    void yieldIfContended();

    Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

    List getAttachedDatabases();

    void endTransaction();

    boolean isOpen();

    void setTransactionSuccessful();

    boolean isDbLockedByCurrentThread();

    Cursor query(SqlQuery query);

    void execSQL(String sql);

    String getPath();

    void beginTransaction();
}
