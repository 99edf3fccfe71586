package app.db;

import p1.w_2;

public interface SqlQuery {

    /**
     * Receives the object that the arguments for the text from getSql() are bound into.
     */
    void bindTo(w_2 statement);

    String getSql();

}
