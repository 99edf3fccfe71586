/*
 * RecyclerView holder that keeps a SimpleTextBinding and passes its root view to the base holder
 * as the item view.
 */
package app.settings;

import app.binding.SimpleTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final SimpleTextBinding binding;

    public LinkViewHolder(SimpleTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
