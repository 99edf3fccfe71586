/*
 * Holds the state of the detail screen for the date in ObviViaDetailArguments. That state is
 * LiveData for detail and level, plus one-shot EventLiveData channels for close, reset, open,
 * dialog, refresh and share. Construction launches ObviViaResultLoader in viewModelScope. share()
 * reads level, so it does nothing until level holds a value.
 */
package app.obvivia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.VelnoVikRepository;

import kotlin.Unit;

import org.threeten.bp.ZonedDateTime;
import app.data.entity.VelnoVikEntity;

import java.util.List;

import kotlin.collections.EmptyList;

import app.livedata.EventLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ObviViaDetailViewModel extends ViewModel {
    public final ObviViaDetailArguments args;
    public final VelnoVikRepository repository;
    /**
     * Raw MutableLiveData fields; level must hold an Integer, because share() casts its value.
     */
    public final MutableLiveData detail;
    public final MutableLiveData level;
    public final EventLiveData closeEvent;
    public final EventLiveData resetEvent;
    public final EventLiveData openEvent;
    public final EventLiveData dialogEvent;
    public final EventLiveData refreshEvent;
    public final EventLiveData shareEvent;
    /**
     * Starts as Kotlin's shared EmptyList, which is read-only until the field is replaced.
     */
    public List<VelnoVikEntity> items;

    public ObviViaDetailViewModel(ObviViaDetailArguments args, VelnoVikRepository repository) {
        this.args = args;
        this.repository = repository;
        this.detail = new MutableLiveData();
        this.level = new MutableLiveData();
        this.closeEvent = new EventLiveData();
        this.resetEvent = new EventLiveData();
        this.openEvent = new EventLiveData();
        this.dialogEvent = new EventLiveData();
        this.refreshEvent = new EventLiveData();
        this.shareEvent = new EventLiveData();
        this.items = (List) EmptyList.INSTANCE;
        // With the default start the loader is dispatched as soon as the view model is built, and
        // it is cancelled when viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObviViaResultLoader(this, null));
    }

    public final void share() {
        // A null level, as before any value is posted, makes share() return without firing
        // anything.
        Integer num = (Integer) this.level.getValue();
        if (num != null) {
            Unit unit = Unit.INSTANCE;
            this.resetEvent.setValue(unit);
            // Example: with level 3, observers get resetEvent and then a ShareContent holding the
            // converted args date and 3.
            ZonedDateTime date = app.util.DateUtils.toVelnoVikDate(this.args.date);
            ShareContent shareContent = new ShareContent(date, num.intValue());
            this.shareEvent.setValue(shareContent);
        }
    }
}
