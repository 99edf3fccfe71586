/*
 * Holds one process-wide atomic loading flag in a static field.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlags {
    public static final AtomicBoolean loading = new AtomicBoolean();
}
