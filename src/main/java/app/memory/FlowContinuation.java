/*
 * Holds the suspended state of MemoryGameViewModel.hidePair: the view model and two cards in the
 * L$ fields, a resume label and the last result. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters hidePair with null cards, which it then reads back from this object.
 */
package app.memory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import concentration.ConcentrationCard;

// Continuation of MemoryGameViewModel.hidePair
public final class FlowContinuation extends ContinuationImpl {
    public MemoryGameViewModel L$0;
    public ConcentrationCard L$1;
    public ConcentrationCard L$2;
    public int label;
    public Object result;
    public final MemoryGameViewModel owner;

    public FlowContinuation(MemoryGameViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.hidePair(null, null, this);
    }
}
