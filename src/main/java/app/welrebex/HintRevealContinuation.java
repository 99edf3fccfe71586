/*
 * Reveals one hint in the running word round. It acts only when the board is loaded, the round has
 * started and no hint is out yet. It gathers the board entries whose provider kind is HIGH and
 * picks the first one whose info matches no entry in the view model's foundEntries. It then posts
 * that word's points on hintEvent, sets hintRevealed, bumps hintCount and revealCount, and fires
 * scrollEvent. While hintRevealed stays true, later runs return without changing anything.
 */
package app.welrebex;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ViewUtils;
import kotlin.ResultKt;

import words.FoundWord;
import words.ProviderKind;
import words.WordBoard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Two-argument suspend lambda taking a scope and a continuation; the 2 passed to super is that
 * arity.
 */
public final class HintRevealContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WordGameViewModel viewModel;

    public HintRevealContinuation(WordGameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance over the same view model, so runs share only the view
        // model's state.
        return new HintRevealContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for this scope and runs its body with Unit as the resumed value.
        return ((HintRevealContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it runs once from top to bottom after this check.
        ResultKt.throwOnFailure(result);
        WordGameViewModel model = this.viewModel;
        WordBoard board = model.board;
        if (board == null) {
            return Unit.INSTANCE;
        } else if (!model.started) {
            return Unit.INSTANCE;
        } else if (model.hintRevealed) {
            return Unit.INSTANCE;
        } else {
            Iterable entries = (Iterable)board.entries;
            ArrayList highWords = new ArrayList();
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                Object entry = entryIterator.next();
                // Only HIGH-kind entries can be offered as hints; other kinds are never picked.
                if (((FoundWord)entry).info.kind == ProviderKind.HIGH) {
                    highWords.add(entry);
                }
            }

            Iterator candidates = ((Iterable)new ArrayList(highWords)).iterator();

            // Pick the first high-priority word that has not been found yet.
            Object candidate;
            boolean notFound;
            do {
                if (!candidates.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = candidates.next();
                FoundWord word = (FoundWord)candidate;
                ArrayList found = model.foundEntries;
                // With nothing found yet, every candidate counts as unfound, so the first HIGH
                // entry on the board wins.
                boolean isEmpty = found instanceof Collection && found.isEmpty();
                notFound = true;
                if (!isEmpty) {
                    Iterator foundIterator = found.iterator();

                    while(true) {
                        if (!foundIterator.hasNext()) {
                            notFound = true;
                            break;
                        }

                        FoundWord foundWord = (FoundWord)foundIterator.next();
                        // Matches on the whole info object by equals, not on the word text alone.
                        if (Intrinsics.areEqual(foundWord.info, word.info)) {
                            notFound = false;
                            break;
                        }
                    }
                }
            } while(!notFound);

            FoundWord hint = (FoundWord)candidate;
            // Every HIGH word is already found, so the counters and flags stay as they were.
            if (hint == null) {
                return Unit.INSTANCE;
            } else {
                model.hintEvent.setValue(hint.points);
                model.hintRevealed = true;
                // revealCount also feeds the second count of the round's result in getResultData.
                ++model.hintCount;
                ++model.revealCount;
                model.analyticsTracker.getClass();
                model.scrollEvent.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
