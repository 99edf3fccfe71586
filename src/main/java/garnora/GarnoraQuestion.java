/*
 * Holds an immutable pairing of an opponent hand and an outcome, compared by value. enemy must be
 * non-null and is checked at construction. order may be null and is handled as such in hashCode.
 */
package garnora;

import kotlin.jvm.internal.Intrinsics;

public final class GarnoraQuestion {
    public final Hand enemy;
    public final Outcome order;

    public GarnoraQuestion(Hand enemy, Outcome order) {
        Intrinsics.checkNotNullParameter(enemy, "enemy");
        this.enemy = enemy;
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarnoraQuestion)) return false;
        GarnoraQuestion other = (GarnoraQuestion) o;
        // Both fields are enum constants, so identity comparison is enough and works for a null
        // order.
        if (this.enemy != other.enemy) return false;
        return this.order == other.order;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with 0 standing in for a null order.
        int result = enemy.hashCode() * 31;
        return result + (order == null ? 0 : order.hashCode());
    }

    @Override
    public String toString() {
        return "GarnoraQuestion(enemy=" + enemy + ", order=" + order + ")";
    }
}
