/*
 * Holds the update screen's state: three observable values and three one-shot events. The values
 * are filled once from the arguments at construction: the message, the button label, and whether
 * the update is optional. The click listener fires the events to open the URL, dismiss and finish.
 * The view model also keeps the analytics tracker and the config repository that the click
 * branches use.
 */
package app.update;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.constant.Obligation;

import app.livedata.EventLiveData;

import app.achievements.AnalyticsTracker;
import app.achievements.AppConfigRepository;

public final class AppUpdateViewModel extends ViewModel {
    public final EventLiveData dismissEvent;
    public final EventLiveData finishEvent;
    public final AppUpdateArguments arguments;
    public final MutableLiveData buttonTitleData;
    public final EventLiveData openUrlEvent;
    public final MutableLiveData optionalData;
    public final MutableLiveData messageData;
    public final AppConfigRepository settings;
    public final AnalyticsTracker repository;

    public AppUpdateViewModel(AppUpdateArguments appUpdateArguments, AnalyticsTracker analyticsRepository, AppConfigRepository appConfigRepository) {
        this.arguments = appUpdateArguments;
        this.repository = analyticsRepository;
        this.settings = appConfigRepository;
        this.messageData = new MutableLiveData();
        this.buttonTitleData = new MutableLiveData();
        this.optionalData = new MutableLiveData();
        this.openUrlEvent = new EventLiveData();
        this.dismissEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
        // Values are set in the constructor, so observers attached later still receive them.
        this.messageData.setValue(appUpdateArguments.message);
        this.buttonTitleData.setValue(appUpdateArguments.buttonTitle);
        // True only for Obligation.OPTIONAL; every other obligation type gives false.
        this.optionalData.setValue(Boolean.valueOf(appUpdateArguments.type == Obligation.OPTIONAL));
    }
}
