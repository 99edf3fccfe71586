package app.crossing;

/**
 * The crossing game's difficulty levels 1 to 20 (QuizViewModel.applyLayout picks one from the
 * free span): each level's animal speed and the time until the next animal leaves the start.
 * A higher level is faster and sends animals more often.
 */
public final class CrossingLevel {
    private CrossingLevel() {
    }

    /** The level's name for the log. */
    public static String name(int level) {
        return "LEVEL_" + level;
    }

    /** The animals' speed at this level (3.0 at level 1, each level 0.25 more). */
    public static float speed(int level) {
        return 3.0F + 0.25F * (level - 1);
    }

    /** Milliseconds until the next animal starts (5000 at level 1, each level 150 less). */
    public static long interval(int level) {
        return 5000L - 150L * (level - 1);
    }

    /** The level as the result reports it. */
    public static int number(int level) {
        return level;
    }
}
