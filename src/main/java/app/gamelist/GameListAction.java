/*
 * Runs one of several GameListActivity actions as a one-argument function, picked by the kind
 * fixed at construction. invoke handles kinds 0 and 3 itself: kind 0 gives the adapter a new item
 * list, and kind 3 opens the game detail screen. Every other kind expects a Unit argument and goes
 * to handleAction, which opens the sudoku link, shows the locked-game dialog, plays the button
 * sound or shows a toast. The function always returns Unit.
 */
package app.gamelist;

import android.widget.Toast;

import app.dialog.DataImportMessageDialog;
import app.gamedetail.viewmodel.GameDetailArguments;

import app.dialog.MessageDialogs;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;
import info.velreto.braintraining.ui.gamelist.GameListActivity;

import java.util.List;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import sound.SoundPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameListAction extends Lambda implements Function1 {
   public final int kind;
   public final GameListActivity activity;

   public GameListAction(GameListActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Kinds 4, 1, 2 and 5 each have a branch, and all other kinds show the secret toast.
    */
   public final void handleAction(Unit unit) {
      switch (this.kind) {
      case 4:
         Intrinsics.checkNotNullParameter(unit, "it");
         int count = SudokuLink.open(this.activity);
         int id = GameListActivity.clinitTrigger;
         GameListViewModel viewModel = this.activity.getViewModel();
         viewModel.getClass();
         // The value returned by SudokuLink.open is passed to RouteCommandRunner. It runs as a
         // coroutine in the view model's scope, so it is cancelled when the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RouteCommandRunner(count, viewModel).invoke((kotlin.coroutines.Continuation) continuation));
         break;
      case 1:
         Intrinsics.checkNotNullParameter(unit, "it");
         DataImportMessageDialog dialog = MessageDialogs.newInstance(this.activity.getString(R.string.game_list_locked_alert_message));
         // The dialog class's simple name serves as the fragment tag.
         dialog.show(this.activity.getSupportFragmentManager(), DataImportMessageDialog.class.getSimpleName());
         break;
      case 2:
         Intrinsics.checkNotNullParameter(unit, "it");
         ((SoundPlayer) this.activity.soundPlayer.getValue()).playButton();
         break;
      case 5:
         Intrinsics.checkNotNullParameter(unit, "it");
         // A duration of 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.activity, R.string.cannot_open_google_play, 0).show();
         break;
      default:
         Intrinsics.checkNotNullParameter(unit, "it");
         Toast.makeText(this.activity, R.string.game_list_secret_toast, 0).show();
      }

   }
   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0:
         List list = (List) o;
         GameListAdapter adapter = this.activity.recyclerAdapter;
         if (adapter == null) {
            // Reading recyclerAdapter before it has been assigned throws rather than going on with
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(list, "it");
         // The adapter keeps this list reference. Assigning items alone does not redraw the rows,
         // so notifyDataSetChanged below is needed to rebind every visible row.
         adapter.items = list;
         RecyclerView.Adapter recyclerAdapter = this.activity.recyclerAdapter;
         if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
         }

         recyclerAdapter.notifyDataSetChanged();
         break;
      case 1:
         // The cast throws ClassCastException for any argument that is not Unit.
         this.handleAction((Unit)o);
         break;
      case 2:
         this.handleAction((Unit)o);
         break;
      case 3:
         GameDetailArguments arguments = (GameDetailArguments)o;
         Intrinsics.checkNotNullParameter(arguments, "arguments");
         // The arguments are put into the intent keyed by GameDetailArgumentsReference, the
         // property reference for GameDetailActivity's arguments.
         ViewUtils.startActivity(this.activity, GameDetailActivity.class, intent -> { delegate.ActivityArgumentDelegate.putArguments(intent, GameDetailArgumentsReference.INSTANCE, arguments); return Unit.INSTANCE; });
         break;
      case 4:
         this.handleAction((Unit)o);
         break;
      case 5:
         this.handleAction((Unit)o);
         break;
      default:
         this.handleAction((Unit)o);
      }

      return unit;
   }
}
