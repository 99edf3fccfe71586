package app.achievement;

import android.widget.FrameLayout;

import app.binding.AchievementItemBinding2;

import o1.e1_2;

/**
 * Keeps the binding so bind code can reach its views; the frame is the root.
 */
public final class FrameViewHolder extends e1_2 {
    public final AchievementItemBinding2 binding;

    public FrameViewHolder(AchievementItemBinding2 achievementItemBinding2) {
        super((FrameLayout) achievementItemBinding2.frame);
        this.binding = achievementItemBinding2;
    }
}
