package app.report;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AchievementItemBinding;

/**
 * A row of the report's achievements list (report_achievement_dialog_item): the achievement's
 * icon and name.
 */
public final class ReportAchievementViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemBinding binding;

    public ReportAchievementViewHolder(AchievementItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
