package app.result;

import android.view.View;

import builders.CoroutineLauncher;
import collections.CollectionUtils;
import coroutines.Continuation;
import app.coroutine.dispatch.AppDispatchers;
import event.ResultEvent;
import info.velreto.braintraining.ui.result.ResultActivity;
import app.util.Unit;
import model.ProviderInfo;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One listener class serves two actions. The action value picks the behaviour.
 */
public final class ResultClickListener implements View.OnClickListener {
   public final int action;
   public final ResultActivity activity;

   public ResultClickListener(ResultActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      int currentAction = this.action;
      GameViewModel viewModel;
      // Any nonzero action starts StartLoadJob on the background dispatcher. Only 0 takes the
      // word-list path.
      if(currentAction != 0) {
         ResultActivity owner = this.activity;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         viewModel = owner.getViewModel();
         CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), AppDispatchers.background, new StartLoadJob(viewModel, (Continuation)null), 2);
      } else {
         ResultActivity owner = this.activity;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         viewModel = owner.getViewModel();
         viewModel.modeRepository.getClass();
         GameResult result = viewModel.config.result;
         androidx.lifecycle.e0_2 wordsEvent = viewModel.unusedEvent;
         androidx.lifecycle.e0_2 refreshEvent = viewModel.refreshEvent;
         // Only Anagram, Lanrovex and WelreBex results post events, with the refresh always posted
         // before the words. Any other result type posts nothing.
         if(result instanceof AnagramResult) {
            refreshEvent.k(Unit.INSTANCE);
            wordsEvent.k(new ResultEvent(((AnagramResult)result).words));
         } else if(result instanceof Lanrovex) {
            refreshEvent.k(Unit.INSTANCE);
            wordsEvent.k(new ResultEvent(((Lanrovex)result).words));
         } else if(result instanceof WelreBexResult) {
            refreshEvent.k(Unit.INSTANCE);
            Iterable words = (Iterable)((WelreBexResult)result).words;
            // WelreBex holds ProviderInfo objects, so each is mapped to its word and the event
            // carries plain texts. The list is pre-sized from the source.
            ArrayList wordTexts = new ArrayList(CollectionUtils.sizeOrDefault(words, 10));
            Iterator iterator = words.iterator();

            while(iterator.hasNext()) {
               wordTexts.add(((ProviderInfo)iterator.next()).word);
            }

            wordsEvent.k(new ResultEvent(wordTexts));
         }
      }

   }
}
