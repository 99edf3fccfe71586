/*
 * Closeable source of a writable Database, with a write-ahead logging switch.
 */
package app.db;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {

    void setWriteAheadLoggingEnabled(boolean enabled);

    Database getWritableDatabase();
}
