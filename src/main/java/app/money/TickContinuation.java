package app.money;

import app.coroutine.dispatch.t_2;

import app.util.w_2;

import q7.n0_2;

import ud.p_2;

/**
 * Coroutine step tied to one BillingViewModel. Each run raises both tick counters and then posts
 * two events.
 */
public final class TickContinuation extends pd.g_2 implements p_2 {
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
      return ((TickContinuation)this.b((t_2)scope, (nd.d_2)completion)).h(w_2.a);
   }

   @Override
   public final Object h(Object result) {
      n0_2.W0(result);
      // Both counters rise before either event is posted.
      this.owner.tickCount++;
      this.owner.elapsedTicks++;
      this.owner.tickEvent.k(w_2.a);
      this.owner.refreshEvent.k(w_2.a);
      n0_2.V0(this.owner.tickDelay, n0_2.Q(this.owner.tickDelay) / 7, null);
      return w_2.a;
   }
}
