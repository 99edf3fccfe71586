/*
 * One class serves as a chart selection listener, a layout bounds callback and a flow collector,
 * and kind picks what each method does with target. For bounds, kind 0 measures horizontally
 * against a LayoutManagerBase and any other kind measures vertically. For chart selection, kinds 0
 * to 2 update the line, radar or bar data held by a ReportActivity view model, and other kinds
 * forward to an AchievementAdapter. For collected emissions, each kind from 0 to 5 and the default
 * stop or reset work on a different screen or view model. The same number means different things
 * in each role.
 */
package app.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.achievement.AchievementAdapter;
import avoidance.SoundPlayer;
import checks.RuntimeChecks;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import core.UnitValue;
import coroutines.JobCancellation;
import coroutines.Resumable;
import app.sybefen.ObviViaViewModel;
import databinding.DualTaskBinding;
import flow.Collector;
import app.geometry.BarGraphData;
import app.geometry.LineGraphData;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;
import info.velreto.braintraining.ui.games.calculation.CalculationActivity;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;
import info.velreto.braintraining.ui.report.ReportActivity;

import java.util.Date;

import jobs.TaskHandle;
import recycler.BoundsCallback;
import recycler.LayoutManagerBase;
import recycler.LayoutParamsBase;
import app.report2.ReportObviViaLevelGraphData;
import app.report2.ReportGameTypeRadarChartData;
import app.startup.GameScreenBase;
import app.piano.SyncViewModel;

public final class ReportChartCallbacks implements OnChartValueSelectedListener, BoundsCallback, Collector {

    /**
     * Fixed at construction. It chooses the branch in every method and also decides which type
     * target is cast to.
     */
    public final int kind;
    /**
     * Cast to the type that the current method and kind expect. A kind that does not match the
     * object given here throws ClassCastException on first use.
     */
    public final Object target;

    public ReportChartCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns the usable extent: width minus right padding for kind 0, otherwise height minus
     * bottom padding. For example, a width of 1080 with right padding 24 gives 1056.
     */
    public int getScrollRange() {
        int i;
        int i2;
        switch (this.kind) {
            case 0: {
                LayoutManagerBase layoutManager = (LayoutManagerBase) this.target;
                i = layoutManager.width;
                i2 = layoutManager.paddingRight();
                break;
            }
            default: {
                LayoutManagerBase layoutManager2 = (LayoutManagerBase) this.target;
                i = layoutManager2.height;
                i2 = layoutManager2.paddingBottom();
                break;
            }
        }
        return i - i2;
    }

