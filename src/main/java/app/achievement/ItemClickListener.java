/*
 * One listener class serves three AchievementAdapter buttons: kind 0 calls the adapter's
 * onPreviousClick, kind 1 its onNextClick, and any other kind onAchievementClick. The adapter is
 * null-checked on each click rather than at construction.
 */
package app.achievement;

import android.view.View;

import app.checks.Checks;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AchievementAdapter owner;

    public ItemClickListener(AchievementAdapter achievementAdapter, int kind) {
        this.kind = kind;
        this.owner = achievementAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AchievementAdapter achievementAdapter = this.owner;
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(achievementAdapter, "this$0");
                achievementAdapter.onPreviousClick.invoke();
                return;
            case 1:
                Checks.checkNotNullParameter(achievementAdapter, "this$0");
                achievementAdapter.onNextClick.invoke();
                return;
            default:
                Checks.checkNotNullParameter(achievementAdapter, "this$0");
                achievementAdapter.onAchievementClick.invoke();
                return;
        }
    }
}
