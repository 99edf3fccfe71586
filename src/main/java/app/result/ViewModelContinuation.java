/*
 * Resumes playPendingMusic on the GameViewModel after it suspends. invokeSuspend keeps the resumed
 * value, sets the sign bit of labelBits to mark a resume, and calls back in with this object as
 * the continuation.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ViewModelContinuation extends ContinuationImpl {
    public GameViewModel cachedViewModel;
    public Object suspendResult;
    public int labelBits;
    public final GameViewModel viewModel;

    public ViewModelContinuation(GameViewModel gameViewModel, Continuation completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.playPendingMusic(this);
    }
}
