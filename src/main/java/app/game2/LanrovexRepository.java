/*
 * Assembles a lanrovex question from a table by drawing random words from store.keys(), keeping
 * only words outside the recent list whose characters don't overlap the words already picked,
 * until the table's wordCount is reached. Each picked word may be shown reversed; the shown and
 * original words both go to LanrovexCellMapper, which fills the table's map to make the question
 * grid. Tables and their grouping by word count load lazily through LanrovexTablesLoader.
 */
package app.game2;

import kotlin.LazyKt;

import kd.CollectionUtils2;
import kotlin.random.Random;

import android.content.Context;

import app.velnovik.dao.LazyRegistry;

import h1.LanrovexCellMapper;

import kotlin.Lazy;


import kotlin.collections.CollectionsKt;

import app.util.ViewUtils;

import lanrovex.LanrovexQuestion;

import app.matrix.Grid2D;

import app.matrix.MutableGrid2D;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds lanrovex boards from the parsed tables. The words used for each board are appended to
 * recentWords.
 */
public final class LanrovexRepository {
    public final Context context;
    public final LazyRegistry store;

    /**
     * Parsed on first access by loader kind 0.
     */
    public final Lazy<List<Table>> tables;

    /**
     * Built on first access by loader kind 1, which validates every table first and throws on the
     * first bad one.
     */
    public final Lazy<java.util.Map<Integer, List<Table>>> tablesByWordCount;
    /**
     * After each board, the amount by which this list exceeds 20 entries is passed to
     * CollectionUtils2.removeFirst.
     */
    public final ArrayList<String> recentWords;

    public LanrovexRepository(Context context, LazyRegistry store) {
        this.context = context;
        this.store = store;
        this.tables = LazyKt.lazy(new LanrovexTablesLoader(this, 0));
        this.tablesByWordCount = LazyKt.lazy(new LanrovexTablesLoader(this, 1));
        this.recentWords = new ArrayList<>();
    }

    public final LanrovexQuestion buildBoard(Table table) {
        int wordCount = table.wordCount;
        ArrayList<String> recent = this.recentWords;
        // If store.keys() is empty, Kotlin's random throws NoSuchElementException on the first
        // draw.
        List words = this.store.keys();
        Set chosen = new LinkedHashSet();
        LinkedHashMap usedCharacters = new LinkedHashMap();
        Set tried = new LinkedHashSet();
        // Pick words not used recently that share no character with the words already picked.
        while (chosen.size() < wordCount) {
            String str = (String) CollectionsKt.random((Collection) words, Random.Default);
            if (!recent.contains(str)) {
                char[] charArray = str.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                boolean z = false;
                for (char c : charArray) {
                    // Characters are recorded only after a whole word passes, so a letter repeated
                    // inside the candidate is fine: with "ab" picked, "cc" is accepted and "bc"
                    // rejected.
                    if (usedCharacters.get(Character.valueOf(c)) != null) {
                        z = true;
                    }
                }
                if (!z) {
                    chosen.add(str);
                    for (char c : charArray) {
                        usedCharacters.put(Character.valueOf(c), Boolean.TRUE);
                    }
                }
            }
            // Once every stored word has been tried without completing the board, start over.
            tried.add(str);
            if (chosen.size() < wordCount && tried.size() >= words.size()) {
                chosen.clear();
                usedCharacters.clear();
                tried.clear();
            }
        }
        List chosenWords = CollectionsKt.toList(chosen);
        Iterable iterable = (Iterable) chosenWords;
        Collection displayWords = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str2 : (Iterable<String>) iterable) {
            // A word is reversed when nextBoolean returns false, so about half appear backwards;
            // chosenWords keeps the original spelling.
            if (!Random.Default.nextBoolean()) {
                Intrinsics.checkNotNullParameter(str2, "<this>");
                StringBuilder reversed = new StringBuilder((CharSequence) str2).reverse();
                Intrinsics.checkNotNullExpressionValue(reversed, "StringBuilder(this).reverse()");
                str2 = reversed.toString();
            }
            displayWords.add(str2);
        }
        recent.addAll(chosenWords);
        // With 18 recent words and 4 new ones this is 2; with 10 and 4 it is -6, clamped to 0.
        int size = recent.size() - 20;
        if (size < 0) {
            size = 0;
        }
        CollectionUtils2.removeFirst(recent, size);
        // displayWords and chosenWords are in the same order, because both come from iterating
        // chosen in insertion order.
        LanrovexCellMapper cellMapper = new LanrovexCellMapper(8, displayWords, chosenWords);
        MutableGrid2D grid = ((Grid2D) table.map).map(cellMapper).asRegion();
        // The question carries the original spellings, not the possibly reversed display forms.
        return new LanrovexQuestion(chosenWords, grid);
    }
}
