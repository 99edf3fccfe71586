package logs;

/** The log calls of the classes importing logs.DebugLog: logging.DebugLog. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logError(Object... args) {
        logging.DebugLog.logError(args);
    }
}
