package app.valvotro;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import analytics.BundleBuilder;

import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.geometry.VelnoVikDto;
import app.prefs.ObviViaPrefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the state for one day's set of daily games. The day comes from the arguments passed in,
 * and its position is kept in dayIndex.
 */
public final class ObviViaViewModel extends ViewModel {
    public final ObviViaArguments repository;
    public final AnalyticsTracker analytics;
    public final VelnoVikRepository preferences;
    public final ObviViaPrefs settings;

    public final e0_2 dailyStatus;
    public final e0_2 clearedGames;
    public final e0_2 gameStates;
    public final e0_2 hints;
    public final e0_2 scores;
    public final e0_2 timers;
    public final e0_2 levels;
    
    public final livedata.EventLiveData firstGameStats;
    public final livedata.EventLiveData secondGameStats;
    public final livedata.EventLiveData thirdGameStats;
    public final livedata.EventLiveData fourthGameStats;
    public final livedata.EventLiveData fifthGameStats;
    public final livedata.EventLiveData sixthGameStats;

    public List games;
    public int dayIndex;

    public ObviViaViewModel(ObviViaArguments repository, 
                                 AnalyticsTracker analytics, 
                                 VelnoVikRepository preferences, 
                                 ObviViaPrefs settings) {
        this.repository = repository;
        this.analytics = analytics;
        this.preferences = preferences;
        this.settings = settings;
        
        this.dailyStatus = new e0_2();
        this.clearedGames = new e0_2();
        this.gameStates = new e0_2();
        this.hints = new e0_2();
        this.scores = new e0_2();
        this.timers = new e0_2();
        this.levels = new e0_2();
        
        this.firstGameStats = new livedata.EventLiveData();
        this.secondGameStats = new livedata.EventLiveData();
        this.thirdGameStats = new livedata.EventLiveData();
        this.fourthGameStats = new livedata.EventLiveData();
        this.fifthGameStats = new livedata.EventLiveData();
        this.sixthGameStats = new livedata.EventLiveData();
        
        this.games = kd.p_2.a;

        Calendar calendar = dates.DateUtils.createCalendar();
        Date today = new Date();
        // dailyStatus is true only when the arguments' date falls on the same calendar day as the
        // device clock at construction time. It is not recomputed when midnight passes.
        boolean status = dates.DateUtils.isSameDay(calendar, repository.date, today);
        this.dailyStatus.k(status);

        b6.e_2.f0(com.bumptech.glide.d_2.F(this), de.c0_2.b, 
            new ReloadCheckCoroutine(this, null), 2);
    }

    public static final Object startObviVia(ObviViaViewModel viewModel, nd.d_2 continuation) {
        // Once "is_first_daily_games_clear" is set, the first-run funnel events below are skipped
        // and only the per-game start is logged.
        boolean isFirstClear = viewModel.settings.prefs.getBoolean("is_first_daily_games_clear", false);
        AnalyticsTracker analyticsTracker = viewModel.analytics;
        
        if (!isFirstClear) {
            int clearedCount = 0;
            for (VelnoVikDto game : (Iterable<VelnoVikDto>) viewModel.games) {
                // The count can only go negative by int overflow, so the throw path runs only past
                // Integer.MAX_VALUE completed games.
                if (game.isCompleted() && ++clearedCount < 0) {
                    cd.b_2.R0();
                    throw null;
                }
            }
            
            // A count of 0 logs "...1", 1 logs "...2", and any higher count logs "...3".
            if (clearedCount == 0) {
                analyticsTracker.getAnalytics().a((Bundle) new BundleBuilder(14).bundle, "start_first_daily_games1");
            } else if (clearedCount == 1) {
                analyticsTracker.getAnalytics().a((Bundle) new BundleBuilder(14).bundle, "start_first_daily_games2");
            } else {
                analyticsTracker.getAnalytics().a((Bundle) new BundleBuilder(14).bundle, "start_first_daily_games3");
            }
        }
        
        Object result = analyticsTracker.logStartVelnoVik(viewModel.games, viewModel.dayIndex, continuation);
        // A suspension marker is passed back so the coroutine resumes later; any other result from
        // the log call is dropped.
        if (result != od.a_2.COROUTINE_SUSPENDED) {
            return jd.w_2.a;
        }
        return result;
    }
}
