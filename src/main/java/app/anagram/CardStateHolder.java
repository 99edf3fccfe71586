package app.anagram;

import kotlin.LazyKt;

import androidx.lifecycle.s0_2;

import app.velnovik.dao.AnagramQuestionLoader;

import kotlin.Lazy;

import java.util.LinkedHashSet;

public final class CardStateHolder {
    public final AnagramQuestionLoader repository;
    public final Lazy lazyState;
    public final LinkedHashSet pendingCards;

    /**
     * lazyState is computed on first read, not here. pendingCards keeps insertion order.
     */
    public CardStateHolder(AnagramQuestionLoader anagramQuestionLoader) {
        this.repository = anagramQuestionLoader;
        this.lazyState = LazyKt.lazy(new s0_2(this, 12));
        this.pendingCards = new LinkedHashSet();
    }
}
