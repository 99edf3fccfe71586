/*
 * A coroutine body that stops a running game loop: it fires the owner's stopEvents and then
 * cleanupEvents, cancels the loop job, and clears the reference to it. It does the same as
 * AvoidanceViewModel.onDestroy, except that it fires cleanupEvents where onDestroy fires
 * destroyEvents. invoke builds a fresh instance through create and runs it straight away.
 */
package app.avoidance;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine that emits the stop events and cancels the background loop. */
public final class CleanupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AvoidanceViewModel viewModel;    // Owner whose loop is being stopped.
  public CleanupContinuation(AvoidanceViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }
  @Override public final Continuation create(Object value, Continuation completion) {
    return new CleanupContinuation(viewModel, completion);
  }
  @Override public final Object invoke(Object p1, Object p2) {
    ((CleanupContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }
  /**
   * throwOnFailure rethrows any failure the coroutine was resumed with. The body has no suspension
   * points, so it finishes within one call.
   */
  @Override public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    viewModel.stopEvents.setValue(Unit.INSTANCE);
    viewModel.cleanupEvents.setValue(Unit.INSTANCE);
    Job job = viewModel.loopJob;
    if (job != null) job.cancel(null);
    // Clearing loopJob lets the null check in startLoop launch a new loop later.
    viewModel.loopJob = null;
    return Unit.INSTANCE;
  }
}
