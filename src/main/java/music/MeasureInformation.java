/*
 * A value holding a single int tempo, compared and hashed by that number alone.
 */
package music;

public final class MeasureInformation {

    public MeasureInformation(int tempo) {
        this.tempo = tempo;
    }

    public final int tempo;

    @Override
    public String toString() {
        return "MeasureInformation(tempo=" + this.tempo + ")";
    }

    @Override
    public int hashCode() {
        // The hash is the tempo itself; for example, 120 hashes to 120.
        return tempo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureInformation)) {
            return false;
        }
        MeasureInformation otherObj = (MeasureInformation) other;
        if (tempo != otherObj.tempo) {
            return false;
        }
        return true;
    }

}
