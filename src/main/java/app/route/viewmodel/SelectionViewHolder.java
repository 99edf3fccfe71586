package app.route.viewmodel;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchRowBinding;

/** Holds one game row of the daily-game selection list; its switch is binding.toggle. */
public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public final SwitchRowBinding binding;

    public SelectionViewHolder(SwitchRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
