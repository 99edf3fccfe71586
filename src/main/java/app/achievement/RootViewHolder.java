/*
 * Wraps a daily-games level-graph binding as a RecyclerView holder, using its root as the row view
 * and keeping the binding public.
 */
package app.achievement;

import databinding.AchievementItemDailyGamesLevelGraphBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemDailyGamesLevelGraphBinding binding;

    public RootViewHolder(AchievementItemDailyGamesLevelGraphBinding anagramBinding) {
        super(anagramBinding.getRoot());
        this.binding = anagramBinding;
    }
}
