/*
 * Pairs a word, null-checked at construction, with a QuizMode kept in the field named item.
 */
package app.data.entity;

import app.constant.QuizMode;
import kotlin.jvm.internal.Intrinsics;

public final class WordItem {
    public final QuizMode item;
    public final String word;

    public WordItem(String word, QuizMode quizMode) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.item = quizMode;
    }
}
