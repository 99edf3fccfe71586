/*
 * RecyclerView view holder whose item view is the binding's root; the binding is kept for reaching
 * child views.
 */
package app.valvotro;

import app.binding.GameCellBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ObviViaItemBindingHolder extends RecyclerView.ViewHolder {
    public final GameCellBinding binding;

    public ObviViaItemBindingHolder(GameCellBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
