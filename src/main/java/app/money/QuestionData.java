/*
 * Immutable holder of a paid list and a changes list, with equality, hash and text all built from
 * both lists.
 */
package app.money;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionData {
    public final List paid;
    public final List changes;

    public QuestionData(List paid, List changes) {
        this.paid = paid;
        this.changes = changes;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionData)) {
            return false;
        }
        QuestionData questionData = (QuestionData) o;
        // areEqual also counts two null lists as equal.
        if (!Intrinsics.areEqual(this.paid, questionData.paid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changes, questionData.changes)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 31 × paid's hash plus changes' hash, consistent with equals comparing the same two
        // lists.
        return this.changes.hashCode() + (this.paid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QuestionData(paid=" + this.paid + ", changes=" + this.changes + ")";
    }
}
