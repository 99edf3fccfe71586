/*
 * Handles the submission of a traced path, branching on how many points it holds. A one-point path
 * counts a strike, and three strikes raise hintExhaustedEvent. A three-point path is turned into
 * text and looked up in the dictionary: a new word is recorded, timed and announced, and a miss
 * goes through the fallback caches. Reaching the level's required count launches the timer
 * coroutine. Every other length only clears the strikes. Once the round is started and the board
 * is loaded, each run ends by posting a copy of the path on historyEvent and clearing currentWord.
 */
package app.welrebex;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import bundles.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import words.DidYouMeanEntry;
import words.FoundWord;
import words.Level;
import words.MeaningEntry;
import words.PersonNameEntry;
import words.ProviderInfo;
import words.WordBoard;

import logs.DebugLog;

import app.velnovik.dao.KanaDictionary;
import app.matrix.Stopwatch;
import app.achievements.AnalyticsTracker;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import timber.log.Timber;

import kotlin.jvm.functions.Function2;

import app.geometry.MatrixPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import androidx.lifecycle.ViewModelKt;

/**
 * Two-argument suspend lambda built per submission; it reads and writes the view model's fields
 * directly.
 */
public final class SubmitWordContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WordGameViewModel viewModel;

    public SubmitWordContinuation(WordGameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitWordContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh copy for this scope and runs its body with Unit as the resumed value.
        return ((SubmitWordContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WordGameViewModel model = this.viewModel;
        if (!model.started) {
            return Unit.INSTANCE;
        } else {
            WordBoard board = model.board;
            if (board == null) {
                return Unit.INSTANCE;
            } else {
                // Set only when the looked-up word already sits in foundEntries.
                boolean alreadyFound = false;
                String text;
                // Only paths of one or three points get special handling. Every case ends in
                // break, so no case falls into default.
                switch(model.currentWord.size()) {
                    case 1:
                        // Three single-letter submissions in a row raise the hint-exhausted event.
                        if (++model.strikeCount >= 3) {
                            model.hintExhaustedEvent.setValue(Unit.INSTANCE);
                            model.strikeCount = 0;
                        }
                        break;
                    case 3:
                        // Each path point becomes text through BoardLetterLambda over the board,
                        // and the pieces are joined with no separator. A limit of -1 means nothing
                        // is truncated.
                        text = CollectionsKt.joinToString(model.currentWord, "", "", "", -1, "...", new BoardLetterLambda(board));
                        model.strikeCount = 0;
                        KanaDictionary dictionary = model.wordDictionary;
                        ProviderInfo info = dictionary.findKana(text);
                        // For a non-word the caches are tried in order: lessonCache, then
                        // progressCache, then scoreCache. The first hit posts its entry on its own
                        // event and skips the wrong-word handling.
                        if (info == null) {
                            MeaningEntry meaning = (MeaningEntry)dictionary.lessonCache.get(text);
                            if (meaning != null) {
                                model.letterHintEvent.setValue(meaning);
                                break;
                            }

                            DidYouMeanEntry didYouMean = (DidYouMeanEntry)dictionary.progressCache.get(text);
                            if (didYouMean != null) {
                                model.definitionEvent.setValue(didYouMean);
                                break;
                            }

                            PersonNameEntry personName = (PersonNameEntry)dictionary.scoreCache.get(text);
                            if (personName != null) {
                                model.exampleEvent.setValue(personName);
                                break;
                            }

                            // No cache matched, so the path counts as a wrong attempt;
                            // wrongAttempts is the first count in the result.
                            model.incorrectEvent.setValue(Unit.INSTANCE);
                            ++model.wrongAttempts;
                            AnalyticsTracker tracker;
                            Bundle params;
                            Timber.Forest log;
                            Object[] logArgs;
                            // Analytics fire only when the same wrong text is submitted twice in a
                            // row, with the text sent as "value".
                            if (Intrinsics.areEqual(model.lastWrongWord, text)) {
                                tracker = model.analyticsTracker;
                                tracker.getClass();
                                FirebaseAnalytics analytics = tracker.getFirebaseAnalytics();
                                BundleBuilder builder = new BundleBuilder(14);
                                builder.put("value", text);
                                params = (Bundle)builder.bundle;
                                analytics.logEvent("seek_words_incorrect", params);
                                log = Timber.Forest;
                                logArgs = new Object[0];
                                log.getClass();
                                DebugLog.logError(logArgs);
                            }

                            // Updated after the comparison, so the repeat check always sees the
                            // previous wrong submission.
                            model.lastWrongWord = text;
                            break;
                        } else {
                            ArrayList found = model.foundEntries;
                            if (!(found instanceof Collection) || !found.isEmpty()) {
                                Iterator foundIterator = found.iterator();

                                while(foundIterator.hasNext()) {
                                    FoundWord entry = (FoundWord)foundIterator.next();
                                    // Duplicates are detected by word text, unlike the hint
                                    // reveal, which compares whole info objects.
                                    if (Intrinsics.areEqual(entry.info.word, info.word)) {
                                        alreadyFound = true;
                                        break;
                                    }
                                }
                            }

                            if (alreadyFound) {
                                model.foundWordHintEvent.setValue(info.details);
                                break;
                            }

                            // The hint stopwatch's reading since its last reset becomes one entry
                            // in durations, which getResultData averages. It is then reset for the
                            // next word.
                            Stopwatch stopwatch = model.hintTimer;
                            stopwatch.pause();
                            model.durations.add(stopwatch.elapsed());
                            stopwatch.reset();
                            FoundWord foundWord = new FoundWord(info, model.currentWord);
                            model.foundWords.add(foundWord);
                            // A new find goes into both lists: foundWords feeds the result, while
                            // foundEntries drives duplicate checks, hint picking and the required
                            // count.
                            found.add(foundWord);
                            ArrayList letters = model.currentWord;
                            // The points are copied because currentWord is cleared at the end;
                            // posting the list itself would empty it for observers.
                            ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));

                            for(MatrixPoint point : (ArrayList<MatrixPoint>)letters) {
                                points.add(point);
                            }

                            WordAndPoints session = new WordAndPoints(info, points);
                            model.wordSubmittedEvent.setValue(session);
                            Level level = model.levelConfig;
                            // The count includes the word just added. Example: requiredWords 5
                            // with 4 found scrolls; the fifth find launches the timer coroutine
                            // instead.
                            if (found.size() < level.requiredWords) {
                                model.scrollToEndEvent.setValue(Unit.INSTANCE);
                                break;
                            }

                            // Launched in the view model's scope, so it is cancelled if the view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> WelreBexTimerCoroutineKt.WelreBexTimerCoroutine(model, continuation));
                            break;
                        }
                    default:
                        model.strikeCount = 0;
                }

                ArrayList pathLetters = model.currentWord;
                // A separate copy again, since the clear below would otherwise empty the posted
                // history.
                ArrayList history = new ArrayList(CollectionsKt.collectionSizeOrDefault(pathLetters, 10));

                for(MatrixPoint pathPoint : (ArrayList<MatrixPoint>)pathLetters) {
                    history.add(pathPoint);
                }

                model.historyEvent.setValue(history);
                model.currentWord.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
