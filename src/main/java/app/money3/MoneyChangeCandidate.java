/*
 * Immutable record of a CashType with a minimum and a maximum count, compared and hashed on all
 * three fields in declaration order.
 */
package app.money3;

public final class MoneyChangeCandidate {

    public final CashType cashType;
    public final int minCount;
    public final int maxCount;

    /**
     * Counts are stored as given, without ordering or range checks.
     */
    public MoneyChangeCandidate(CashType cashType, int minCount, int maxCount) {
        this.cashType = cashType;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoneyChangeCandidate)) {
            return false;
        } else {
            MoneyChangeCandidate candidate = (MoneyChangeCandidate)other;
            if (this.cashType != candidate.cashType) {
                return false;
            } else if (this.minCount != candidate.minCount) {
                return false;
            } else {
                return this.maxCount == candidate.maxCount;
            }
        }
    }

    /**
     * Example: with type hash h, min 1 and max 3 the result is (31h + 1) * 31 + 3 = 961h + 34; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        return (this.cashType.hashCode() * 31 + this.minCount) * 31 + this.maxCount;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("MoneyChangeCandidate(cashType=").append(this.cashType).append(", minCount=").append(this.minCount).append(", maxCount=").append(this.maxCount).append(")");
        return builder.toString();
    }
}
