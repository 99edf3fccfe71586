package app.achievement;

import app.binding.SimpleTextBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so bind code can reach its views; rootView is the root.
 */
public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final SimpleTextBinding binding;

    public GridViewHolder(SimpleTextBinding simpleTextBinding) {
        super(simpleTextBinding.rootView);
        this.binding = simpleTextBinding;
    }
}
