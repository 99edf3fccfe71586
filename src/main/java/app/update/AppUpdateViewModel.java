package app.update;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.y0_2;

import app.constant.Obligation;

import livedata.EventLiveData;

import repository.AnalyticsRepository;
import app.achievements.AppConfigRepository;

/**
 * Turns the launch arguments into observable data for the screen and offers one-shot events to
 * open the URL, dismiss and finish.
 */
public final class AppUpdateViewModel extends y0_2 {
    public final EventLiveData dismissEvent;
    public final EventLiveData finishEvent;
    public final AppUpdateArguments arguments;
    public final e0_2 buttonTitleData;
    public final EventLiveData openUrlEvent;
    public final e0_2 optionalData;
    public final e0_2 messageData;
    public final AppConfigRepository settings;
    public final AnalyticsRepository repository;

    public AppUpdateViewModel(AppUpdateArguments appUpdateArguments, AnalyticsRepository analyticsRepository, AppConfigRepository appConfigRepository) {
        this.arguments = appUpdateArguments;
        this.repository = analyticsRepository;
        this.settings = appConfigRepository;
        this.messageData = new e0_2();
        this.buttonTitleData = new e0_2();
        this.optionalData = new e0_2();
        this.openUrlEvent = new EventLiveData();
        this.dismissEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
        // These values are set once here and nothing in this class changes them later.
        this.messageData.k(appUpdateArguments.message);
        this.buttonTitleData.k(appUpdateArguments.buttonTitle);
        // True only for OPTIONAL. Any other obligation yields false.
        this.optionalData.k(Boolean.valueOf(appUpdateArguments.type == Obligation.OPTIONAL));
    }
}