    /**
     * Returns the view's far edge including its decoration and margin: right for kind 0, otherwise
     * bottom. For example, right 500, decoration 8 and margin 16 give 524.
     */
    public int getRightEdge(View view) {
        int edge;
        int i;
        switch (this.kind) {
            case 0: {
                ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsBase) view.getLayoutParams();
                ((LayoutManagerBase) this.target).getClass();
                int right = view.getRight();
                edge = LayoutManagerBase.rightDecorationWidth(view) + right;
                i = layoutParams.rightMargin;
                break;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams2 = (LayoutParamsBase) view.getLayoutParams();
                ((LayoutManagerBase) this.target).getClass();
                int bottom = view.getBottom();
                edge = LayoutManagerBase.bottomDecorationHeight(view) + bottom;
                i = layoutParams2.bottomMargin;
                break;
            }
        }
        return edge + i;
    }

    @Override
    public Object emit(Object obj, Resumable continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            case 1: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            case 2: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            case 3: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            case 4: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            case 5: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
            default: {
                UnitValue emitted = (UnitValue) obj;
                handleEmission();
                return unit;
            }
        }
    }

    /**
     * Runs the action for this collector's kind and always returns UnitValue.INSTANCE.
     */
    public UnitValue handleEmission() {
        UnitValue unit = UnitValue.INSTANCE;
        Date date = null;
        switch (this.kind) {
            case 0:
                ((GameScreenBase) this.target).onStop();
                return unit;
            case 1: {
                ObviViaViewModel obviViaViewModel = (ObviViaViewModel) this.target;
                // A stored value of 0, the default when nothing was saved, leaves date null so no
                // event fires.
                long j = obviViaViewModel.analytics.preferences.getLong("last_app_stopped_at", 0L);
                if (j > 0L) {
                    date = new Date(j);
                }
                // Only counts when the app was stopped for at least a minute
                if (date != null && new Date().getTime() - date.getTime() >= 60000L) {
                    // For example, a stop recorded 90,000 ms ago fires the click event, while one
                    // 30,000 ms ago does not.
                    obviViaViewModel.clickEvent.setValue(unit);
                }
                return unit;
            }
            case 2: {
                AvoidanceActivity avoidanceActivity = (AvoidanceActivity) this.target;
                TaskHandle gameJob = avoidanceActivity.gameJob;
                if (gameJob != null) {
                    JobCancellation.cancel(gameJob);
                }
                // The field is cleared after cancelling, so later code that checks for a running
                // game job sees none.
                avoidanceActivity.gameJob = null;
                // Playback is cancelled before the idling sound is stopped, so the playback job
                // cannot start it again after the stop.
                SoundPlayer player = avoidanceActivity.soundPlayer();
                TaskHandle playbackJob = player.playbackJob;
                if (playbackJob != null) {
                    JobCancellation.cancel(playbackJob);
                }
                player.stopSound(R.raw.car_idling);
                return unit;
            }
            case 3:
                ((CalculationActivity) this.target).isProcessing = false;
                return unit;
            case 4: {
                CrossingActivity crossingActivity = (CrossingActivity) this.target;
                TaskHandle crossingJob = crossingActivity.gameJob;
                if (crossingJob != null) {
                    JobCancellation.cancel(crossingJob);
                }
                crossingActivity.gameJob = null;
                return unit;
            }
            case 5: {
                DualTaskBinding binding = ((PellaZoActivity) this.target).binding;
                if (binding == null) {
                    // failUninitialized is expected to throw. The throw after it makes sure this
                    // branch never goes on with a null binding.
                    RuntimeChecks.failUninitialized("binding");
                    throw null;
                }
                PellaZoActionView pellaZoActionView = (PellaZoActionView) binding.headerView;
                // Cancels any running action on the header view and clears it, so a later action
                // can start a fresh job.
                TaskHandle actionJob = pellaZoActionView.actionJob;
                if (actionJob != null) {
                    JobCancellation.cancel(actionJob);
                }
                pellaZoActionView.actionJob = null;
                return unit;
            }
            default: {
                SyncViewModel syncViewModel = (SyncViewModel) this.target;
                TaskHandle loadJob = syncViewModel.loadJob;
                if (loadJob != null) {
                    JobCancellation.cancel(loadJob);
                }
                syncViewModel.loadJob = null;
                return unit;
            }
        }
    }

    /**
     * Returns the view's near edge outside its decoration and margin: left for kind 0, otherwise
     * top. For example, left 100, decoration 8 and margin 16 give 76.
     */
    public int getLeftEdge(View view) {
        int top;
        int i;
        switch (this.kind) {
            case 0: {
                ViewGroup.MarginLayoutParams layoutParams = (LayoutParamsBase) view.getLayoutParams();
                ((LayoutManagerBase) this.target).getClass();
                top = view.getLeft() - LayoutManagerBase.leftDecorationWidth(view);
                i = layoutParams.leftMargin;
                break;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams2 = (LayoutParamsBase) view.getLayoutParams();
                ((LayoutManagerBase) this.target).getClass();
                top = view.getTop() - LayoutManagerBase.topDecorationHeight(view);
                i = layoutParams2.topMargin;
                break;
            }
        }
        return top - i;
    }

    @Override
    public void onNothingSelected() {
        switch (this.kind) {
            case 0: {
                ReportActivity reportActivity = (ReportActivity) this.target;
                MutableLiveData filterLive = reportActivity.viewModel().getLevelGraphData();
                ReportObviViaLevelGraphData levelGraphData = (ReportObviViaLevelGraphData) filterLive.getValue();
                if (levelGraphData != null) {
                    filterLive.setValue(ReportObviViaLevelGraphData.withGraphData(levelGraphData, LineGraphData.withHighlight(levelGraphData.graphData, null)));
                }
                return;
            }
            case 1: {
                ReportActivity reportActivity2 = (ReportActivity) this.target;
                MutableLiveData bannerLive = reportActivity2.viewModel().getResultLive();
                ReportGameTypeRadarChartData radarChartData = (ReportGameTypeRadarChartData) bannerLive.getValue();
                if (radarChartData != null) {
                    bannerLive.setValue(ReportGameTypeRadarChartData.withHighlight(radarChartData, null));
                }
                return;
            }
            case 2: {
                ReportActivity reportActivity3 = (ReportActivity) this.target;
                MutableLiveData resultLive = reportActivity3.viewModel().getHourlyGraphLive();
                BarGraphData barGraphData = (BarGraphData) resultLive.getValue();
                if (barGraphData != null) {
                    resultLive.setValue(BarGraphData.withHighlight(barGraphData, null));
                }
                return;
            }
            default:
                ((AchievementAdapter) this.target).onReportClick.invoke();
                return;
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                if (highlight != null) {
                    ReportActivity reportActivity = (ReportActivity) this.target;
                    ItemViewModel v = reportActivity.viewModel();
                    v.clickEvent.setValue(unit);
                    MutableLiveData filterLive = v.getLevelGraphData();
                    ReportObviViaLevelGraphData levelGraphData = (ReportObviViaLevelGraphData) filterLive.getValue();
                    if (levelGraphData != null) {
                        // The stored data is replaced with a copy that carries the new highlight
                        // instead of being changed in place, so observers receive a new value.
                        filterLive.setValue(ReportObviViaLevelGraphData.withGraphData(levelGraphData, LineGraphData.withHighlight(levelGraphData.graphData, highlight)));
                    }
                }
                return;
            case 1:
                if (highlight != null) {
                    ReportActivity reportActivity2 = (ReportActivity) this.target;
                    ItemViewModel v2 = reportActivity2.viewModel();
                    v2.clickEvent.setValue(unit);
                    MutableLiveData bannerLive = v2.getResultLive();
                    ReportGameTypeRadarChartData radarChartData = (ReportGameTypeRadarChartData) bannerLive.getValue();
                    if (radarChartData != null) {
                        bannerLive.setValue(ReportGameTypeRadarChartData.withHighlight(radarChartData, highlight));
                    }
                }
                return;
            case 2:
                if (highlight != null) {
                    ReportActivity reportActivity3 = (ReportActivity) this.target;
                    ItemViewModel v3 = reportActivity3.viewModel();
                    v3.clickEvent.setValue(unit);
                    MutableLiveData resultLive = v3.getHourlyGraphLive();
                    BarGraphData barGraphData = (BarGraphData) resultLive.getValue();
                    if (barGraphData != null) {
                        resultLive.setValue(BarGraphData.withHighlight(barGraphData, highlight));
                    }
                }
                return;
            default:
                if (highlight != null) {
                    ((AchievementAdapter) this.target).onGraphSelected.invoke(highlight);
                }
                return;
        }
    }
}
