package finddiffmodel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One round of Find the Difference: the icon names of the left and the right area, and the name of
 * the icon that only one of them shows, which is the answer.
 */
public final class FindDiffRound {
    public final List left;
    public final List right;
    public final String answerFileName;

    public FindDiffRound(List left, List right, String answerFileName) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        Intrinsics.checkNotNullParameter(answerFileName, "answerFileName");
        this.left = left;
        this.right = right;
        this.answerFileName = answerFileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FindDiffRound)) return false;
        FindDiffRound round = (FindDiffRound) other;
        return left.equals(round.left) && right.equals(round.right) && answerFileName.equals(round.answerFileName);
    }

    @Override
    public int hashCode() {
        return (left.hashCode() * 31 + right.hashCode()) * 31 + answerFileName.hashCode();
    }

    @Override
    public String toString() {
        return "FindDiffRound(left=" + left + ", right=" + right + ", answerFileName=" + answerFileName + ")";
    }
}
