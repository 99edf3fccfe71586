/*
 * Wraps a report-list link item binding as a RecyclerView holder, passing its root to the base
 * class and keeping the binding public.
 */
package app.achievement;

import databinding.AchievementItemReportListLinkBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemReportListLinkBinding binding;

    public SettingsViewHolder(AchievementItemReportListLinkBinding calendarItemBinding) {
        super(calendarItemBinding.getRoot());
        this.binding = calendarItemBinding;
    }
}
