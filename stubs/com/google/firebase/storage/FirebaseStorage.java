// Stand-in for Cloud Storage for Firebase (not served): the files uploaded during the run, kept in
// memory by path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseStorage {
    private static FirebaseStorage instance;
    final Map<String, byte[]> files = new HashMap<>();

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
