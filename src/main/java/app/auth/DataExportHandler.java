/*
 * Runs the data export screen's reactions to view-model events, with one behaviour per id fixed at
 * construction. invoke sends ids 5 and 6 to handleText with a String argument and every other id
 * to handleEvent with a Unit argument, and always returns Unit. The handlers work on the
 * activity's fields: googleSignInClient must be set before ids 0 or 1 fire, and progressDialog is
 * written by id 2 and cleared by id 3. Messages appear as dialogs tagged with the message dialog's
 * class name.
 */
package app.auth;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

import app.dialog.DataImportMessageDialog;
import app.dialog.LoadingDialogFragment;

import app.dialog.MessageDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.dialog.LoadingDialogs;

import sound.SoundPlayer;

import kotlin.Unit;

import app.util.ViewUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dataexport2.DataExport2Activity;
import info.velreto.braintraining.ui.dataexport3.DataExport3Activity;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.internal.Intrinsics;

public final class DataExportHandler extends Lambda implements Function1 {
    public final int actionId;
    public final DataExport2Activity activity;

    public DataExportHandler(DataExport2Activity dataExport2Activity, int i10) {
        super(1);
        this.actionId = i10;
        this.activity = dataExport2Activity;
    }

    /**
     * Id 5 shows the export error text in a message dialog, and any other id (6 through invoke)
     * opens DataExport3Activity.
     */
    public final void handleText(String text) {
        int i10 = this.actionId;
        DataExport2Activity dataExport2Activity = this.activity;
        switch (i10) {
            case 5:
                // A null message is formatted as an empty string, so the dialog still shows the
                // resource text.
                String string = dataExport2Activity.getString(R.string.data_export2_error, text == null ? "" : text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_\u2026rror, errorMessage ?: \"\")");
                int i11 = DataImportMessageDialog.$stable;
                MessageDialogs.newInstance(string).show(dataExport2Activity.getSupportFragmentManager(), DataImportMessageDialog.class.getSimpleName());
                return;
            default:
                // setFlags replaces all of the intent's flags with this fixed value instead of
                // adding to them.
                ViewUtils.startActivity(dataExport2Activity, DataExport3Activity.class, (Intent intent) -> intent.setFlags(268468224));
                return;
        }
    }

    /**
     * Ids 0 to 4 each have a branch, and any unlisted id reaching here through invoke plays the
     * button sound.
     */
    public final void handleEvent(Unit unit) {
        int i10 = this.actionId;
        DataExport2Activity dataExport2Activity = this.activity;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                ActivityResultLauncher<Intent> activityResultLauncher = dataExport2Activity.signInLauncher;
                GoogleSignInClient googleSignInClient = dataExport2Activity.googleSignInClient;
                // The client is a late-initialised property of the activity, so if it is still
                // null this throws instead of launching.
                if (googleSignInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                activityResultLauncher.launch(googleSignInClient.getSignInIntent());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                GoogleSignInClient googleSignInClient2 = dataExport2Activity.googleSignInClient;
                if (googleSignInClient2 != null) {
                    googleSignInClient2.signOut();
                    // The Google client is signed out first and then the Firebase Auth session.
                    FirebaseAuth.getInstance().signOut();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(unit, "it");
                int i11 = LoadingDialogFragment.NO_FLAG;
                // The dialog is kept in progressDialog so that id 3 can dismiss it later.
                String string = dataExport2Activity.getString(R.string.data_export2_uploading);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_export2_uploading)");
                (dataExport2Activity.progressDialog = LoadingDialogs.newInstance(string)).show(dataExport2Activity.getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                DialogFragment dialogFragment = dataExport2Activity.progressDialog;
                // A null dialog, as when id 3 fires without an earlier id 2, is skipped, and the
                // field is cleared either way.
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                dataExport2Activity.progressDialog = null;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(unit, "it");
                int i12 = DataImportMessageDialog.$stable;
                String string2 = dataExport2Activity.getString(R.string.data_export2_network_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.data_export2_network_error)");
                MessageDialogs.newInstance(string2).show(dataExport2Activity.getSupportFragmentManager(), DataImportMessageDialog.class.getSimpleName());
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((SoundPlayer) dataExport2Activity.soundPlayer.getValue()).playButton();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A wrong argument type for the id fails the cast with ClassCastException, and the Object
        // parameter is the erased form of the Kotlin function type.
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
