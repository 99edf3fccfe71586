/*
 * Immutable value holding an order's name and drawable resource id; equality compares the name
 * first, null-tolerantly through Intrinsics.areEqual, then the id.
 */
package app.sydador;

import kotlin.jvm.internal.Intrinsics;

public final class Order {
    public final String name;
    public final int drawableResId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Order)) {
            return false;
        } else {
            Order other = (Order) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            return this.drawableResId == other.drawableResId;
        }
    }

    public final int hashCode() {
        // The name hash times 31 plus the id: a name hashing to 10 with id 7 gives 317, so equal
        // orders share a hash.
        return (this.name.hashCode() * 31) + this.drawableResId;
    }

    public final String toString() {
        return "ZalroLorOrder(name=" + this.name + ", drawableResId=" + this.drawableResId + ")";
    }

    public Order(String name, int drawableResId) {
        this.name = name;
        this.drawableResId = drawableResId;
    }
}
