package app.valvotro;

import databinding.DailyGameItemBinding;

import recycler.ViewHolder;

/**
 * Keeps the item binding for direct view access. The binding's root becomes the holder's view.
 */
public final class ObviViaItemBindingHolder extends ViewHolder {
    public final DailyGameItemBinding binding;

    public ObviViaItemBindingHolder(DailyGameItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
