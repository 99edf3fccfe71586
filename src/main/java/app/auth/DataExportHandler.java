package app.auth;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.r0_2;

import app.dialog.DataExportMessageDialog;
import app.dialog.LoadingDialogFragment;

import app.factory.DialogFactory;

import app.function.Function1;

import app.lambda.Lambda;

import app.progress.ProgressDialogs;

import sound.SoundPlayer;

import app.util.Unit;

import app.view.ViewUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dataexport2.DataExport2Activity;
import info.velreto.braintraining.ui.dataexport3.DataExport3Activity;

/**
 * A single Function1 whose behaviour is chosen by actionId. Ids 5 and 6 expect a String, and every
 * other id expects Unit. Passing a value of the wrong type makes the cast in invoke throw.
 */
public final class DataExportHandler extends Lambda implements Function1 {
    public final int actionId;
    public final DataExport2Activity activity;

    public DataExportHandler(DataExport2Activity dataExport2Activity, int i10) {
        super(1);
        this.actionId = i10;
        this.activity = dataExport2Activity;
    }

    /**
     * For id 5 this shows an error dialog, and a null text is formatted as an empty string so the
     * message is still shown. For any other id (6 from invoke) the text is ignored and
     * DataExport3Activity is started.
     */
    public final void handleText(String text) {
        int i10 = this.actionId;
        DataExport2Activity dataExport2Activity = this.activity;
        switch (i10) {
            case 5:
                String string = dataExport2Activity.getString(R.string.data_export2_error, text == null ? "" : text);
                cd.b_2.C(string, "getString(R.string.data_\u2026rror, errorMessage ?: \"\")");
                int i11 = DataExportMessageDialog.initMarker;
                DialogFactory.newMessageDialog(string).show(dataExport2Activity.getSupportFragmentManager(), DataExportMessageDialog.class.getSimpleName());
                return;
            default:
                ViewUtils.startActivity(dataExport2Activity, DataExport3Activity.class, r0_2.p);
                return;
        }
    }

    /**
     * Per id: 0 launches sign-in, 1 signs out, 2 shows the uploading dialog, 3 dismisses it, 4
     * shows the network error, and anything else plays a click.
     */
    public final void handleEvent(Unit unit) {
        int i10 = this.actionId;
        DataExport2Activity dataExport2Activity = this.activity;
        switch (i10) {
            case 0:
                cd.b_2.D(unit, "it");
                ActivityResultLauncher<Intent> activityResultLauncher = dataExport2Activity.signInLauncher;
                GoogleSignInClient googleSignInClient = dataExport2Activity.googleSignInClient;
                // Without a sign-in client this throws instead of launching anything.
                if (googleSignInClient == null) {
                    cd.b_2.U0("googleSignInClient");
                    throw null;
                }
                activityResultLauncher.launch(googleSignInClient.getSignInIntent());
                return;
            case 1:
                cd.b_2.D(unit, "it");
                GoogleSignInClient googleSignInClient2 = dataExport2Activity.googleSignInClient;
                if (googleSignInClient2 != null) {
                    googleSignInClient2.signOut();
                    cd.b_2.Z().e();
                    return;
                } else {
                    cd.b_2.U0("googleSignInClient");
                    throw null;
                }
            case 2:
                cd.b_2.D(unit, "it");
                int i11 = LoadingDialogFragment.NO_FLAG;
                String string = dataExport2Activity.getString(R.string.data_export2_uploading);
                cd.b_2.C(string, "getString(R.string.data_export2_uploading)");
                (dataExport2Activity.progressDialog = ProgressDialogs.newLoadingDialog(string)).show(dataExport2Activity.getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
                return;
            case 3:
                cd.b_2.D(unit, "it");
                DialogFragment dialogFragment = dataExport2Activity.progressDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // The field is cleared even if no dialog was showing, so a repeated dismiss event
                // does nothing.
                dataExport2Activity.progressDialog = null;
                return;
            case 4:
                cd.b_2.D(unit, "it");
                int i12 = DataExportMessageDialog.initMarker;
                String string2 = dataExport2Activity.getString(R.string.data_export2_network_error);
                cd.b_2.C(string2, "getString(R.string.data_export2_network_error)");
                DialogFactory.newMessageDialog(string2).show(dataExport2Activity.getSupportFragmentManager(), DataExportMessageDialog.class.getSimpleName());
                return;
            default:
                cd.b_2.D(unit, "it");
                ((SoundPlayer) dataExport2Activity.soundPlayer.getValue()).playClick();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                handleEvent((Unit) obj);
                return unit;
            case 1:
                handleEvent((Unit) obj);
                return unit;
            case 2:
                handleEvent((Unit) obj);
                return unit;
            case 3:
                handleEvent((Unit) obj);
                return unit;
            case 4:
                handleEvent((Unit) obj);
                return unit;
            case 5:
                handleText((String) obj);
                return unit;
            case 6:
                handleText((String) obj);
                return unit;
            default:
                handleEvent((Unit) obj);
                return unit;
        }
    }
}
