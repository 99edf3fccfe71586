package app.achievement;

import app.binding.AnagramBinding;

import o1.e1_2;

/**
 * Keeps the binding so bind code can reach its views; rootView is the root.
 */
public final class RootViewHolder extends e1_2 {
    public final AnagramBinding binding;

    public RootViewHolder(AnagramBinding anagramBinding) {
        super(anagramBinding.rootView);
        this.binding = anagramBinding;
    }
}
