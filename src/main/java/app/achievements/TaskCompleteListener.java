/*
 * Routes a Play services Task completion to one of three handlers, chosen by type. Type 0 takes
 * the task's string result and sets it as the default "iid" parameter on the tracker's
 * FirebaseAnalytics. Type 1 and every other value handle the result for the export screen or the
 * import screen. There, an exception becomes a view-model event and is recorded to Crashlytics,
 * while success with a signed-in Firebase user starts a coroutine in the view model's scope.
 */
package app.achievements;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.DataExportViewModel;
import app.auth.EmailLoadCoroutine;
import app.dataimport.DataImportViewModel;
import app.dataimport.FetchDateCheck;
import logging.DebugLog;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;
import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;

import info.velreto.braintraining.ui.dataexport2.DataExport2Activity;
import info.velreto.braintraining.ui.dataimport.DataImportActivity;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class TaskCompleteListener implements OnCompleteListener {
    /**
     * The object the handler acts on. Its class must match type: AnalyticsTracker for 0,
     * DataExport2Activity for 1, DataImportActivity for any other value. Otherwise the cast in
     * onComplete throws ClassCastException.
     */
    public final Object target;
    public final int type;

    public TaskCompleteListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // getResult is read only on success, because on a failed Task it throws instead of
                // returning. A failure and a null result both end up as "Unknown".
                String str = task.isSuccessful() ? (String) task.getResult() : null;
                if (str == null) {
                    str = "Unknown";
                }
                FirebaseAnalytics analytics = tracker.getFirebaseAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("iid", str);
                // The bundle becomes the default parameters, so "iid" is attached to events logged
                // afterwards through this FirebaseAnalytics instance.
                analytics.setDefaultEventParameters(bundle);
                return;
            case 1:
                DataExport2Activity dataExport2Activity = (DataExport2Activity) obj;
                int exportCode = DataExport2Activity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dataExport2Activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                Exception exception = task.getException();
                FirebaseUser user;
                if (exception != null) {
                    DataExportViewModel exportViewModel = dataExport2Activity.getViewModel();
                    exportViewModel.getClass();
                    // A network failure raises navigationEvent with Unit and no text. Any other
                    // exception sends its localized message, which may be null, through
                    // progressEvent.
                    if (exception instanceof FirebaseNetworkException) {
                        exportViewModel.navigationEvent.setValue(unit);
                    } else {
                        exportViewModel.progressEvent.setValue(exception.getLocalizedMessage());
                    }
                    Timber.Forest.getClass();
                    DebugLog.log();
                    // Every exception is recorded to Crashlytics, whichever event was raised.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                } else if (task.isSuccessful() && (user = FirebaseAuth.getInstance().getCurrentUser()) != null) {
                    // Reached only when the task has no exception, reports success and a Firebase
                    // user is signed in. A task with neither an exception nor success, or with no
                    // current user, changes nothing.
                    DataExportViewModel launchViewModel = dataExport2Activity.getViewModel();
                    launchViewModel.getClass();
                    // EmailLoadCoroutine gets the view model and the current user and runs in
                    // viewModelScope, so it is cancelled when that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(launchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailLoadCoroutine(launchViewModel, user, null));
                }
                break;
            default:
                // Any type other than 0 or 1 lands here; it follows the export branch but uses the
                // import screen's view model.
                DataImportActivity dataImportActivity = (DataImportActivity) obj;
                int importCode = DataImportActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dataImportActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    DataImportViewModel importViewModel = dataImportActivity.getViewModel();
                    importViewModel.getClass();
                    if (exception2 instanceof FirebaseNetworkException) {
                        // networkErrorEvents gets Unit for a FirebaseNetworkException, and other
                        // exceptions send their localized message to errorEvents.
                        importViewModel.networkErrorEvents.setValue(unit);
                    } else {
                        importViewModel.errorEvents.setValue(exception2.getLocalizedMessage());
                    }
                    Timber.Forest.getClass();
                    DebugLog.log();
                    FirebaseCrashlytics.getInstance().recordException(exception2);
                } else if (task.isSuccessful() && FirebaseAuth.getInstance().getCurrentUser() != null) {
                    DataImportViewModel fetchViewModel = dataImportActivity.getViewModel();
                    fetchViewModel.getClass();
                    // FetchDateCheck starts in the import view model's scope; unlike the export
                    // branch, the user object is not passed on.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(fetchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDateCheck(fetchViewModel, null));
                    return;
                }
                break;
        }
    }
}
