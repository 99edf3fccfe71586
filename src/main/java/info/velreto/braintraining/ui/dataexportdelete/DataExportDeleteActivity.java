/*
 * A data export and delete screen. It inflates its layout and checks that five required child
 * views exist, then wires a back button and an action button to click listeners that refer back to
 * this activity. It builds a Google sign-in client that requests an ID token and the account
 * email. A result launcher is registered whose callback is bound to this activity. Nine view-model
 * events are subscribed to observers that also receive this activity. Dialog button clicks return
 * through onDialogButtonClicked, which can open the top screen.
 */
package info.velreto.braintraining.ui.dataexportdelete;

import resultcallbacks.ResultCallback;

import runtime.NullChecks;

import viewutil.ActivityHelper;
import viewutil.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.X_2;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dialogs.DialogButtonListener;
import dialogs.DialogViewModel;
import dialogs.ExportStartListener;

import baseactivity.CompatActivity;

import info.velreto.braintraining.ui.top.TopActivity;

import dataexport.DataExportViewModel;
import dataexport.ExportClickListener;
import dataexport.ExportLazyInit;
import dataexport.ExportObserver;

import bindings.ScreenBinding;

import intentbuilders.IntentConfigurer;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import observers.ObserverAdapter;

import result.ResultLauncher;

public final class DataExportDeleteActivity extends CompatActivity implements DialogButtonListener, ExportStartListener {
    public static final int defaultRequestCode = 0;
    /**
     * Assigned in onCreate only after every required view is found. Reads of it in onCreate fail
     * through throwUninitialized if it is still null.
     */
    public ScreenBinding binding;
    public DialogViewModel viewModel;
    public GoogleSignInClient googleSignInClient;
    /**
     * Both lazies use ExportLazyInit with this activity and a number. The one tagged 1 yields the
     * DataExportViewModel that getViewModel casts. The view model uses NONE mode, so its first
     * access is not guarded across threads, while the other lazy uses SYNCHRONIZED.
     */
    public final Object viewModelLazy = Lazies.create(LazyMode.NONE, new ExportLazyInit(this, 1));
    public final Object bindingLazy = Lazies.create(LazyMode.SYNCHRONIZED, new ExportLazyInit(this, 0));
    /**
     * registerForActivityResult has to be called before the activity is started, which is why this
     * registration happens in a field initializer during construction.
     */
    public final ResultLauncher signInLauncher = registerForActivityResult(new X_2(3), new ResultCallback(this, 19));

    /**
     * Reads the value held by viewModelLazy and casts it. onCreate calls this once for each of the
     * nine event subscriptions.
     */
    public final DataExportViewModel getViewModel() {
        return (DataExportViewModel) ((LazyValue) this.viewModelLazy).getValue();
    }

    @Override
    public final void onDialogButtonClicked(String str) {
        // Compares the string the dialog reports with a string resource. Only a match opens
        // TopActivity, and any other value is ignored.
        if (str.equals(getString(2131755287))) {
            ActivityHelper.launch(this, TopActivity.class, new IntentConfigurer(21));
        }
    }

    /**
     * Implements ExportStartListener with an empty body, so a start notification has no effect on
     * this screen.
     */
    @Override
    public final void onExportStarted() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131427384, null, false);
        // missingId is reassigned before each lookup, so when one fails, control drops to the end
        // and the exception names that exact view.
        int missingId = 2131230836;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewFinder.findChild(view, 2131230836);
        if (backButton != null) {
            missingId = 2131231011;
            if ((AppCompatTextView) ViewFinder.findChild(view, 2131231011) != null) {
                missingId = 2131231114;
                AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChild(view, 2131231114);
                if (actionButton != null) {
                    missingId = 2131231121;
                    if ((RelativeLayout) ViewFinder.findChild(view, 2131231121) != null) {
                        missingId = 2131231632;
                        if ((AppCompatTextView) ViewFinder.findChild(view, 2131231632) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            // Only the back button and the action button are stored in the
                            // binding. The two text views and the relative layout are checked for
                            // presence but not kept.
                            this.binding = new ScreenBinding(layout, backButton, actionButton, 6);
                            setContentView(layout);
                            // Builds on the default sign-in options, adding an ID token request
                            // for the client ID string passed here and a request for the account
                            // email.
                            GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
                            GoogleSignInClient client = GoogleSignIn.getClient(this, build);
                            this.googleSignInClient = client;
                            ScreenBinding screenBinding = this.binding;
                            // The back button and the action button each get an
                            // ExportClickListener holding this activity, tagged 0 and 1
                            // respectively.
                            if (screenBinding != null) {
                                ((AppCompatImageButton) screenBinding.firstView).setOnClickListener(new ExportClickListener(this, 0));
                                ScreenBinding screenBinding2 = this.binding;
                                if (screenBinding2 != null) {
                                    ((AppCompatButton) screenBinding2.secondView).setOnClickListener(new ExportClickListener(this, 1));
                                    // Each event is wrapped in an ObserverAdapter around an
                                    // ExportObserver, and this activity is passed as owner. The
                                    // observer numbers 0 to 8 follow call order rather than the
                                    // field names: eighthEvent gets 4 and fifthEvent gets 5.
                                    getViewModel().firstEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 0)));
                                    getViewModel().secondEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 1)));
                                    getViewModel().thirdEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 2)));
                                    getViewModel().fourthEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 3)));
                                    getViewModel().eighthEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 4)));
                                    getViewModel().fifthEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 5)));
                                    getViewModel().sixthEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 6)));
                                    getViewModel().seventhEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 7)));
                                    getViewModel().ninthEvent.observe(this, new ObserverAdapter(10, new ExportObserver(this, 8)));
                                    return;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent. getResourceName turns missingId into the
        // resource's name. For example, if the first lookup fails, missingId still holds its
        // initial value and that ID's name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
