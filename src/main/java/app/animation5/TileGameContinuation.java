package app.animation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.welrebex.WordAndPoints;
import app.bramefen.WelreBexTargetView;
import app.tiles.TileViewOwner;

/**
 * Holds the suspended state of TileViewOwner.playTargetWord. wordAndPoints, scope and targetView
 * stay in the fields between suspension points, and label tracks the resume point.
 */
public final class TileGameContinuation extends ContinuationImpl {
   public WordAndPoints wordAndPoints;
   public CoroutineScope scope;
   public WelreBexTargetView targetView;
   public int label;
   public final TileViewOwner owner;
   public Object result;

   public TileGameContinuation(TileViewOwner tileViewOwner, Continuation completion) {
      super(completion);
      this.owner = tileViewOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters playTargetWord with this continuation as the last argument.
      return this.owner.playTargetWord(null, null, null, null, null, null, false, this);
   }
}
