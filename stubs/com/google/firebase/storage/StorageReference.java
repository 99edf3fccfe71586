// Stand-in for Cloud Storage for Firebase (not served): one path in the in-memory bucket; uploads,
// downloads and deletes complete at once.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    public StorageReference child(String childPath) {
        // Only one leading slash is dropped; Cloud Storage also trims trailing and doubled
        // slashes.
        String child = childPath.startsWith("/") ? childPath.substring(1) : childPath;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores the bytes of a local file under this path. */
    public Task<Void> putFile(Uri uri, StorageMetadata metadata) {
        // The metadata is ignored and the uri is read only as a file path, so a content uri fails
        // here; Cloud Storage keeps the content type and reads any uri.
        try {
            byte[] bytes = Files.readAllBytes(new File(uri.getPath()).toPath());
            synchronized (storage.files) {
                storage.files.put(path, bytes);
            }
            return Tasks.forResult(null);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "The file could not be read.", e));
        }
    }

    /** The bytes stored under this path; fails when there are none or more than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage.files) {
            bytes = storage.files.get(path);
        }
        if (bytes == null) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "The maximum allowed buffer size was exceeded.", null));
        }
        return Tasks.forResult(bytes.clone());
    }

    public Task<Void> delete() {
        byte[] removed;
        synchronized (storage.files) {
            removed = storage.files.remove(path);
        }
        if (removed == null) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null));
        }
        return Tasks.forResult(null);
    }
}
