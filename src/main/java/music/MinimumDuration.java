/*
 * A value pairing a divisions count with a beat type, compared field by field; any int is accepted
 * for either field.
 */
package music;

public final class MinimumDuration {

    public MinimumDuration(int divisions, int beatType) {
        this.divisions = divisions;
        this.beatType = beatType;
    }

    public final int divisions;
    public final int beatType;

    @Override
    public String toString() {
        return "MinimumDuration(divisions=" + this.divisions + ", " +
                "beatType=" + this.beatType + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: divisions 2 and beatType 4 hash to (0*31+2)*31+4 = 66. A Time(2, 4) gives the
        // same hash, but the two are never equal because their classes differ.
        result = result * 31 + divisions;
        result = result * 31 + beatType;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinimumDuration)) {
            return false;
        }
        MinimumDuration otherObj = (MinimumDuration) other;
        if (divisions != otherObj.divisions) {
            return false;
        }
        if (beatType != otherObj.beatType) {
            return false;
        }
        return true;
    }

}
