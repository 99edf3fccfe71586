package com.bumptech.glide;

/**
 * The project's merged helper name d_2 (NAMES.tsv): here only L, the initial value of a game's
 * time limit, which the game view models put into their time LiveData.
 */
public final class d_2 {
    private d_2() {
    }

    /** The time limit as the boxed milliseconds the header shows (the flag is always true in the callers). */
    public static Long L(long millis, boolean inMillis) {
        return Long.valueOf(millis);
    }

    /** Timeline.commit's body (timing.PitchTiming): a wrong or early key takes millis off the score. */
    public static void g0(timing.PitchTiming timeline, long millis) {
        timeline.setTimestamp(timeline.getTimestamp() - millis);
    }
}
