package app.settings;

import app.binding.SimpleTextBinding;
import recycler.ViewHolder;

/**
 * The binding's rootView becomes this holder's item view.
 */
public final class LinkViewHolder extends ViewHolder {
    public final SimpleTextBinding binding;

    public LinkViewHolder(SimpleTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
