// Stand-in for Cloud Storage for Firebase (not served): the metadata of an upload.
package com.google.firebase.storage;

public final class StorageMetadata {
    private final String contentType;

    private StorageMetadata(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public static final class Builder {
        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType);
        }
    }
}
