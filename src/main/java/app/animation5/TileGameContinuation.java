/*
 * Holds the suspended state of TileViewOwner.playTargetWord. The wordAndPoints, scope and
 * targetView fields keep its locals across suspension, and label records the point to resume at.
 * invokeSuspend stores the delivered result and re-enters playTargetWord with null arguments, so
 * the resumed call takes its state from this object.
 */
package app.animation5;

import app.coroutine.Continuation;
import app.coroutine.core.CompletionContinuation;
import app.coroutine.dispatch.CoroutineScope;
import app.welrebex.WordAndPoints;
import app.bramefen.WelreBexTargetView;
import app.tiles.TileViewOwner;

public final class TileGameContinuation extends Continuation {
   public WordAndPoints wordAndPoints;
   public CoroutineScope scope;
   public WelreBexTargetView targetView;
   public int label;
   public final TileViewOwner owner;
   public Object result;

   public TileGameContinuation(TileViewOwner tileViewOwner, CompletionContinuation completion) {
      super(completion);
      this.owner = tileViewOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.playTargetWord(null, null, null, null, null, null, false, this);
   }
}
