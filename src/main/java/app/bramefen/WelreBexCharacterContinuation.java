/*
 * Holds the suspended state of the owner's showWord call. On resumption, invokeSuspend stores the
 * result, sets the top bit of label and calls showWord again with a null first argument and itself
 * as the continuation.
 */
package app.bramefen;

import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelreBexCharacterContinuation extends ContinuationImpl {

    public WelreBexTargetView target;
    public Object result;
    public int label;

    public final WelreBexTargetView owner;

    public WelreBexCharacterContinuation(WelreBexTargetView owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.showWord(null, this);
    }
}
