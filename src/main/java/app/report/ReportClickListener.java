/*
 * Handles clicks on the report screen, with kind choosing the action. Kind 0 closes the activity.
 * Kind 1 moves the report back one period and any other kind moves it forward one period. When
 * moving, the view model's click event fires first. The period length follows the ordinal of the
 * argument's type: ordinal 0 steps by a week, ordinal 1 by a month, and any other ordinal throws
 * NoWhenBranchMatchedException. The shifted date is saved to the view model's job field and then
 * passed to load.
 */
package app.report;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.threeten.bp.ZonedDateTime;
import info.velreto.braintraining.ui.report.ReportActivity;

public final class ReportClickListener implements View.OnClickListener {

    /**
     * 0 closes the screen, 1 moves back one period, and any other value moves forward one period.
     */
    public final int kind;
    public final ReportActivity activity;

    public ReportClickListener(ReportActivity reportActivity, int i) {
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ReportActivity reportActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                reportActivity.finish();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                ItemViewModel v = reportActivity.viewModel();
                v.clickEvent.setValue(unit);
                // The step length depends on enum order, so reordering ReportPeriod constants
                // changes which type steps by weeks and which by months.
                int ordinal = v.arguments.type.ordinal();
                ZonedDateTime date;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Month steps go through ZonedDateTime.minusMonths, which keeps the day of
                    // month when it can and clamps it to the month's last valid day when it
                    // cannot.
                    date = v.job.minusMonths(1L);
                } else {
                    date = v.job.minusWeeks(1L);
                }
                // The new date is stored before load runs, so repeated clicks keep stepping from
                // the most recent date.
                v.job = date;
                v.load(date);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                ItemViewModel v2 = reportActivity.viewModel();
                v2.clickEvent.setValue(unit);
                int ordinal = v2.arguments.type.ordinal();
                ZonedDateTime date;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Stepping forward mirrors the backward branch, so one forward click undoes
                    // one backward click for week steps.
                    date = v2.job.plusMonths(1L);
                } else {
                    date = v2.job.plusWeeks(1L);
                }
                v2.job = date;
                v2.load(date);
                return;
            }
        }
    }
}
