/*
 * Keeps the inflated binding of a not-achieved achievement row so the adapter can fill its image,
 * name, count and progress views.
 */
package app.achievements2;

import app.binding.AchievementItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NotAchievedViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemBinding binding;

    public NotAchievedViewHolder(AchievementItemBinding achievementItemBinding) {
        super(achievementItemBinding.root);
        this.binding = achievementItemBinding;
    }
}
