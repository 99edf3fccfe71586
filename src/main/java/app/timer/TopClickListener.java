/*
 * One click listener class serves many controls on TopActivity, with index choosing the behaviour.
 * Every branch fetches the activity's HistoryViewModel and acts only through it. Most branches
 * post events such as closeMenuEvent followed by a navigation or button event. Some read and then
 * clear shared view-model state such as summaryDate and recommendedApp, and some launch a
 * coroutine in the view model's scope. Indexes 0 to 16 each have a case, and any other index falls
 * to default.
 */
package app.timer;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.valvotro.ObviViaArguments;

import app.obvivia.ObviViaDetailArguments;

import app.util.DateUtils;

import info.velreto.braintraining.ui.top.TopActivity;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.webapi.response.AppNotificationResponse;
import app.webapi.response.RecommendedAppResponse;

import kotlin.Unit;

import app.achievements.AppConfigRepository;
import androidx.lifecycle.ViewModelKt;

public final class TopClickListener
        implements android.view.View.OnClickListener
{

    public final int index;
    public final TopActivity activity;

    public TopClickListener(TopActivity topActivity, int i)
    {
        super();
        index = i;
        activity = topActivity;
    }

    /**
     * Each branch checks activity with checkNotNullParameter before use, so a null activity fails
     * with NullPointerException naming this$0.
     */
    @Override
    public final void onClick(View view)
    {
        // One shared Unit is sent as the payload of every event that carries no data.
        Unit unit1 = Unit.INSTANCE;
        // The order of the case labels does not affect matching: default sits before case 16 but
        // still handles only indexes outside 0 to 16.
        switch(index) {
            case 0: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                // Nothing happens when no entry matches or the matching entry has no url; in both
                // cases the menu stays open.
                AppNotificationResponse notification = viewModel.localStore.findMatchingEntry();
                if(notification != null) {
                    String url = notification.url;
                    if(url == null)
                        break;
                    viewModel.openUrlEvent.setValue(url);
                    viewModel.closeMenuEvent.setValue(unit1);
                    viewModel.analytics.getClass();
                }
                break;
            }

            // Needs summaryDate, and the click is ignored when none is set. The date is read but
            // not cleared, unlike in case 12.
            case 1: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                Date date = viewModel.summaryDate;
                if(date != null) {
                    viewModel.closeMenuEvent.setValue(unit1);
                    ObviViaDetailArguments arguments = new ObviViaDetailArguments(date);
                    viewModel.openObviViaDetailEvent.setValue(arguments);
                }
                break;
            }

            case 2: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                // Unlike cases 1 and 12, this uses a date derived from the current time by
                // DateUtils.startOfDay, so it works without a summaryDate.
                Date date = DateUtils.startOfDay(DateUtils.calendar(), new Date());
                ObviViaArguments arguments = new ObviViaArguments(date);
                viewModel.openObviViaEvent.setValue(arguments);
                viewModel.analytics.getClass();
                break;
            }

            // Cases 3 to 6 share one shape: close the menu first, then post that button's own
            // event.
            case 3: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.button3ClickEvent.setValue(unit1);
                viewModel.analytics.getClass();
                break;
            }

            case 4: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.button4ClickEvent.setValue(unit1);
                viewModel.analytics.getClass();
                break;
            }

            case 5: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.button5ClickEvent.setValue(unit1);
                viewModel.analytics.getClass();
                break;
            }

            case 6: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.button6ClickEvent.setValue(unit1);
                viewModel.analytics.getClass();
                break;
            }

            // Cases 7 and 8 both close the recommendation, store the package name under
            // LAST_RECOMMENDED_APP and clear recommendedApp. Only case 7 also closes the menu and
            // opens the store page.
            case 7: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeRecommendationEvent.setValue(unit1);
                RecommendedAppResponse recommendedApp = viewModel.recommendedApp;
                // With no recommendedApp, only the close event is posted, so every click after the
                // first does nothing more than that.
                if(recommendedApp == null)
                    break;
                viewModel.analytics.getClass();
                AppConfigRepository store = viewModel.localStore;
                store.getClass();
                String packageName = recommendedApp.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // apply writes the preference asynchronously and reports no failure.
                store.prefs.prefs.edit().putString("LAST_RECOMMENDED_APP", packageName).apply();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.openStoreEvent.setValue(packageName);
                // recommendedApp is cleared last, after packageName has already been copied out
                // for the store event.
                viewModel.recommendedApp = null;
                break;
            }

            // Dismiss path: the package name is still recorded, but no store page is opened and
            // the menu is left as it is.
            case 8: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeRecommendationEvent.setValue(unit1);
                RecommendedAppResponse recommendedApp = viewModel.recommendedApp;
                if(recommendedApp == null)
                    break;
                viewModel.analytics.getClass();
                AppConfigRepository store = viewModel.localStore;
                store.getClass();
                String packageName = recommendedApp.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                store.prefs.prefs.edit().putString("LAST_RECOMMENDED_APP", packageName).apply();
                viewModel.recommendedApp = null;
                break;
            }

            case 9: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                // Coroutines launched in viewModelScope are cancelled when the view model is
                // cleared; the click returns at once without waiting for them.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollJob(viewModel, null));
                break;
            }

            // Same launch pattern as case 9, this time with RefreshJob.
            case 10: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(viewModel, null));
                break;
            }

            // Runs unconditionally, unlike case 12, which posts reloadEvent only when summaryDate
            // is set.
            case 11: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.closeMenuEvent.setValue(unit1);
                viewModel.analytics.getClass();
                viewModel.button11ClickEvent.setValue(unit1);
                viewModel.reloadEvent.setValue(unit1);
                break;
            }

            // summaryDate is consumed here: it is set to null after the events, so a second click
            // does nothing until a new date is stored.
            case 12: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                Date date = viewModel.summaryDate;
                if(date != null) {
                    viewModel.closeMenuEvent.setValue(unit1);
                    viewModel.analytics.getClass();
                    ObviViaArguments arguments = new ObviViaArguments(date);
                    viewModel.openObviViaEvent.setValue(arguments);
                    viewModel.reloadEvent.setValue(unit1);
                    viewModel.summaryDate = null;
                }
                break;
            }

            // Cases 13 to 15 do the same thing: each just calls reset on the view model.
            case 13: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().reset();
                break;
            }

            case 14: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().reset();
                break;
            }

            case 15: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().reset();
                break;
            }

            // Reached only for indexes below 0 or above 16; it launches NextDayLoadCoroutine the
            // same way as the other coroutine cases.
            default: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextDayLoadCoroutine(viewModel, null));
                break;
            }

            // Launches DateSyncJob the same way as case 9.
            case 16: {
                int flag = TopActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HistoryViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateSyncJob(viewModel, null));
                break;
            }
        }
    }
}
