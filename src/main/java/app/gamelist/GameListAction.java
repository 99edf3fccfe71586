package app.gamelist;

import android.widget.Toast;

import app.dialog.DataImportMessageDialog;
import app.gamedetail.viewmodel.GameDetailArguments;
import app.valvotro.GameDetailLauncher;

import app.dialogs.Dialogs;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;
import info.velreto.braintraining.ui.gamelist.GameListActivity;

import java.util.List;

import app.util.w_2;

import o1.f0_2;

import app.util.ViewUtils;

import sound.SoundPlayer;

import cd.b_2;
import b6.e_2;
import com.bumptech.glide.d_2;
import ud.l_2;
import vd.k_2;

/**
 * One function object per kind. Kind 0 receives a List and kind 3 receives GameDetailArguments.
 * Every other kind receives the unit value and goes to handleAction.
 */
public final class GameListAction extends k_2 implements l_2 {
   public final int kind;
   public final GameListActivity activity;

   public GameListAction(GameListActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   /**
    * Kinds with no payload: 4 starts the route command, 1 shows the locked alert and 2 plays the
    * sound. Kind 5 reports that Google Play cannot open; any other value shows the secret toast.
    */
   public final void handleAction(w_2 unit) {
      switch (this.kind) {
      case 4:
         b_2.D(unit, "it");
         int count = ViewUtils.getCount(this.activity);
         int id = GameListActivity.clinitTrigger;
         GameListViewModel viewModel = this.activity.getViewModel();
         viewModel.getClass();
         // The count is read here, before the launch, and handed to the runner as a fixed value.
         e_2.f0(d_2.F(viewModel), null, new RouteCommandRunner(count, viewModel, null), 3);
         break;
      case 1:
         b_2.D(unit, "it");
         DataImportMessageDialog dialog = Dialogs.newMessageDialog(this.activity.getString(R.string.game_list_locked_alert_message));
         // The dialog class's simple name is used as the fragment tag.
         dialog.show(this.activity.getSupportFragmentManager(), DataImportMessageDialog.class.getSimpleName());
         break;
      case 2:
         b_2.D(unit, "it");
         ((SoundPlayer) this.activity.soundPlayer.getValue()).play();
         break;
      case 5:
         b_2.D(unit, "it");
         // 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.activity, R.string.cannot_open_google_play, 0).show();
         break;
      default:
         b_2.D(unit, "it");
         Toast.makeText(this.activity, R.string.game_list_secret_toast, 0).show();
      }

   }
   @Override
   public final Object invoke(Object o) {
      w_2 unit = w_2.a;
      switch (this.kind) {
      case 0:
         List list = (List) o;
         GameListAdapter adapter = this.activity.recyclerAdapter;
         // A null adapter means the list arrived before the adapter was assigned; this path never
         // continues past the throw.
         if (adapter == null) {
            b_2.U0("recyclerAdapter");
            throw null;
         }

         b_2.C(list, "it");
         // The list is assigned before d() is called on the same adapter, so that call sees the
         // new items.
         adapter.items = list;
         f0_2 recyclerAdapter = this.activity.recyclerAdapter;
         if (recyclerAdapter == null) {
            b_2.U0("recyclerAdapter");
            throw null;
         }

         recyclerAdapter.d();
         break;
      case 1:
         this.handleAction((w_2)o);
         break;
      case 2:
         this.handleAction((w_2)o);
         break;
      case 3:
         GameDetailArguments arguments = (GameDetailArguments)o;
         b_2.D(arguments, "arguments");
         ViewUtils.startActivity(this.activity, GameDetailActivity.class, new GameDetailLauncher(arguments, 2));
         break;
      case 4:
         this.handleAction((w_2)o);
         break;
      case 5:
         this.handleAction((w_2)o);
         break;
      default:
         this.handleAction((w_2)o);
      }

      // The result is always the unit value, whatever the kind.
      return unit;
   }
}
