/*
 * Wraps an ItemBinding as a RecyclerView view holder whose item view is the binding's constraint
 * root, and keeps the binding for rebinding later.
 */
package app.dialog;

import app.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
