/*
 * Immutable value for one money question: a person drawable, a total, the list of cash paid, the
 * change amount and a rotation type. equals compares all five fields, and hashCode mixes the same
 * five with multipliers of 31. The list and the rotation value are hashed through helper
 * functions.
 */
package app.money3;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import app.enums.EnumIndexHelper;
import app.tracking.EventTracker;

public final class MoneyQuestion {

    public final int personDrawableResId;
    public final int total;
    public final List<CashType> paid;
    public final int change;
    public final int rotationType;

    /**
     * paid is compared by list equality through areEqual, so the order and repetition of cash
     * types both matter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoneyQuestion)) {
            return false;
        } else {
            MoneyQuestion question = (MoneyQuestion)other;
            if (this.personDrawableResId != question.personDrawableResId) {
                return false;
            } else if (this.total != question.total) {
                return false;
            } else if (!Intrinsics.areEqual(this.paid, question.paid)) {
                return false;
            } else if (this.change != question.change) {
                return false;
            } else {
                return this.rotationType == question.rotationType;
            }
        }
    }

    /**
     * paid is kept as the same list object the caller passed, so later changes to that list show
     * up in equals, hashCode and toString.
     */
    public MoneyQuestion(int personDrawableResId, int total, List<CashType> paid, int change, int rotationType) {
        super();
        this.personDrawableResId = personDrawableResId;
        this.total = total;
        this.paid = paid;
        this.change = change;
        this.rotationType = rotationType;
    }

    @Override
    public int hashCode() {
        // Order: person * 31 + total, times 31, is the seed passed with paid and 31 to
        // combineHash; change is added and the sum multiplied by 31 before the rotation hash is
        // added. equals and hashCode must gain or lose fields together.
        int hashCode = (this.personDrawableResId * 31 + this.total) * 31;
        int hashValue = (EventTracker.combineHash(this.paid, hashCode, 31) + this.change) * 31;
        // rotationType is hashed through EnumIndexHelper rather than by its raw int.
        return EnumIndexHelper.hash(this.rotationType) + hashValue;
    }

    public String toString() {
        return "MoneyQuestion(personDrawableResId=" + this.personDrawableResId + ", total=" + this.total + ", paid=" + this.paid + ", change=" + this.change + ", rotationType=" + this.rotationType + ")";
    }
}
