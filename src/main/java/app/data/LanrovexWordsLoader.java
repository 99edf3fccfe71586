/*
 * Runs as a coroutine body that reads one CSV asset through the LazyRegistry taken from the app's
 * session, parses every line into a WordItem, and only then writes the words into two registry
 * maps. Each call to invoke goes through create, so every run gets a fresh instance carrying the
 * same $app. Any exception, including a parse error, escapes unchanged through sneakyThrow, and
 * the registry is left untouched when that happens during parsing.
 */
package app.data;

import app.constant.QuizMode;
import kotlin.io.TextStreamsKt;
import app.velnovik.dao.LazyRegistry;
import app.data.entity.WordItem;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

import info.velreto.braintraining.App;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

// Loads the lanrovex word list into the registry.
public final class LanrovexWordsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The app whose session supplies the registry; it is passed to every instance that create
     * builds.
     */
    public final App $app;

    public LanrovexWordsLoader(App $app, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope plus the continuation.
        super(2, continuation);
        this.$app = $app;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LanrovexWordsLoader(this.$app, completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Passes Unit as the resume value, which throwOnFailure at the start of invokeSuspend lets
        // through.
        return ((LanrovexWordsLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Reads the lanrovex word list from assets and files each word by its quiz mode:
     * QUESTION_AND_ANSWER words go into registry.entries and every other mode into
     * registry.pending. Any malformed line aborts the whole load. Nothing is added to the registry
     * until every line has parsed.
     */
    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // Rethrows if the value the coroutine resumed with is a failure result; the Unit from
            // invoke passes.
            ResultKt.throwOnFailure(it);
            LazyRegistry registry = (LazyRegistry) this.$app.session.getValue();
            InputStream inputStream = registry.context.getResources().getAssets().open("data/lanrovex_words.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.resources.assets\u2026(\"data/lanrovex_words.csv\")");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(inputStream, charset);
            List lines;
            try {
                // The whole file is read into memory before any parsing; the reader is closed on
                // both the failure path and the success path.
                lines = TextStreamsKt.readLines(reader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(reader, th);
                throw th;
            }
            CloseableKt.closeFinally(reader, null);
            // Lines is a List, so its size is used as the capacity, one item per line.
            ArrayList wordItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            // Each line is "word,quizModeCode".
            for (String line : (ArrayList<String>) lines) {
                // For example, "apple,2" gives ["apple", "2"]; extra columns are ignored, while a
                // line with no comma, or an empty line, has no second column and get(1) throws.
                // parseInt also throws on text such as " 2" with a space.
                List columns = StringsKt.split(line, new String[]{","}, false, 0);
                String word = (String) columns.get(0);
                int parseInt = Integer.parseInt((String) columns.get(1));
                // Linear search over the enum by code; if two modes shared a code, the first
                // declared would win.
                QuizMode[] values = QuizMode.values();
                int length = values.length;
                int i = 0;
                QuizMode quizMode;
                while (true) {
                    if (i >= length) {
                        quizMode = null;
                        break;
                    }
                    quizMode = values[i];
                    if (quizMode.code == parseInt) {
                        break;
                    }
                    i++;
                }
                if (quizMode == null) {
                    // An unknown code fails the whole load with a message-less RuntimeException.
                    throw new RuntimeException();
                }
                wordItems.add(new WordItem(word, quizMode));
            }
            for (WordItem wordItem : (ArrayList<WordItem>) wordItems) {
                // Maps keep one key per word, so a repeated word collapses to one entry, while a
                // word listed under two different modes lands in both maps.
                if (wordItem.item == QuizMode.QUESTION_AND_ANSWER) {
                    registry.entries.put(wordItem.word, Boolean.TRUE);
                    continue;
                }
                registry.pending.put(wordItem.word, Boolean.TRUE);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable propagates as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
