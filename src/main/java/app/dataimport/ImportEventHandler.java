/*
 * Serves as a one-argument callback for the data import screen, with its action fixed by the mode
 * given at construction. invoke sends modes 0 to 9 to handleEvent, which starts the top screen,
 * plays a sound, signs in or out, shows or dismisses the loading dialog, or shows one of several
 * message dialogs. Mode 9 falls to handleEvent's default and shows the network error message. Any
 * other mode reads the value as an error message and shows it in a formatted dialog. The loading
 * dialog is kept on the activity between modes 4 and 5.
 */
package app.dataimport;

import androidx.fragment.app.DialogFragment;

import app.dialog.DataImportMessageDialog;
import app.dialog.LoadingDialogFragment;
import app.dialog.LoadingDialogs;
import app.dialog.MessageDialogs;
import app.util.Globals;
import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dataimport.DataImportActivity;
import info.velreto.braintraining.ui.top.TopActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sound.SoundPlayer;

/**
 * Handles the data import screen events; modes 0 to 9 take a Unit event, other modes an error message.
 */
public final class ImportEventHandler extends Lambda implements Function1{
public ImportEventHandler(final DataImportActivity activity,final int mode){
        super(1);
        this.mode=mode;
        this.activity=activity;
        }

   public final void handleEvent(final Unit it) {
      final int i=mode;
      final DataImportActivity activity=this.activity;
      switch(i){
      case 0:
         ViewUtils.startActivity(activity,TopActivity.class,(android.content.Intent intent) -> intent.setFlags(268468224));
        break;
      case 1:
         ((SoundPlayer)activity.soundPlayer.getValue()).playButton();
        break;
      case 2:
         // Sign-in starts through the activity's result launcher, so its outcome comes back to
         // that launcher's callback rather than here.
         activity.signInLauncher.launch(activity.googleSignInClient.getSignInIntent());
        break;
      case 3:
         activity.googleSignInClient.signOut();
         // Sign-out plays the sound through the global sound player, not the activity's own player
         // as in mode 1.
         Globals.soundPlayer().playButton();
        break;
      case 4:
         String message=activity.getString(R.string.data_import_importing);
         // The dialog is stored on the activity so a later mode 5 event can dismiss it.
         activity.loadingDialog=LoadingDialogs.newInstance(message);
         String tag=LoadingDialogFragment.class.getSimpleName();
         activity.loadingDialog.show(activity.getSupportFragmentManager(),tag);
        break;
      case 5:
         DialogFragment dialog=activity.loadingDialog;
         // The null check lets a mode 5 event arrive with no dialog showing, and clearing the
         // field afterwards makes a repeated dismiss do nothing.
         if(dialog!=null){
            dialog.dismiss();
         }
         activity.loadingDialog=null;
        break;
      case 6:
         message=activity.getString(R.string.data_import_not_export);
         dialog=MessageDialogs.newInstance(message);
         tag=DataImportMessageDialog.class.getSimpleName();
         dialog.show(activity.getSupportFragmentManager(),tag);
        break;
      case 7:
         message=activity.getString(R.string.data_import_expired);
         dialog=MessageDialogs.newInstance(message);
         tag=DataImportMessageDialog.class.getSimpleName();
         dialog.show(activity.getSupportFragmentManager(),tag);
        break;
      case 8:
         message=activity.getString(R.string.data_import_complete);
         dialog=MessageDialogs.newInstance(message);
         tag=DataImportMessageDialog.class.getSimpleName();
         dialog.show(activity.getSupportFragmentManager(),tag);
        break;
      default:
         message=activity.getString(R.string.data_import_network_error);
         dialog=MessageDialogs.newInstance(message);
         tag=DataImportMessageDialog.class.getSimpleName();
         dialog.show(activity.getSupportFragmentManager(),tag);
        break;
      }
   }

   @Override
   public final Object invoke(final Object value) {
      Unit result;
      final int i=mode;
      switch(i){
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
         // The value is cast to Unit, which handleEvent ignores; a value that is neither null nor
         // Unit throws ClassCastException.
         this.handleEvent((Unit)value);
         result=Unit.INSTANCE;
         break;
      default:
         final String errorMessage=(String)value;
         final Object[] args=new Object[1];
         String message=errorMessage;
         // A null message becomes the empty string, so the formatted string still gets its one
         // argument.
         if(errorMessage==null){
            message="";
         }
         args[0]=message;
         message=this.activity.getString(R.string.data_import_error,args);
         final DialogFragment dialog=MessageDialogs.newInstance(message);
         final String tag=DataImportMessageDialog.class.getSimpleName();
         dialog.show(this.activity.getSupportFragmentManager(),tag);
         result=Unit.INSTANCE;
         break;
      }
      return result;
   }

   public final int mode;

   public final DataImportActivity activity;
}
