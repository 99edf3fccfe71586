/*
 * Click handler for two RenleVik controls, chosen by kind, that only writes to the activity's
 * LevelViewModel. Kind 0 posts Unit to eventReset and then to eventUndo. Any other kind increments
 * level and hintsUsed by one, sets selectedCell to false, posts eventRedo, and then launches
 * ReadyDelayJob in the view model's scope.
 */
package app.levels;

import android.view.View;

import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ControlClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RenleVikActivity activity;

    public ControlClickListener(RenleVikActivity renleVikActivity, int kind) {
        this.kind = kind;
        this.activity = renleVikActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        RenleVikActivity renleVikActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = RenleVikActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(renleVikActivity, "this$0");
                LevelViewModel levelViewModel = renleVikActivity.getViewModel();
                // getClass() acts only as a null check and throws if preferences is null.
                levelViewModel.preferences.getClass();
                levelViewModel.eventReset.setValue(unit);
                levelViewModel.eventUndo.setValue(unit);
                return;
            default:
                KProperty[] kPropertyArr2 = RenleVikActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(renleVikActivity, "this$0");
                LevelViewModel levelViewModel2 = renleVikActivity.getViewModel();
                levelViewModel2.preferences.getClass();
                levelViewModel2.level++;
                levelViewModel2.hintsUsed++;
                levelViewModel2.selectedCell.setValue(Boolean.FALSE);
                levelViewModel2.eventRedo.setValue(unit);
                // The job starts right away with the default start mode, after the state above is
                // updated. It is cancelled together with viewModelScope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(levelViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadyDelayJob(levelViewModel2, null));
                return;
        }
    }
}
