package app.achievement;

import app.binding.SimpleTextBinding;

import o1.e1_2;

/**
 * Keeps the binding so bind code can reach its views; rootView is the root.
 */
public final class GridViewHolder extends e1_2 {
    public final SimpleTextBinding binding;

    public GridViewHolder(SimpleTextBinding simpleTextBinding) {
        super(simpleTextBinding.rootView);
        this.binding = simpleTextBinding;
    }
}
