package app.valvotro;

import databinding.DailyGameItemBinding;

import recycler.ViewHolder;

/**
 * Keeps the item binding so binding code reaches its views directly. The binding's root becomes
 * the holder's view.
 */
public final class ObviViaBindingHolder extends ViewHolder {
    public final DailyGameItemBinding binding;

    public ObviViaBindingHolder(DailyGameItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
