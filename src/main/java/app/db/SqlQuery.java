/*
 * SQL text plus a callback that binds its arguments to a program.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery {

    void bindTo(SupportSQLiteProgram statement);

    String getSql();

}
