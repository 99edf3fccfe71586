/*
 * Pairs a non-null Behavior with a float rate as an immutable value that is compared and hashed on
 * both fields.
 */
package app.steer;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceObjectWithRate {
    public final float rate;
    public final Behavior behavior;

    public AvoidanceObjectWithRate(float rate, Behavior object) {
        Intrinsics.checkNotNullParameter(object, "object");
        this.rate = rate;
        this.behavior = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AvoidanceObjectWithRate)) {
            return false;
        }
        AvoidanceObjectWithRate otherAvoidanceObjectWithRate = (AvoidanceObjectWithRate) object;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. That matches the
        // bit-based hash below, so equal objects always share a hash.
        if (Float.compare(this.rate, otherAvoidanceObjectWithRate.rate) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.behavior, otherAvoidanceObjectWithRate.behavior);
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives equal rates equal bits. Multiplying by 31 may overflow int, which
        // only wraps the hash and does not break it.
        return this.behavior.hashCode() + (Float.floatToIntBits(this.rate) * 31);
    }

    @Override
    public final String toString() {
        return "AvoidanceObjectWithRate(rate=" + this.rate + ", object=" + this.behavior + ")";
    }
}
