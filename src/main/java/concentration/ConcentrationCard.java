/*
 * Describes one card on a concentration board: an id, a grid position, front and back image
 * resources, and two mutable flags for being face up and having disappeared. Equality, hashing and
 * the string form all cover every one of the six fields.
 */
package concentration;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

public final class ConcentrationCard {
    public final int id;
    public final MatrixPoint point;
    public final int frontImageResId;
    public final int backImageResId;
    /**
     * Both flags are mutable and are part of equals and hashCode, so they must not change while
     * the card is a key in a hash-based set or map, or it will no longer be found there.
     */
    public boolean isFaceUp;
    public boolean isDisappeared;

    public ConcentrationCard(int id, MatrixPoint point, int frontImageResId, int backImageResId, boolean isFaceUp, boolean isDisappeared) {
        this.id = id;
        this.point = point;
        this.frontImageResId = frontImageResId;
        this.backImageResId = backImageResId;
        this.isFaceUp = isFaceUp;
        this.isDisappeared = isDisappeared;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConcentrationCard)) {
            return false;
        }
        ConcentrationCard cast = (ConcentrationCard)other;
        return this.id == cast.id 
               && Intrinsics.areEqual(this.point, cast.point) 
               && this.frontImageResId == cast.frontImageResId 
               && this.backImageResId == cast.backImageResId 
               && this.isFaceUp == cast.isFaceUp 
               && this.isDisappeared == cast.isDisappeared;
    }

    @Override
    public final int hashCode() {
        int result = this.id;
        result = (result * 31) + this.point.hashCode();
        result = (result * 31) + this.frontImageResId;
        result = (result * 31) + this.backImageResId;
        // Each flag adds 1 when true and 0 when false, so two cards that differ only in isFaceUp
        // have hashes exactly 31 apart.
        result = (result * 31) + (this.isFaceUp ? 1 : 0);
        return (result * 31) + (this.isDisappeared ? 1 : 0);
    }

    public final String toString() {
        return "ConcentrationCard(id=" + this.id 
               + ", point=" + this.point 
               + ", frontImageResId=" + this.frontImageResId 
               + ", backImageResId=" + this.backImageResId 
               + ", isFaceUp=" + this.isFaceUp 
               + ", isDisappeared=" + this.isDisappeared 
               + ")";
    }
}
