/*
 * Runs as a coroutine body that fills the KanaDictionary taken from the app's tracker from five
 * CSV assets, in a fixed order: main words, ng words, not-noun words, person names and
 * did-you-mean entries. Each file is read fully and closed before parsing, blank lines are
 * skipped, and the first field is passed through KanaDictionary.enlargeKana to form the key. Main
 * words go either into kanaEntries plus two character indexes, or into kanaEntriesCache, depending
 * on the third column. A failure such as a missing asset or a short line stops the remaining
 * files, but the maps keep whatever was already written.
 */
package app.data;

import android.content.Context;

import kotlin.io.TextStreamsKt;
import app.velnovik.dao.KanaDictionary;
import androidx.room.CoroutinesRoom;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import words.DidYouMeanEntry;
import words.MeaningEntry;
import words.PersonNameEntry;
import words.ProviderInfo;
import words.ProviderKind;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

import info.velreto.braintraining.App;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

// Loads the seek-words data files into the dictionary.
public final class WelreBexLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The app whose tracker value is the dictionary being filled; it is passed on by create.
     */
    public final App $app;

    public WelreBexLoader(App $app, Continuation continuation) {
        super(2, continuation);
        this.$app = $app;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new WelreBexLoader(this.$app, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh instance from create with Unit as the resume value.
        return ((WelreBexLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // Rethrows if the coroutine resumed with a failure result.
            ResultKt.throwOnFailure(it);
            KanaDictionary dictionary = (KanaDictionary) this.$app.tracker.getValue();
            // Deduplicates the main word file within this run only: the first line for a key wins,
            // and later lines with the same key are ignored even if their other columns differ.
            Map seen = new LinkedHashMap<>();
            Context context = dictionary.context;
            InputStream inputStream = context.getResources().getAssets().open("data/seek_words_words.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.resources.assets\u2026ta/seek_words_words.csv\")");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            List lines;
            try {
                lines = TextStreamsKt.readLines(reader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            CloseableKt.closeFinally(reader, null);
            Iterator iterator = lines.iterator();
            Unit unit;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The same Unit serves as the marker value in seen and wordCache and as the return
                // value.
                unit = Unit.INSTANCE;
                if (!hasNext) {
                    break;
                }
                String line = (String) iterator.next();
                // Blank or whitespace-only lines are skipped here and in every later file.
                if (!StringsKt.isBlank(line)) {
                    List columns = StringsKt.split(line, new String[]{","}, false, 0);
                    // Lines whose first columns give the same enlargeKana result count as
                    // duplicates of each other.
                    String hiragana = KanaDictionary.enlargeKana((String) columns.get(0));
                    if (!seen.containsKey(hiragana)) {
                        seen.put(hiragana, unit);
                        // Needs at least three columns, otherwise get(2) throws and the load
                        // stops.
                        int parseInt = Integer.parseInt((String) columns.get(2));
                        ProviderKind low = ProviderKind.LOW;
                        // A zero in the third column marks a HIGH entry.
                        ProviderKind kind;
                        // For example, "x,y,0" gives HIGH, while any other integer, such as 1 or
                        // -3, gives LOW.
                        if (parseInt == 0) {
                            kind = ProviderKind.HIGH;
                        } else {
                            kind = low;
                        }
                        // The branch depends on the enum's declaration order: ordinal 0 takes the
                        // indexed path, ordinal 1 goes to kanaEntriesCache, and any other ordinal
                        // is dropped, so reordering ProviderKind changes where entries land.
                        int ordinal = kind.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                continue;
                            }
                            // This branch always records LOW, whatever kind was computed.
                            ProviderInfo providerInfo = new ProviderInfo(hiragana, (String) columns.get(1), low);
                            dictionary.kanaEntriesCache.put(providerInfo.word, providerInfo);
                            continue;
                        }
                        ProviderInfo providerInfo = new ProviderInfo(hiragana, (String) columns.get(1), kind);
                        Map kanaEntries = dictionary.kanaEntries;
                        String word = providerInfo.word;
                        // The entry is stored before indexing, so if indexing throws, it is left
                        // in kanaEntries with no index entries.
                        kanaEntries.put(word, providerInfo);
                        // Needs a word of at least three characters, or charAt throws; for example
                        // "abc" is filed under hiraganaCache['a']['b'] and
                        // questionCache['c']['b'].
                        indexBy(dictionary.hiraganaCache, word.charAt(0), word.charAt(1), word);
                        indexBy(dictionary.questionCache, word.charAt(2), word.charAt(1), word);
                    }
                }
            }
            // The ng file is not split: the whole line, commas included, becomes the key.
            InputStream inputStream2 = context.getResources().getAssets().open("data/seek_words_ng_words.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream2, "context.resources.assets\u2026seek_words_ng_words.csv\")");
            Charset charset2 = Charsets.UTF_8;
            InputStreamReader reader2 = new InputStreamReader(inputStream2, charset2);
            List lines2;
            try {
                lines2 = TextStreamsKt.readLines(reader2);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader2, th);
                throw th;
            }
            CloseableKt.closeFinally(reader2, null);
            for (String line : (ArrayList<String>) lines2) {
                if (!StringsKt.isBlank(line)) {
                    String hiragana = KanaDictionary.enlargeKana(line);
                    // Used as a set: a repeated key just rewrites the same marker.
                    dictionary.wordCache.put(hiragana, unit);
                }
            }
            InputStream inputStream3 = context.getResources().getAssets().open("data/seek_words_not_noun_words.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream3, "context.resources.assets\u2026ords_not_noun_words.csv\")");
            Charset charset3 = Charsets.UTF_8;
            InputStreamReader reader3 = new InputStreamReader(inputStream3, charset3);
            List lines3;
            try {
                lines3 = TextStreamsKt.readLines(reader3);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader3, th);
                throw th;
            }
            CloseableKt.closeFinally(reader3, null);
            for (String line : (ArrayList<String>) lines3) {
                if (!StringsKt.isBlank(line)) {
                    // Needs three columns; the not-noun entry keeps the second and third as its
                    // two fields.
                    List columns = StringsKt.split(line, new String[]{","}, false, 0);
                    String hiragana = KanaDictionary.enlargeKana((String) columns.get(0));
                    Map lessonCache = dictionary.lessonCache;
                    // First wins, checked against lessonCache itself, so entries already present
                    // before this load are kept too.
                    if (!lessonCache.containsKey(hiragana)) {
                        lessonCache.put(hiragana, new MeaningEntry(hiragana, (String) columns.get(1), (String) columns.get(2)));
                    }
                }
            }
            InputStream inputStream4 = context.getResources().getAssets().open("data/seek_words_person_name.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream4, "context.resources.assets\u2026k_words_person_name.csv\")");
            Charset charset4 = Charsets.UTF_8;
            InputStreamReader reader4 = new InputStreamReader(inputStream4, charset4);
            List lines4;
            try {
                lines4 = TextStreamsKt.readLines(reader4);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader4, th);
                throw th;
            }
            CloseableKt.closeFinally(reader4, null);
            for (String line : (ArrayList<String>) lines4) {
                if (!StringsKt.isBlank(line)) {
                    // Person names need two columns; as with lessonCache, a key already in
                    // scoreCache is not replaced.
                    List columns = StringsKt.split(line, new String[]{","}, false, 0);
                    String hiragana = KanaDictionary.enlargeKana((String) columns.get(0));
                    Map scoreCache = dictionary.scoreCache;
                    if (!scoreCache.containsKey(hiragana)) {
                        scoreCache.put(hiragana, new PersonNameEntry(hiragana, (String) columns.get(1)));
                    }
                }
            }
            InputStream inputStream5 = context.getResources().getAssets().open("data/seek_words_did_you_mean.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream5, "context.resources.assets\u2026_words_did_you_mean.csv\")");
            Charset charset5 = Charsets.UTF_8;
            InputStreamReader reader5 = new InputStreamReader(inputStream5, charset5);
            List lines5;
            try {
                lines5 = TextStreamsKt.readLines(reader5);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader5, th);
                throw th;
            }
            CloseableKt.closeFinally(reader5, null);
            for (String line : (ArrayList<String>) lines5) {
                if (!StringsKt.isBlank(line)) {
                    List columns = StringsKt.split(line, new String[]{","}, false, 0);
                    String hiragana = KanaDictionary.enlargeKana((String) columns.get(0));
                    Map progressCache = dictionary.progressCache;
                    // Same first-wins rule for progressCache; the second column becomes the
                    // entry's suggestion text.
                    if (!progressCache.containsKey(hiragana)) {
                        progressCache.put(hiragana, new DidYouMeanEntry(hiragana, (String) columns.get(1)));
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // The original throwable escapes without wrapping; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable through.
        throw (T) thrown;
    }

    /** Adds word to index[first][second], a list kept per pair of characters. */
    private static void indexBy(Map index, char first, char second, String word) {
        // The char keys are boxed to Character; the inner map is created the first time a first
        // character is seen.
        Map bySecond = (Map) index.get(first);
        if (bySecond == null) {
            // LinkedHashMap keeps second characters in the order they first appear.
            bySecond = new LinkedHashMap();
            index.put(first, bySecond);
        }
        List words = (List) bySecond.get(second);
        if (words == null) {
            words = new ArrayList();
            bySecond.put(second, words);
        }
        // No duplicate check here; repeats are prevented only by the seen map in the caller.
        words.add(word);
    }
}
