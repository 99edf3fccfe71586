package app.music;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.y0_2;

import app.ads.AdManager;
import async.CoroutineLauncher;
import app.coroutine.dispatch.AppDispatchers;
import app.velnovik.dao.PianoMusicDao;
import app.achievements.AnalyticsTracker;
import app.achievements.GameQueryDao;
import event.EventLiveData;

/**
 * ViewModel for the piano music list. It holds the music list and one-shot events for unlocked,
 * locked, loading and error states.
 */
public final class MusicViewModel extends y0_2 {
    public int count;
    public final PianoMusicsArguments repository;
    public final AnalyticsTracker analytics;
    public final GameQueryDao settings;
    public final PianoMusicDao pianoMusicDao;
    public final AdManager adManager;
    public final e0_2 musics;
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
        this.musics = new e0_2();
        this.unlocked = new EventLiveData();
        this.locked = new EventLiveData();
        this.loading = new EventLiveData();
        this.error = new EventLiveData();
        // Native ad loading is launched from the constructor on the background dispatcher. It
        // therefore starts before any view observes musics or the events.
        CoroutineLauncher.launch(com.bumptech.glide.d_2.F(this), AppDispatchers.background, new NativeAdsLoader(this, null), 2);
    }
}
