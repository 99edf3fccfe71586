/*
 * Holds the suspended state of TileViewOwner.addTileViews. The scope, layout, views and
 * pointerView fields carry its locals across suspension, and label records the resume point.
 * invokeSuspend keeps the delivered result and calls addTileViews again with null arguments, so
 * the resumed call must read everything from this continuation.
 */
package app.animation5;

import android.widget.FrameLayout;

import app.coroutine.Continuation;
import app.coroutine.core.CompletionContinuation;
import app.coroutine.dispatch.CoroutineScope;
import app.dialog.TutorialPointerView;
import app.tiles.TileViewOwner;

import java.util.List;

public final class TileViewContinuation extends Continuation {
   public CoroutineScope scope;
   public FrameLayout layout;
   public List views;
   public TutorialPointerView pointerView;
   public int label;
   public final TileViewOwner owner;
   public Object result;

   public TileViewContinuation(TileViewOwner tileViewOwner, CompletionContinuation completion) {
      super(completion);
      this.owner = tileViewOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.addTileViews(null, null, null, null, this);
   }
}
