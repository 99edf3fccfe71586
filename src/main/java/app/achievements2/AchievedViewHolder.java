/*
 * Keeps the inflated binding of an achieved achievement row so the adapter can fill its image,
 * name, count and progress views.
 */
package app.achievements2;

import app.binding.AchievementItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AchievedViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemBinding binding;

    public AchievedViewHolder(AchievementItemBinding achievementItemBinding) {
        super(achievementItemBinding.root);
        this.binding = achievementItemBinding;
    }
}
