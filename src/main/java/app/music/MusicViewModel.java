package app.music;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.AdManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.velnovik.dao.PianoMusicDao;
import app.achievements.AnalyticsTracker;
import app.achievements.GameQueryDao;
import app.livedata.EventLiveData;
import androidx.lifecycle.ViewModelKt;

/**
 * ViewModel for the piano music list. It holds the music list and one-shot events for unlocked,
 * locked, loading and error states.
 */
public final class MusicViewModel extends ViewModel {
    public int count;
    public final PianoMusicsArguments repository;
    public final AnalyticsTracker analytics;
    public final GameQueryDao settings;
    public final PianoMusicDao pianoMusicDao;
    public final AdManager adManager;
    public final MutableLiveData musics;
    public final EventLiveData unlocked;
    public final EventLiveData locked;
    public final EventLiveData loading;
    public final EventLiveData error;

    public MusicViewModel(PianoMusicsArguments repository, AnalyticsTracker analytics, GameQueryDao settings, PianoMusicDao store, AdManager adManager) {
        this.repository = repository;
        this.analytics = analytics;
        this.settings = settings;
        this.pianoMusicDao = store;
        this.adManager = adManager;
        this.musics = new MutableLiveData();
        this.unlocked = new EventLiveData();
        this.locked = new EventLiveData();
        this.loading = new EventLiveData();
        this.error = new EventLiveData();
        // Native ad loading is launched from the constructor on the background dispatcher. It
        // therefore starts before any view observes musics or the events.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NativeAdsLoader(this, null));
    }

    /** The music store (the list's loaders read it under this name). */
    public final dao.PianoMusicDao getSettingsStore() {
        return this.pianoMusicDao;
    }

    /** The list of musics and the ad (the list's loaders set it under this name). */
    public final MutableLiveData getMusicsLiveData() {
        return this.musics;
    }

    /** A music to play was picked: its GameArguments (the list opens the piano game). */
    public final EventLiveData getLoadingFlow() {
        return this.loading;
    }

    /** A music was picked before the tutorial was watched: its TutorialArguments. */
    public final EventLiveData getErrorFlow() {
        return this.error;
    }
}
