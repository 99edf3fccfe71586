// Stand-in for a gRPC internal (gRPC is not in the build: nothing in the program runs its calls),
// under the name the files use: daemon threads named from a format with a counter.
package app.rpc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactoryUtil {
    private ThreadFactoryUtil() {
    }

    /** Threads named nameFormat with %d replaced by 0, 1, 2 ...; daemon threads. */
    public static ThreadFactory getThreadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
