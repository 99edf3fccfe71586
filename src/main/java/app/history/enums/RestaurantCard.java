/*
 * Holds a list of orders and a background drawable resource id in two final public fields, and
 * derives equality, hash code and text form from both fields together.
 */
package app.history.enums;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.sydador.Order;

public final class RestaurantCard {
    public final int backgroundDrawableResId;
    public final List<Order> orders;

    public RestaurantCard(int backgroundDrawableResId, List<Order> orders) {
        this.orders = orders;
        this.backgroundDrawableResId = backgroundDrawableResId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RestaurantCard)) return false;
        RestaurantCard other = (RestaurantCard)object;
        List list = this.orders;
        List list2 = other.orders;
        // Kotlin's areEqual is null-safe: two null order lists count as equal, and otherwise the
        // lists' own equals decides.
        boolean bl = Intrinsics.areEqual(list, list2);
        if (!bl) return false;
        int n = this.backgroundDrawableResId;
        int n2 = other.backgroundDrawableResId;
        if (n != n2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.orders;
        int n2 = list.hashCode();
        int n3 = 31;
        // The hash combines both fields as ordersHash * 31 + resId; for example, a list hash of 5
        // and a resource id of 2 give 157.
        return n2 * n3 + this.backgroundDrawableResId;
    }

    @Override
    public final String toString() {
        int n = this.backgroundDrawableResId;
        // The printed label is "Restaurant", not the class name.
        return "Restaurant(orders=" + this.orders + ", backgroundDrawableResId=" + n + ")";
    }
}
