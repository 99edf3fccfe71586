/*
 * Immutable pair of a loaded sound id and its stream id, compared by value.
 */
package app.avoidance;

import kotlin.jvm.internal.Intrinsics;

public final class SoundState {

    public final int soundId;

    /**
     * May be null; equals and hashCode both accept null, and a null stream id hashes as 0.
     */
    public final Integer streamId;

    public SoundState(int soundId, Integer streamId) {
        this.soundId = soundId;
        this.streamId = streamId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoundState)) return false;
        SoundState that = (SoundState) other;
        if (this.soundId != that.soundId) return false;
        return Intrinsics.areEqual(this.streamId, that.streamId);
    }

    @Override
    public int hashCode() {
        int result = this.soundId;
        Integer id = this.streamId;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SoundState(soundId=" + this.soundId +
                ", streamId=" + this.streamId + ")";
    }
}
