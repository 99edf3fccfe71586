/*
 * Immutable pair of a sound id and whether that sound is playing, with equality and hashing based
 * on both fields.
 */
package app.history.enums2;

public final class SoundState {

    public final int soundId;

    public final boolean isPlaying;

    public SoundState(int i, boolean isPlaying) {
        this.soundId = i;
        this.isPlaying = isPlaying;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundState)) {
            return false;
        }
        SoundState soundState = (SoundState) obj;
        return this.soundId == soundState.soundId && this.isPlaying == soundState.isPlaying;
    }

    @Override
    public final int hashCode() {
        // The playing flag adds 0 or 1 to soundId * 31. For example, id 5 while playing hashes to
        // 156.
        return (this.isPlaying ? 1 : 0) + (this.soundId * 31);
    }

    @Override
    public final String toString() {
        return "SoundState(soundId=" + this.soundId + ", isPlaying=" + this.isPlaying + ')';
    }
}
