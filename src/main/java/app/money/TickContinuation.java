package app.money;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.util.ViewUtils;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine step tied to one BillingViewModel. Each run raises both tick counters and then posts
 * two events.
 */
public final class TickContinuation extends pd.g_2 implements Function2 {
   public final BillingViewModel owner;

   public TickContinuation(BillingViewModel owner, nd.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * Each call returns a new step for the same owner instead of reusing this one.
    */
   @Override
   public final nd.d_2 b(Object value, nd.d_2 completion) {
      return new TickContinuation(this.owner, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((TickContinuation)this.b((CoroutineScope)scope, (nd.d_2)completion)).h(Unit.INSTANCE);
   }

   @Override
   public final Object h(Object result) {
      ResultKt.throwOnFailure(result);
      // Both counters rise before either event is posted.
      this.owner.tickCount++;
      this.owner.elapsedTicks++;
      this.owner.tickEvent.k(Unit.INSTANCE);
      this.owner.refreshEvent.k(Unit.INSTANCE);
      ViewUtils.setAtLeast(this.owner.tickDelay, ViewUtils.longValue(this.owner.tickDelay) / 7, null);
      return Unit.INSTANCE;
   }
}
