/*
 * A list entry describing one piece: a numeric id, a display name, a file name, a lock state and
 * an optional best score. equals, hashCode and toString cover all five fields, so two entries that
 * differ in any one of them, such as a new best score, are distinct values.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.EventTracker;

public final class Music extends MusicItem {

    public final int id;
    public final String name;
    public final String filename;
    public final boolean isLocked;
    public final Long bestScore;

    /**
     * name and filename must be non-null; bestScore is the only reference field that may be null.
     */
    public Music(int id, String name, String filename, boolean isLocked, Long bestScore) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filename, "filename");

        this.id = id;
        this.name = name;
        this.filename = filename;
        this.isLocked = isLocked;
        this.bestScore = bestScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof Music)) return false;

        Music other = (Music) obj;
        if (this.id != other.id) return false;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;

        if (!Intrinsics.areEqual(this.filename, other.filename)) return false;

        if (this.isLocked != other.isLocked) return false;

        if (!Intrinsics.areEqual(this.bestScore, other.bestScore)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id * 31;
        String name = this.name;

        int hash = EventTracker.combineHash(name, idHash, 31);
        String filename = this.filename;

        int hash2 = EventTracker.combineHash(filename, hash, 31);
        boolean locked = this.isLocked;
        int lockedHash = 0;

        if (locked) {
            lockedHash = 1;
        }

        // The lock flag adds 1 or 0 before the last multiply by 31. With a running hash of 10 and
        // isLocked true, hash3 is 11 * 31 = 341, and a null bestScore then adds 0.
        int hash3 = (hash2 + lockedHash) * 31;
        Long score = this.bestScore;

        return hash3 + (score == null ? 0 : score.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        String filename = this.filename;
        boolean locked = this.isLocked;
        Long score = this.bestScore;

        return "Music(id=" + this.id + ", name=" + name + ", filename=" + filename + ", isLocked=" + locked + ", bestScore=" + score + ")";
    }
}
