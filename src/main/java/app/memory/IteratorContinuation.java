/*
 * Holds the suspended state of MemoryGameViewModel.finishRound: the view model, a grid and two
 * iterators, so that a loop can continue where it paused. invokeSuspend records the result, sets
 * the sign bit of label to mark a resume, and calls finishRound with this object.
 */
package app.memory;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.matrix.Grid2DSource;

// Continuation of MemoryGameViewModel.finishRound
public final class IteratorContinuation extends ContinuationImpl {
    public MemoryGameViewModel L$0;
    public Grid2DSource L$1;
    public Iterator L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final MemoryGameViewModel owner;

    public IteratorContinuation(MemoryGameViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.finishRound(this);
    }
}
