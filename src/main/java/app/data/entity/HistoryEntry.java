/*
 * Immutable holder for a long id, a string payload and a date, all set once by the constructor.
 */
package app.data.entity;

import java.util.Date;

public final class HistoryEntry {
    public final long id;
    public final String data;
    public final Date date;

    public HistoryEntry(long id, String data, Date date) {
        this.id = id;
        this.data = data;
        this.date = date;
    }
}
