/*
 * Immutable value holding a sound clip's load count, volume and duration, with value equality over
 * all three fields.
 */
package app.avoidance;

public final class SoundSetting {

    public final int loadCount;
    public final float volume;
    public final long duration;

    public SoundSetting(int loadCount, float volume, long duration) {
        this.loadCount = loadCount;
        this.volume = volume;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoundSetting)) return false;
        SoundSetting that = (SoundSetting) other;
        if (this.loadCount != that.loadCount) return false;
        // Float.compare rather than ==, so two NaN volumes are equal and 0.0 differs from -0.0,
        // which matches floatToIntBits in hashCode.
        if (Float.compare(this.volume, that.volume) != 0) return false;
        return this.duration == that.duration;
    }

    @Override
    public int hashCode() {
        int h = this.loadCount;
        h = 31 * h + Float.floatToIntBits(this.volume);
        // Folds the high and low 32 bits of the long duration into one int.
        h = 31 * h + (int)(this.duration ^ (this.duration >>> 32));
        return h;
    }

    @Override
    public String toString() {
        return "SoundSetting(loadCount=" + this.loadCount +
                ", volume=" + this.volume +
                ", duration=" + this.duration + ")";
    }
}
