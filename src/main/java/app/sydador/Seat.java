/*
 * A seat with a fixed id and Customer, plus a mutable isCompleted flag that starts false; equality
 * and hash include the flag.
 */
package app.sydador;

import kotlin.jvm.internal.Intrinsics;

public final class Seat {
    public final int id;
    public final Customer customer;
    public boolean isCompleted;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Seat)) {
            return false;
        } else {
            Seat other = (Seat) obj;
            if (this.id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.customer, (Object) other.customer)) {
                return false;
            }
            return this.isCompleted == other.isCompleted;
        }
    }

    public final int hashCode() {
        // Id 2, a customer hashing to h and a completed seat give (62+h)*31+1. Because the flag is
        // part of the hash, a seat stored as a hash key or set member is no longer found once
        // isCompleted changes.
        int hashCode = (((this.id * 31) + this.customer.hashCode()) * 31) + (this.isCompleted ? 1 : 0);
        return hashCode;
    }

    public final String toString() {
        return "ZalroLorSeat(id=" + this.id + ", customer=" + this.customer + ", isCompleted=" + this.isCompleted + ")";
    }

    public Seat(int id, Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        this.id = id;
        this.customer = customer;
        this.isCompleted = false;
    }
}
