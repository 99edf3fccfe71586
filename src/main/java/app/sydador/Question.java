/*
 * Value for one round: customers, seats, choices and a background drawable id. Equality checks the
 * three lists with Intrinsics.areEqual, then the id. Because Seat equality includes its mutable
 * isCompleted flag, a question's equality and hash shift as its seats are completed.
 */
package app.sydador;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.EventTracker;

public final class Question {
    public final List<Customer> customers;
    public final List<Seat> seats;
    public final int backgroundDrawableResId;
    public final List<Choice> choices;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Question)) {
            return false;
        } else {
            Question other = (Question) obj;
            if (!Intrinsics.areEqual(this.customers, other.customers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.seats, other.seats)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.choices, other.choices)) {
                return false;
            }
            return this.backgroundDrawableResId == other.backgroundDrawableResId;
        }
    }

    public final int hashCode() {
        // The customers' hash times 31 seeds EventTracker.combineHash with the seats, that result
        // is combined with the choices, and the background id is added last.
        return this.backgroundDrawableResId + EventTracker.combineHash(this.choices, EventTracker.combineHash(this.seats, this.customers.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "ZalroLorQuestion(customers=" + this.customers + ", seats=" + this.seats + ", choices=" + this.choices + ", backgroundDrawableResId=" + this.backgroundDrawableResId + ")";
    }

    /**
     * The lists are stored as passed, without a copy, so the caller's later changes to them show
     * here.
     */
    public Question(List customers, List seats, List choices, int backgroundDrawableResId) {
        this.customers = customers;
        this.seats = seats;
        this.choices = choices;
        this.backgroundDrawableResId = backgroundDrawableResId;
    }
}
