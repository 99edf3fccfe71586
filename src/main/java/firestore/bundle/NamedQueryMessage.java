/*
 * Binds c6_2 to NamedQuery.DEFAULT_INSTANCE through its no-argument constructor and adds nothing
 * else.
 */
package firestore.bundle;

import com.google.firestore.bundle.NamedQuery;
import com.google.protobuf.c6_2;
import com.google.protobuf.l8_2;

public final class NamedQueryMessage extends c6_2 implements l8_2 {

    public NamedQueryMessage() {
        super(NamedQuery.DEFAULT_INSTANCE);
    }
}
