/*
 * Binds c6_2 to BundleMetadata.DEFAULT_INSTANCE through its no-argument constructor and adds no
 * state or methods.
 */
package firestore.bundle;

import com.google.firestore.bundle.BundleMetadata;
import com.google.protobuf.c6_2;
import com.google.protobuf.l8_2;

public final class BundleMetadataMessage extends c6_2 implements l8_2 {

    public BundleMetadataMessage() {
        super(BundleMetadata.DEFAULT_INSTANCE);
    }
}
