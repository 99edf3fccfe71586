/*
 * Adapts PellaZoActivity callbacks to a Kotlin Function1 whose behaviour is chosen by the id given
 * at construction. invoke sends ids 0, 1, 4 and 5, and any id without its own case, to onEvent
 * with a Unit. It sends ids 2 and 3 to onQuestion with a PellaZoMemoryQuestion and handles id 6
 * inline with an Integer level. Ids 0 and 1 pause and resume the memory view's active time gauge,
 * 2 and 3 show or update a question, 4 and 5 start and stop the header view's loop job, 6 sets its
 * speed, and any other id plays a collision sound. The argument must match the id, or the cast in
 * invoke throws ClassCastException.
 */
package app.pellazo;

import android.animation.ValueAnimator;

import app.binding.CalendarBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialog.TimeGaugeTicker;
import app.ixrenex.PellaZoMemoryView;
import app.ixrenex.PellaZoTimerLoop;
import sound.SoundPlayer;
import app.tutorial.model.PellaZoMemoryQuestion;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.TimeGauge;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

// one class for several activity callbacks, selected by id
public final class PellaZoLambda extends Lambda implements Function1 {
   /**
    * Fixed for the object's lifetime; it selects the branch in invoke, onEvent and onQuestion.
    */
   public final int id;
   public final PellaZoActivity activity;

   public PellaZoLambda(PellaZoActivity activity, int id) {
      super(1);
      this.id = id;
      this.activity = activity;
   }

   public final void onEvent(Unit unit) {
      int id = this.id;
      PellaZoActivity activity = this.activity;
      switch(id) {
      case 0: {
         Intrinsics.checkNotNullParameter(unit, "it");
         // Both gauge branches do nothing while the memory view or its active gauge is null.
         PellaZoMemoryView memoryView = activity.memoryView;
         if(memoryView != null) {
            TimeGauge gauge = memoryView.activeTimeGauge;
            if(gauge != null) {
               // With animations on, the gauge is driven by its ValueAnimator, which is paused in
               // place; otherwise it is driven by a ticker coroutine, which is cancelled.
               if(gauge.animationsEnabled) {
                  ValueAnimator animator = gauge.animator;
                  if(animator != null) {
                     animator.pause();
                  }
               } else {
                  Job job = gauge.tickerJob;
                  if(job != null) {
                     job.cancel(null);
                  }
               }
            }
         }
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(unit, "it");
         PellaZoMemoryView memoryView = activity.memoryView;
         if(memoryView != null) {
            TimeGauge gauge = memoryView.activeTimeGauge;
            if(gauge != null) {
               if(gauge.animationsEnabled) {
                  ValueAnimator animator = gauge.animator;
                  if(animator != null) {
                     animator.resume();
                  }
               } else {
                  CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                  // Without animations, resuming starts a new TimeGaugeTicker on the main
                  // dispatcher in the gauge's own scope and stores its job in tickerJob, so id 0
                  // can cancel it next time.
                  gauge.tickerJob = BuildersKt.launch(gauge, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new TimeGaugeTicker(gauge, null));
               }
            }
         }
         return;
      }
      case 4: {
         Intrinsics.checkNotNullParameter(unit, "it");
         PellaZoActivity.PellaZoBinding binding = activity.binding;
         // Reading binding before the activity has set it throws
         // UninitializedPropertyAccessException.
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         PellaZoActionView actionView = (PellaZoActionView)binding.headerView;
         actionView.getClass();
         // The loop runs on the Default dispatcher in the header view's own scope; its job is kept
         // so id 5 can cancel it.
         actionView.loopJob = BuildersKt.launch(actionView, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PellaZoTimerLoop(actionView, 16666666L, null));
         return;
      }
      case 5: {
         Intrinsics.checkNotNullParameter(unit, "it");
         PellaZoActivity.PellaZoBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         PellaZoActionView actionView = (PellaZoActionView)binding.headerView;
         Job job = actionView.loopJob;
         if(job != null) {
            job.cancel(null);
         }
         // Clearing the job marks the loop as stopped, so a second stop finds no job and does
         // nothing.
         actionView.loopJob = null;
         return;
      }
      default:
         Intrinsics.checkNotNullParameter(unit, "it");
         // Any id without a case of its own ends here and plays R.raw.collision through the
         // activity's SoundPlayer.
         SoundPlayer.play(activity.getSoundPlayer(), R.raw.collision, 0.2F, 4);
         return;
      }
   }

   public final void onQuestion(PellaZoMemoryQuestion question) {
      int id = this.id;
      PellaZoActivity activity = this.activity;
      switch(id) {
      // Id 2 shows a new question; any other id routed here updates the question already shown.
      case 2: {
         Intrinsics.checkNotNullParameter(question, "it");
         PellaZoMemoryView memoryView = activity.memoryView;
         if(memoryView != null) {
            memoryView.displayQuestion(question);
         }
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(question, "it");
         PellaZoMemoryView memoryView = activity.memoryView;
         if(memoryView != null) {
            memoryView.updateQuestion(question);
         }
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch(this.id) {
      case 0:
         onEvent((Unit)o);
         return unit;
      case 1:
         onEvent((Unit)o);
         return unit;
      case 2:
         onQuestion((PellaZoMemoryQuestion)o);
         return unit;
      case 3:
         onQuestion((PellaZoMemoryQuestion)o);
         return unit;
      case 4:
         onEvent((Unit)o);
         return unit;
      case 5:
         onEvent((Unit)o);
         return unit;
      case 6: {
         Integer level = (Integer)o;
         PellaZoActivity.PellaZoBinding binding = this.activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         PellaZoActionView actionView = (PellaZoActionView)binding.headerView;
         // A null level throws here, before the view is changed.
         Intrinsics.checkNotNullExpressionValue(level, "it");
         // Stores the level and sets speed to baseSpeed plus one hundredth per level, so level 5
         // gives baseSpeed + 0.05.
         actionView.speed = (actionView.level = level) * 0.01F + actionView.baseSpeed;
         return unit;
      }
      default:
         onEvent((Unit)o);
         return unit;
      }
   }
}
