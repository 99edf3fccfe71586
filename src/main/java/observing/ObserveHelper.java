package observing;

import androidx.lifecycle.LiveData;

import app.game2.FunctionObserver;
import app.timer.HistoryViewModel;
import info.velreto.braintraining.ui.top.TopActivity;
import kotlin.jvm.functions.Function1;

/**
 * Observes one of the top screen's events for the activity's lifecycle and hands back the view
 * model, so the next event can be read from it.
 */
public final class ObserveHelper {
    private ObserveHelper() {
    }

    public static HistoryViewModel observeAndGetViewModel(int kind, Function1 binder, LiveData event, TopActivity activity) {
        event.observe(activity, new FunctionObserver(kind, binder));
        return activity.getViewModel();
    }
}
