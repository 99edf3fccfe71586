/*
 * Holds an achievement item binding for a RecyclerView row; the binding's root becomes the row
 * view, and the binding stays public so callers can reach its views.
 */
package app.achievement;

import android.widget.FrameLayout;

import databinding.AchievementItemAchievementBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemAchievementBinding binding;

    public FrameViewHolder(AchievementItemAchievementBinding achievementItemBinding2) {
        super(achievementItemBinding2.getRoot());
        this.binding = achievementItemBinding2;
    }
}
