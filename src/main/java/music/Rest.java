/*
 * A rest with a long duration and an optional type and voice. Two rests are equal only when the
 * duration matches and type and voice are equal in a null-safe check.
 */
package music;

import kotlin.jvm.internal.Intrinsics;

public final class Rest extends MusicElement {

    public Rest(long duration, String type, Integer voice) {
        this.duration = duration;
        this.type = type;
        this.voice = voice;
    }

    public final long duration;
    public final String type;
    public final Integer voice;

    @Override
    public String toString() {
        return "Rest(duration=" + this.duration + ", type=" + this.type + ", voice=" + this.voice + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The long is folded by XORing its two halves, so a duration of 1L << 32 contributes 1,
        // the same as a duration of 1.
        result = result * 31 + ((int) duration ^ (int) (duration >>> 32));
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (voice != null ? voice.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rest)) {
            return false;
        }
        Rest otherObj = (Rest) other;
        // Durations are compared as whole longs, so two rests whose durations share a hash are
        // still not equal.
        if (duration != otherObj.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(type, otherObj.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(voice, otherObj.voice)) {
            return false;
        }
        return true;
    }

}
