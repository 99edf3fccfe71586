// Stand-in for Cloud Firestore (not served): a collection path.
package com.google.firebase.firestore;

public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * A null id makes a path ending "/null" here; Firestore throws instead.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path + "/" + id);
    }
}
