package app.obvivia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.VelnoVikRepository;

import app.util.Unit;

import dates.DailyGameDate;

import java.util.List;

import collections.EmptyList;

import events.EventLiveData;

import launcher.CoroutineLauncher;

/**
 * Holds the state and one-shot events for the daily games detail screen.
 */
public final class ObviViaDetailViewModel extends ViewModel {
    public final ObviViaDetailArguments args;
    public final VelnoVikRepository repository;
    public final MutableLiveData detail;
    public final MutableLiveData level;
    public final EventLiveData closeEvent;
    public final EventLiveData resetEvent;
    public final EventLiveData openEvent;
    public final EventLiveData dialogEvent;
    public final EventLiveData refreshEvent;
    public final EventLiveData shareEvent;
    public List items;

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
        // items starts as an empty list, not null, so readers can iterate it before loading
        // finishes.
        this.items = EmptyList.INSTANCE;
        // Loading starts as soon as the view model is built, so level may still be unset when the
        // first click arrives.
        CoroutineLauncher.launch(com.bumptech.glide.d_2.F(this), null, new ObviViaResultLoader(this, null), 3);
    }

    /**
     * Does nothing until level has a value. After that it posts resetEvent and then shareEvent
     * with the date and level.
     */
    public final void share() {
        Integer num = (Integer) this.level.d();
        if (num != null) {
            Unit unit = Unit.INSTANCE;
            this.resetEvent.k(unit);
            DailyGameDate date = com.bumptech.glide.d_2.j0(this.args.date);
            ShareContent shareContent = new ShareContent(date, num.intValue());
            this.shareEvent.k(shareContent);
        }
    }
}
