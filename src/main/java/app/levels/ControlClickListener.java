package app.levels;

import android.view.View;

import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

/**
 * One listener serves two controls, and kind selects the action. Every kind other than 0 takes the
 * second branch.
 */
public final class ControlClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RenleVikActivity activity;

    public ControlClickListener(RenleVikActivity renleVikActivity, int kind) {
        this.kind = kind;
        this.activity = renleVikActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        jd.w_2 unit = jd.w_2.a;
        RenleVikActivity renleVikActivity = this.activity;
        switch (this.kind) {
            case 0:
                zd.g_2[] kPropertyArr = RenleVikActivity.delegatedProperties;
                cd.b_2.D(renleVikActivity, "this$0");
                LevelViewModel levelViewModel = renleVikActivity.getViewModel();
                levelViewModel.preferences.getClass();
                // Reset is posted before undo, so observers receive them in that order.
                levelViewModel.eventReset.k(unit);
                levelViewModel.eventUndo.k(unit);
                return;
            default:
                zd.g_2[] kPropertyArr2 = RenleVikActivity.delegatedProperties;
                cd.b_2.D(renleVikActivity, "this$0");
                LevelViewModel levelViewModel2 = renleVikActivity.getViewModel();
                levelViewModel2.preferences.getClass();
                // Advances the level and counts a hint before clearing the selection and posting
                // redo, and only then starts ReadyDelayJob.
                levelViewModel2.level++;
                levelViewModel2.hintsUsed++;
                levelViewModel2.selectedCell.k(Boolean.FALSE);
                levelViewModel2.eventRedo.k(unit);
                b6.e_2.f0(com.bumptech.glide.d_2.F(levelViewModel2), null, new ReadyDelayJob(levelViewModel2, null), 3);
                return;
        }
    }
}
