/*
 * Holds the licence screen's state: a LiveData list of licence items filled once at creation, plus
 * EventLiveData streams carrying addresses to open and messages.
 */
package license;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.livedata.EventLiveData;

public final class LicenseViewModel extends ViewModel {
	public final AnalyticsTracker repository;
	public final MutableLiveData licenses;
	public final EventLiveData urlEvents;
	public final EventLiveData messageEvents;

	public LicenseViewModel(AnalyticsTracker repository) {
		this.repository = repository;
		this.licenses = new MutableLiveData();
		this.urlEvents = new EventLiveData();
		this.messageEvents = new EventLiveData();
		// Loading starts at once in viewModelScope, so the list arrives without any call from the
		// screen, and the job is cancelled when the ViewModel is cleared.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLicensesCoroutine(this, null));
	}

	/** A licence row was tapped: the screen opens the licence's text (the licence list's item click). */
	public final void onItemClick(LicenseItem item) {
		this.urlEvents.setValue(item.urlString);
	}
}
