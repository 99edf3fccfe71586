/*
 * A Mutation whose applyMutation and validate both refuse to run by calling ViewUtils.fail, and
 * whose emptyResult returns null. Equality, hashing and text go through the base class's sameAs,
 * baseHash and describe.
 */
package transaction;

import app.view.ViewUtils;
import model.Transaction;
import options.MutationOptions;

/**
 * This mutation operates solely at the transaction level, so it's not valid
 * to use in any other context.
 */
public final class VerifyMutation extends Mutation {
    //---------------------------------------------- OBJECT SCHEME ----------------------------------------------------

    @Override
    public final Messages applyMutation(Transaction tranx, Messages current, MutationOptions options) {
        ViewUtils.fail("VerifyMutation should only be used in Transactions.");
        // Java needs every path to end; if fail ever returned, the throw null would raise a
        // NullPointerException here.
        throw null;
    }

    @Override
    public final void validate(Transaction tranx, Actions target) {
        ViewUtils.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final Messages emptyResult() {
        return null;
    }

    //---------------------------------------- ARCHETYPE CONFIGURATION ------------------------------------------------

    protected VerifyMutation() {
        super(null, null);
    }

    //---------------------------------------------- EQUIVALENCE ------------------------------------------------------

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        //noinspection SimplifiableIfStatement
        if (obj == null || getClass() != obj.getClass()) return false;
        return sameAs((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        return baseHash();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + describe() + "}";
    }
}
