// Stand-in for Cloud Firestore (not served): a document as read (null data when it does not exist).
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** A date field (a server timestamp is stored as the Date of its write), or null. */
    public Date getDate(String field) {
        return (Date) get(field);
    }
}
