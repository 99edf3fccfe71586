package app.result;

import android.view.View;

import kotlin.collections.CollectionsKt;
import app.resultword.ResultWordArguments;
import info.velreto.braintraining.ui.result.ResultActivity;
import kotlin.Unit;
import words.ProviderInfo;
import kotlin.jvm.internal.Intrinsics;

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
      // Any nonzero action starts StartLoadJob on the view model's scope. Only 0 takes the
      // word-list path.
      if(currentAction != 0) {
         ResultActivity owner = this.activity;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         viewModel = owner.getViewModel();
         StartLoadJob.launchStartLoad(viewModel);
      } else {
         ResultActivity owner = this.activity;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         viewModel = owner.getViewModel();
         viewModel.modeRepository.getClass();
         GameResult result = viewModel.config.gameResult;
         androidx.lifecycle.MutableLiveData wordsEvent = viewModel.unusedEvent;
         androidx.lifecycle.MutableLiveData refreshEvent = viewModel.refreshEvent;
         // Only Anagram, Lanrovex and WelreBex results post events, with the refresh always posted
         // before the words. Any other result type posts nothing.
         if(result instanceof AnagramResult) {
            refreshEvent.setValue(Unit.INSTANCE);
            wordsEvent.setValue(new ResultWordArguments(((AnagramResult)result).words));
         } else if(result instanceof Lanrovex) {
            refreshEvent.setValue(Unit.INSTANCE);
            wordsEvent.setValue(new ResultWordArguments(((Lanrovex)result).words));
         } else if(result instanceof WelreBexResult) {
            refreshEvent.setValue(Unit.INSTANCE);
            Iterable words = (Iterable)((WelreBexResult)result).words;
            // WelreBex holds ProviderInfo objects, so each is mapped to its word and the event
            // carries plain texts. The list is pre-sized from the source.
            ArrayList wordTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
            Iterator iterator = words.iterator();

            while(iterator.hasNext()) {
               wordTexts.add(((ProviderInfo)iterator.next()).word);
            }

            wordsEvent.setValue(new ResultWordArguments(wordTexts));
         }
      }

   }
}
