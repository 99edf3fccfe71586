/*
 * An immutable value for one memory-quiz question: an id, an optional question type and answer, a
 * required symbol and colour, and a duration. toString, equality and hashing cover exactly those
 * six fields. The two alias fields filled from symbol and colour are left out of all three.
 */
package app.tutorial.model;

import kotlin.jvm.internal.Intrinsics;

public final class PellaZoMemoryQuestion {

    @Override public String toString() {
        return "PellaZoMemoryQuestion(id=" + this.id + ", questionType=" + this.questionType + ", symbol=" + this.symbol + ", color=" + this.color + ", answer=" + this.answer + ", duration=" + this.duration + ")";
    }

    @Override public int hashCode() {
        int result = 0;
        result = result * 31 + id;
        result = result * 31 + (questionType != null ? questionType.hashCode() : 0);
        result = result * 31 + symbol.hashCode();
        result = result * 31 + color.hashCode();
        result = result * 31 + (answer != null ? answer.hashCode() : 0);
        // Folds the 64-bit duration into an int by XORing its high and low halves; for 1500 the
        // high half is 0, so it adds 1500.
        result = result * 31 + ((int) duration ^ (int) (duration >>> 32));
        return result;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PellaZoMemoryQuestion)) {
            return false;
        }
        PellaZoMemoryQuestion otherObj = (PellaZoMemoryQuestion) other;
        if (id != otherObj.id) {
            return false;
        }
        // Enum fields are compared by identity, which for enums gives the same result as equals
        // and also treats two nulls as equal.
        if (questionType != otherObj.questionType) {
            return false;
        }
        if (symbol != otherObj.symbol) {
            return false;
        }
        if (color != otherObj.color) {
            return false;
        }
        if (answer != otherObj.answer) {
            return false;
        }
        if (duration != otherObj.duration) {
            return false;
        }
        return true;
    }

    /**
     * Construction throws if symbol or colour is null; questionType and answer are stored as
     * given, null included.
     */
    public PellaZoMemoryQuestion(int id, QuestionType questionType, SymbolShape symbol, SymbolColor color, Answer answer, long duration) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.questionType = questionType;
        this.symbol = symbol;
        this.color = color;
        this.answer = answer;
        this.duration = duration;
        this.memorySymbolType = symbol;
        this.memoryQuestionColorType = color;
    }

    /** The symbol and its colour under the names the memory view reads. */
    public final SymbolShape memorySymbolType;
    public final SymbolColor memoryQuestionColorType;

    public final int id;
    public final QuestionType questionType;
    public final SymbolShape symbol;
    public final SymbolColor color;
    public final Answer answer;
    public final long duration;

}
