// Stand-in for Cloud Firestore (not served): one document; set, get and delete work on the
// in-memory store and complete at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Date;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Replaces the document; a server timestamp becomes the time of this write (a Date). */
    public Task<Void> set(Map<String, ?> data) {
        Map<String, Object> stored = new HashMap<>();
        for (Map.Entry<String, ?> field : data.entrySet()) {
            Object value = field.getValue();
            if (value instanceof FieldValue && ((FieldValue) value).isServerTimestamp()) {
                value = new Date();
            }
            stored.put(field.getKey(), value);
        }
        synchronized (firestore.documents) {
            firestore.documents.put(path, stored);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (firestore.documents) {
            Map<String, Object> stored = firestore.documents.get(path);
            data = stored == null ? null : new HashMap<>(stored);
        }
        return Tasks.forResult(new DocumentSnapshot(getId(), data));
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }
}
