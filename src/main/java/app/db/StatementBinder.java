/*
 * Closeable target for binding positional parameters as string, null, double, long or blob values.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindString(int param, String value);

    void bindNull(int param);

    void bindDouble(int param, double value);

    void bindLong(int param, long value);

    void bindBlob(int param, byte[] value);
}
