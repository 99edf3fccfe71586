/*
 * Pairs a non-null Behavior with a long frame number as an immutable value. Equality and hashing
 * both use the two fields.
 */
package app.steer;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceObjectWithFrame {
    public final long frame;
    public final Behavior behavior;

    public AvoidanceObjectWithFrame(long frame, Behavior object) {
        // A null behavior throws here, so hashCode can call behavior.hashCode without its own null
        // check.
        Intrinsics.checkNotNullParameter(object, "object");
        this.frame = frame;
        this.behavior = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvoidanceObjectWithFrame)) {
            return false;
        }
        AvoidanceObjectWithFrame frame = (AvoidanceObjectWithFrame) object;
        if (this.frame != frame.frame) {
            return false;
        }
        return Intrinsics.areEqual(this.behavior, frame.behavior);
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XOR of its high and low halves. For frame 5 and a behavior
        // hash h, this gives 5 * 31 + h = h + 155.
        return this.behavior.hashCode() + ((int) (frame ^ (frame >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "AvoidanceObjectWithFrame(frame=" + frame + ", object=" + behavior + ")";
    }
}
