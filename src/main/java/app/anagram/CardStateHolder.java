/*
 * Groups the anagram questions from an AnagramQuestionLoader by word length, building the map only
 * on the first read of lazyState. It also owns an insertion-ordered set, pendingCards, that starts
 * empty.
 */
package app.anagram;

import kotlin.LazyKt;

import games.anagram.model.AnagramQuestion;

import app.velnovik.dao.AnagramQuestionLoader;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class CardStateHolder {
    public final AnagramQuestionLoader repository;
    public final Lazy<Map<Integer, List<AnagramQuestion>>> lazyState;
    public final LinkedHashSet<AnagramQuestion> pendingCards;

    public CardStateHolder(AnagramQuestionLoader anagramQuestionLoader) {
        this.repository = anagramQuestionLoader;
        // Passing the method reference defers the grouping, so the loader is not called at
        // construction but on the first read of lazyState's value.
        this.lazyState = LazyKt.lazy(this::questionsByLength);
        this.pendingCards = new LinkedHashSet();
    }

    /** The anagram questions, grouped by word length; lengths and questions keep their load order. */
    private Map<Integer, List<AnagramQuestion>> questionsByLength() {
        Map<Integer, List<AnagramQuestion>> byLength = new LinkedHashMap<>();
        for (Object item : this.repository.loadAnagramQuestions()) {
            AnagramQuestion question = (AnagramQuestion) item;
            // computeIfAbsent creates a length's list on its first question and appends to it
            // afterwards; e.g. words "cat", "dog", "bird" give {3=[cat, dog], 4=[bird]}.
            byLength.computeIfAbsent(question.word.length(), length -> new ArrayList<>()).add(question);
        }
        return byLength;
    }
}
