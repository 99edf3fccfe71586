/*
 * Binds c6_2 to BundledDocumentMetadata.DEFAULT_INSTANCE through its no-argument constructor and
 * adds no state or methods of its own.
 */
package firestore.bundle;

import com.google.firestore.bundle.BundledDocumentMetadata;
import com.google.protobuf.c6_2;
import com.google.protobuf.l8_2;

public final class BundledDocumentMetadataMessage extends c6_2 implements l8_2 {

    public BundledDocumentMetadataMessage() {
        super(BundledDocumentMetadata.DEFAULT_INSTANCE);
    }
}
