/*
 * Immutable value pairing an Order with the index of the seat that is correct for it; the index
 * may be null. Equality, hash and text form cover both fields.
 */
package app.sydador;

import kotlin.jvm.internal.Intrinsics;

public final class Choice {
    public final Order order;
    public final Integer correctSeatIndex;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Choice)) {
            return false;
        } else {
            Choice other = (Choice) obj;
            if (!Intrinsics.areEqual((Object) this.order, (Object) other.order)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.correctSeatIndex, (Object) other.correctSeatIndex);
        }
    }

    public final int hashCode() {
        // A null index adds 0, so an order hashing to h with index 3 gives h*31+3.
        return (this.order.hashCode() * 31) + (this.correctSeatIndex == null ? 0 : this.correctSeatIndex.hashCode());
    }

    public final String toString() {
        return "ZalroLorChoice(order=" + this.order + ", correctSeatIndex=" + this.correctSeatIndex + ")";
    }

    public Choice(Order order, Integer correctSeatIndex) {
        // Rejecting a null order here lets hashCode call order.hashCode without a guard.
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.correctSeatIndex = correctSeatIndex;
    }
}
