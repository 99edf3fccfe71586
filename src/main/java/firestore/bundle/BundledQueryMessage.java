/*
 * Binds c6_2 to BundledQuery.DEFAULT_INSTANCE through its no-argument constructor and adds no
 * state or methods.
 */
package firestore.bundle;

import com.google.firestore.bundle.BundledQuery;
import com.google.protobuf.c6_2;
import com.google.protobuf.l8_2;

public final class BundledQueryMessage extends c6_2 implements l8_2 {

    public BundledQueryMessage() {
        super(BundledQuery.DEFAULT_INSTANCE);
    }
}
