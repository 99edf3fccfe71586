/*
 * Immutable value pairing a drawable resource id with the Order a customer carries; two customers
 * are equal only when both the id and the order match.
 */
package app.sydador;

import kotlin.jvm.internal.Intrinsics;

public final class Customer {
    public final int drawableResId;
    public final Order order;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Customer)) {
            return false;
        } else {
            Customer other = (Customer) obj;
            if (this.drawableResId != other.drawableResId) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.order, (Object) other.order);
        }
    }

    public final int hashCode() {
        // An id of 5 with an order hashing to h gives 155+h; order cannot be null because the
        // constructor checks it.
        return (this.drawableResId * 31) + this.order.hashCode();
    }

    public final String toString() {
        return "ZalroLorCustomer(drawableResId=" + this.drawableResId + ", order=" + this.order + ")";
    }

    public Customer(int drawableResId, Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.drawableResId = drawableResId;
        this.order = order;
    }
}
