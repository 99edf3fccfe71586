/*
 * One timer tick for a BillingViewModel: each run bumps tickCount and elapsedTicks, fires
 * tickEvent and refreshEvent, and divides tickDelay by seven. create builds a fresh instance for
 * the same owner; invokeSuspend then finishes without suspending.
 */
package app.money;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.util.ViewUtils;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingViewModel owner;

   public TickContinuation(BillingViewModel owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TickContinuation(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TickContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any owner state changes.
      ResultKt.throwOnFailure(result);
      this.owner.tickCount++;
      this.owner.elapsedTicks++;
      this.owner.tickEvent.setValue(Unit.INSTANCE);
      this.owner.refreshEvent.setValue(Unit.INSTANCE);
      // Integer division: a delay of 700 becomes 100, and any delay below 7 drops to 0.
      ViewUtils.updateValue(this.owner.tickDelay, ViewUtils.longValue(this.owner.tickDelay) / 7, null);
      return Unit.INSTANCE;
   }
}
