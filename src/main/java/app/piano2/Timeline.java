package app.piano2;

import app.history.enums2.Pitch;

/**
 * The piano round's score timeline (implemented by timing.PitchTiming): getTimestamp() is the
 * score so far, advance() adds a key press's share, adjustSecondary() a release's share and
 * commit() takes a penalty off.
 */
public interface Timeline {
    long getTimestamp();

    void advance(Pitch pitch, long elapsed);

    void adjustSecondary(long elapsed);

    void commit(long millis);

    void updateSunTimes(long timeMillis, double lat, double lon);
}
