package logging;

import timber.log.Timber;

/**
 * The app's log calls (R8 stripped their messages): each goes to Timber at its level with the
 * arguments joined as the message.
 */
public final class DebugLog {
    private DebugLog() {
    }

    private static String message(Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(arg);
        }
        return sb.toString();
    }

    public static void log(Object... args) {
        Timber.Forest.d(message(args), new Object[0]);
    }

    public static void logInfo(Object... args) {
        Timber.Forest.i(message(args), new Object[0]);
    }

    public static void logWarning(Object... args) {
        Timber.Forest.w(message(args), new Object[0]);
    }

    public static void logError(Object... args) {
        Timber.Forest.e(message(args), new Object[0]);
    }
}
