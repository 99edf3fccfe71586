/*
 * Holds the data export screen's state: a tracker and a file storage passed in, and eight event
 * channels created anew with each instance. The channels only carry signals, and which ones are
 * posted or observed depends on the screen code; DataExportClickListener posts finishEvent and
 * signInEvent.
 */
package app.auth;

import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import app.achievements.FileStorage;

import app.livedata.EventLiveData;

public final class DataExportViewModel extends ViewModel {

    public final AnalyticsTracker repository;

    public final FileStorage preferences;

    public final EventLiveData signInEvent;

    public final EventLiveData signOutEvent;

    public final EventLiveData uploadEvent;

    public final EventLiveData errorEvent;

    public final EventLiveData navigationEvent;

    public final EventLiveData progressEvent;

    public final EventLiveData dismissEvent;

    public final EventLiveData finishEvent;

    public DataExportViewModel(AnalyticsTracker analyticsTracker, FileStorage fileStorage) {
        this.repository = analyticsTracker;
        this.preferences = fileStorage;
        this.signInEvent = new EventLiveData();
        this.signOutEvent = new EventLiveData();
        this.uploadEvent = new EventLiveData();
        this.errorEvent = new EventLiveData();
        this.navigationEvent = new EventLiveData();
        this.progressEvent = new EventLiveData();
        this.dismissEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
    }
}
