/*
 * Value object pairing a CashType with an optional tray index; equality and hashing cover both
 * fields, and a null index is distinct from any number.
 */
package app.money3;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyCash {

    public final CashType type;
    public final Integer trayIndex;

    public MoneyCash(CashType type, Integer trayIndex) {
        super();
        this.type = type;
        this.trayIndex = trayIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoneyCash)) {
            return false;
        } else {
            MoneyCash cash = (MoneyCash)other;
            if (this.type != cash.type) {
                return false;
            } else {
                // areEqual treats two null indexes as equal and compares boxed ones by value, not
                // by identity.
                return Intrinsics.areEqual(this.trayIndex, cash.trayIndex);
            }
        }
    }

    /**
     * A null index hashes as 0, so YEN_1 with null and YEN_1 with 0 share a hash yet are unequal.
     */
    @Override
    public int hashCode() {
        int result = this.type.hashCode() * 31;
        Integer index = this.trayIndex;
        int indexHash;
        if (index == null) {
            indexHash = 0;
        } else {
            indexHash = index.hashCode();
        }

        return result + indexHash;
    }

    @Override
    public String toString() {
        return "MoneyCash(type=" + this.type + ", trayIndex=" + this.trayIndex + ")";
    }
}
