/*
 * A time signature stored as beats and beat type, compared and hashed by both ints.
 */
package music;

public final class Time {

    @Override public String toString() {
        return "Time(beats=" + this.beats + ", " +
                        "beatType=" + this.beatType + ")";
    }

    @Override public int hashCode() {
        int result = 0;
        // Example: Time(3, 4) hashes to (0*31+3)*31+4 = 97, while Time(4, 3) gives 127, so the
        // order of the two values matters.
        result = result * 31 + beats;
        result = result * 31 + beatType;
        return result;
    }

    /**
     * Any int values are accepted, including zero and negatives.
     */
    public Time(int beats, int beatType) {
        this.beats = beats;
        this.beatType = beatType;
    }

    public final int beats;
    public final int beatType;

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Time)) {
            return false;
        }
        Time otherObj = (Time) other;
        if (beats != otherObj.beats) {
            return false;
        }
        if (beatType != otherObj.beatType) {
            return false;
        }
        return true;
    }

}
