/*
 * Handles clicks on several ObviViaActivity views, chosen by action. Actions 0, 2 and 3 launch a
 * coroutine in the view model's viewModelScope: ObviViaLoadCoroutine on the IO dispatcher, then
 * LoadItemsCoroutine and SelectEntryCoroutine with no extra context. Action 1 finishes the
 * activity. Any other action sets Unit on both the secondGameStats and fifthGameStats values.
 */
package app.valvotro;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import info.velreto.braintraining.ui.obvivia.ObviViaActivity;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class ObviViaClickListener implements View.OnClickListener {
    /**
     * Chosen at construction; action 4 and every value above 3 fall to the default branch.
     */
    public final int action;
    public final ObviViaActivity activity;

    public ObviViaClickListener(ObviViaActivity obviViaActivity, int i) {
        this.action = i;
        this.activity = obviViaActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ObviViaActivity obviViaActivity = this.activity;
        switch (i) {
            case 0:
                KProperty[] properties = ObviViaActivity.delegatedProperties;
                // A null activity is rejected under the Kotlin name this$0.
                Intrinsics.checkNotNullParameter(obviViaActivity, "this$0");
                ObviViaViewModel v = obviViaActivity.getViewModel();
                v.getClass();
                // Coroutines in viewModelScope are cancelled when the view model is cleared, so
                // this load does not outlive the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(v), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ObviViaLoadCoroutine(v, null));
                return;
            case 1:
                KProperty[] properties2 = ObviViaActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(obviViaActivity, "this$0");
                obviViaActivity.finish();
                return;
            case 2:
                KProperty[] properties3 = ObviViaActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(obviViaActivity, "this$0");
                ObviViaViewModel v2 = obviViaActivity.getViewModel();
                v2.getClass();
                // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
                // dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(v2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemsCoroutine(v2, null));
                return;
            case 3:
                KProperty[] properties4 = ObviViaActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(obviViaActivity, "this$0");
                ObviViaViewModel v3 = obviViaActivity.getViewModel();
                v3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(v3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectEntryCoroutine(v3, null));
                return;
            default:
                KProperty[] properties5 = ObviViaActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(obviViaActivity, "this$0");
                ObviViaViewModel v4 = obviViaActivity.getViewModel();
                // The getClass() call only throws NullPointerException when analytics is null; its
                // result is unused.
                v4.analytics.getClass();
                // Both stats values get the same Unit value, one after the other.
                v4.secondGameStats.setValue(Unit.INSTANCE);
                v4.fifthGameStats.setValue(Unit.INSTANCE);
                return;
        }
    }
}
