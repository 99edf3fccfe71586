package app.game.board;

import android.widget.FrameLayout;

import app.coroutine.Continuation;
import app.coroutine.core.CompletionContinuation;
import app.dialog.TutorialPointerView;

import java.util.List;

/**
 * Holds the suspended state of LanrovexTutorialFragment.layoutBoard. The fields keep its locals
 * alive between suspension points, and label records which point to resume at.
 */
public final class BoardLayoutContinuation extends Continuation {
   public FrameLayout boardLayout;
   public LanrovexTutorialFragment receiver;
   public List views;
   public TutorialPointerView pointerView;
   public int label;
   public final LanrovexTutorialFragment fragment;
   public int index;
   public Object result;

   public BoardLayoutContinuation(LanrovexTutorialFragment fragment, CompletionContinuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters layoutBoard and passes this object as its continuation.
      return LanrovexTutorialFragment.layoutBoard(this.fragment, null, null, this);
   }
}
