/*
 * RecyclerView holder that keeps a ListRowBinding and uses its root as the item view.
 */
package app.settings;

import app.binding.ListRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final ListRowBinding binding;

    public SwitchViewHolder(ListRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
