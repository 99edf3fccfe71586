/*
 * Holds state for a screen of daily games: live data holders and one-shot event holders that the
 * UI observes, plus the current list of games and a day index. Construction decides at once
 * whether the arguments' date falls on today and publishes that in dailyStatus. It then starts a
 * reload-check coroutine on the IO dispatcher in the view model's scope. startObviVia reports a
 * session start to analytics, logs an extra first-time event unless the stored first-clear flag is
 * set, and then forwards the games and day index to the tracker.
 */
package app.valvotro;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.ParametersBuilder;

import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.geometry.VelnoVikDto;
import app.prefs.ObviViaPrefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import app.livedata.EventLiveData;
import app.util.DateUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ObviViaViewModel extends ViewModel {
    public final ObviViaArguments repository;
    public final AnalyticsTracker analytics;
    public final VelnoVikRepository preferences;
    public final ObviViaPrefs settings;

    public final MutableLiveData dailyStatus;
    public final MutableLiveData clearedGames;
    public final MutableLiveData gameStates;
    public final MutableLiveData hints;
    public final MutableLiveData scores;
    public final MutableLiveData timers;
    public final MutableLiveData levels;
    
    public final EventLiveData firstGameStats;
    public final EventLiveData secondGameStats;
    public final EventLiveData thirdGameStats;
    public final EventLiveData fourthGameStats;
    public final EventLiveData fifthGameStats;
    public final EventLiveData sixthGameStats;

    /**
     * Starts as the shared empty list, so any read before a loaded list is assigned sees zero
     * games; startObviVia would then log the first variant of the first-time event.
     */
    public List<VelnoVikDto> games;
    public int dayIndex;

    public ObviViaViewModel(ObviViaArguments repository, 
                                 AnalyticsTracker analytics, 
                                 VelnoVikRepository preferences, 
                                 ObviViaPrefs settings) {
        this.repository = repository;
        this.analytics = analytics;
        this.preferences = preferences;
        this.settings = settings;
        
        this.dailyStatus = new MutableLiveData();
        this.clearedGames = new MutableLiveData();
        this.gameStates = new MutableLiveData();
        this.hints = new MutableLiveData();
        this.scores = new MutableLiveData();
        this.timers = new MutableLiveData();
        this.levels = new MutableLiveData();
        
        this.firstGameStats = new EventLiveData();
        this.secondGameStats = new EventLiveData();
        this.thirdGameStats = new EventLiveData();
        this.fourthGameStats = new EventLiveData();
        this.fifthGameStats = new EventLiveData();
        this.sixthGameStats = new EventLiveData();
        
        this.games = (List) EmptyList.INSTANCE;

        // Compares the arguments' date with the current time, using the calendar from DateUtils.
        // The value is set before the coroutine is launched, so dailyStatus is already filled when
        // that coroutine starts.
        Calendar calendar = DateUtils.calendar();
        Date today = new Date();
        boolean status = DateUtils.isSameDay(calendar, repository.date, today);
        this.dailyStatus.setValue(status);

        // Launched after every field is assigned, because the coroutine receives this instance and
        // runs on an IO thread; it is cancelled together with the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadCheckCoroutine(this, null));
    }

    public static final Object startObviVia(ObviViaViewModel viewModel, Continuation continuation) {
        // A missing key reads as false, so on a fresh install the first-time events below are
        // logged.
        boolean isFirstClear = viewModel.settings.prefs.getBoolean("is_first_daily_games_clear", false);
        AnalyticsTracker analyticsTracker = viewModel.analytics;
        
        if (!isFirstClear) {
            int clearedCount = 0;
            for (VelnoVikDto game : (Iterable<VelnoVikDto>) viewModel.games) {
                // Counts the completed games; the negative check only catches int wraparound past
                // Integer.MAX_VALUE, and in that case it throws.
                if (game.isCompleted() && ++clearedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            
            // Zero, one, and two or more completed games select events 1, 2 and 3; for example,
            // two completed games out of five log start_first_daily_games3.
            if (clearedCount == 0) {
                analyticsTracker.getFirebaseAnalytics().logEvent("start_first_daily_games1", new ParametersBuilder().getBundle());
            } else if (clearedCount == 1) {
                analyticsTracker.getFirebaseAnalytics().logEvent("start_first_daily_games2", new ParametersBuilder().getBundle());
            } else {
                analyticsTracker.getFirebaseAnalytics().logEvent("start_first_daily_games3", new ParametersBuilder().getBundle());
            }
        }
        
        // May suspend: if the tracker returns the suspension marker, it is passed up unchanged so
        // the caller suspends; otherwise the call has finished and Unit is returned.
        Object result = analyticsTracker.logStartVelnoVik(viewModel.games, viewModel.dayIndex, continuation);
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
