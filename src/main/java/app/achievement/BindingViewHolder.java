package app.achievement;

import app.binding.GameScreenBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so bind code can reach its views; rootView is the root.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final GameScreenBinding binding;

    public BindingViewHolder(GameScreenBinding gameScreenBinding) {
        super(gameScreenBinding.rootView);
        this.binding = gameScreenBinding;
    }
}
