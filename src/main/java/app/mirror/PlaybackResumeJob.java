/*
 * Coroutine body that stops play on a PlaybackViewModel and passes an Edge to the screen. create
 * and invoke build a fresh copy bound to the same view model and item, and invokeSuspend does all
 * the work in one step without suspending. It pauses both clocks, records the stopwatch reading,
 * then raises the toast and dialog events.
 */
package app.mirror;

import app.board.BoardUpdate;
import app.board.Edge;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.matrix.ElapsedTimer;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PlaybackResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackViewModel viewModel;
    public final Edge item;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlaybackResumeJob(this.viewModel, this.item, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlaybackResumeJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BoardUpdate currentState = this.viewModel.currentState;
        // Acts only when a board is on screen and play is active. isPlaying is cleared first, so a
        // second run on the same state does nothing. The stopwatch is paused before elapsed() is
        // read, which keeps the recorded value fixed.
        if (currentState != null && this.viewModel.isPlaying) {
            this.viewModel.isPlaying = false;
            ((ElapsedTimer) this.viewModel.getResultRepository()).pause();
            this.viewModel.timer.pause();
            this.viewModel.history.add(Long.valueOf(this.viewModel.timer.elapsed()));
            this.viewModel.toastEvent.setValue(this.item);
            this.viewModel.pendingItem = this.item;
            this.viewModel.dialogEvent.setValue(currentState);
        }
        return Unit.INSTANCE;
    }

    public PlaybackResumeJob(PlaybackViewModel playbackViewModel, Edge edge, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playbackViewModel;
        this.item = edge;
    }
}
