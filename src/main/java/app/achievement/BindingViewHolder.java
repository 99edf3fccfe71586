/*
 * Wraps a daily-games statistics item binding in a RecyclerView holder, passing its root to the
 * base class and keeping the binding public.
 */
package app.achievement;

import databinding.AchievementItemDailyGamesStatisticsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemDailyGamesStatisticsBinding binding;

    public BindingViewHolder(AchievementItemDailyGamesStatisticsBinding gameScreenBinding) {
        super(gameScreenBinding.getRoot());
        this.binding = gameScreenBinding;
    }
}
