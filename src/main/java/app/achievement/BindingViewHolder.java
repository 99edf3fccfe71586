package app.achievement;

import app.binding.GameScreenBinding;

import o1.e1_2;

/**
 * Keeps the binding so bind code can reach its views; rootView is the root.
 */
public final class BindingViewHolder extends e1_2 {
    public final GameScreenBinding binding;

    public BindingViewHolder(GameScreenBinding gameScreenBinding) {
        super(gameScreenBinding.rootView);
        this.binding = gameScreenBinding;
    }
}
