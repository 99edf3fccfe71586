/*
 * Keeps a section-label binding for a RecyclerView row, passing its root to the base holder and
 * exposing the binding as a public final field.
 */
package app.achievement;

import databinding.AchievementItemSectionLabelBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final AchievementItemSectionLabelBinding binding;

    public GridViewHolder(AchievementItemSectionLabelBinding simpleTextBinding) {
        super(simpleTextBinding.getRoot());
        this.binding = simpleTextBinding;
    }
}
