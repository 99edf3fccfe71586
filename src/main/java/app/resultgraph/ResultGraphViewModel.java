/*
 * Holds the state of the result graph screen: the launch arguments, the data sources, three
 * button-visibility LiveData, the graph data and a set of one-shot event holders. The constructor
 * sets button visibility from whether a daily date is present and then starts ChartLoader in
 * viewModelScope. Loading therefore begins when the view model is created and is cancelled when it
 * is cleared. ResultGraphClickListener calls into showVelnoVikStatus and showSaveDialog, and
 * CompletionUpdateAction and ResultGraphHandler case 0 call into completionEvent and
 * velnoVikFailedEvent.
 */
package app.resultgraph;

import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.velnovik.dao.GameHistoryDao2;

import app.livedata.EventLiveData;

import java.util.Date;

import app.prefs.ObviViaPrefs;
import androidx.lifecycle.ViewModelKt;

public final class ResultGraphViewModel extends ViewModel {
    public final ResultGraphArguments arguments;

    public final AnalyticsTracker analyticsTracker;
    public final VelnoVikRepository velnoVikRepository;
    public final GameHistoryDao2 gameHistoryDao;
    public final ObviViaPrefs obviViaPrefs;
    public final MutableLiveData graphData;
    public final MutableLiveData showBackButton;

    public final MutableLiveData showRetryButton;
    public final MutableLiveData showNextButton;
    public final EventLiveData openGameDetailEvent;

    public final EventLiveData openObviViaResultEvent;

    public final EventLiveData finishEvent;

    public final EventLiveData nextButtonEvent;

    public final EventLiveData showVelnoVikStatus;
    public final EventLiveData showSaveDialog;

    public final EventLiveData retryButtonEvent;

    public final EventLiveData completionEvent;

    public final EventLiveData backButtonEvent;
    public final EventLiveData velnoVikFailedEvent;
    /** A daily game's day: its games and their stamps (VelnoVik, loadHistory). */
    public final MutableLiveData finishScreen = new MutableLiveData();
    /**
     * Built last in the constructor, after every LiveData and event field is assigned, so the
     * callback receives a view model whose fields are already set.
     */
    public final ResultGraphBackCallback observer;

    /**
     * The injected fields and every LiveData are assigned before the coroutine launch at the end,
     * so ChartLoader never sees a field that is still unset.
     */
    public ResultGraphViewModel(ResultGraphArguments arguments, AnalyticsTracker analyticsTracker, VelnoVikRepository velnoVikRepository, GameHistoryDao2 gameHistoryDao, ObviViaPrefs obviViaPrefs) {
        this.arguments = arguments;
        this.analyticsTracker = analyticsTracker;
        this.velnoVikRepository = velnoVikRepository;
        this.gameHistoryDao = gameHistoryDao;
        this.obviViaPrefs = obviViaPrefs;
        this.graphData = new MutableLiveData();
        this.showBackButton = new MutableLiveData();
        this.showRetryButton = new MutableLiveData();
        this.showNextButton = new MutableLiveData();
        this.openGameDetailEvent = new EventLiveData();
        this.openObviViaResultEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
        this.nextButtonEvent = new EventLiveData();
        this.showVelnoVikStatus = new EventLiveData();
        this.showSaveDialog = new EventLiveData();
        this.retryButtonEvent = new EventLiveData();
        this.completionEvent = new EventLiveData();
        this.backButtonEvent = new EventLiveData();
        this.velnoVikFailedEvent = new EventLiveData();
        this.observer = new ResultGraphBackCallback(this);
        Date date = arguments.velnoVikDate;
        // Exactly one of the two flags is true. Example: a null date gives next true, retry true
        // and back false, and a daily date gives next false, retry false and back true.
        boolean isNotVelnoVik = date == null;
        boolean isVelnoVik = date != null;
        this.showNextButton.setValue(Boolean.valueOf(isNotVelnoVik));
        this.showRetryButton.setValue(Boolean.valueOf(isNotVelnoVik));
        this.showBackButton.setValue(Boolean.valueOf(isVelnoVik));
        // Runs on viewModelScope's main dispatcher with the default start, so it is scheduled as
        // soon as the constructor finishes. ChartLoader gets this view model and null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartLoader(this, null));
    }
}
