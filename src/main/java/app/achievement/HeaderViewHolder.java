package app.achievement;

import app.binding.SingleViewBinding;
import app.binding.StatusBarBinding;

import o1.e1_2;

/**
 * Keeps no binding; each constructor only passes the root view of its binding up, so bind code
 * cannot reach child views.
 */
public final class HeaderViewHolder extends e1_2 {
    public HeaderViewHolder(SingleViewBinding singleViewBinding) {
        super(singleViewBinding.content);
    }

    public HeaderViewHolder(StatusBarBinding statusBarBinding) {
        super(statusBarBinding.root);
    }

    public HeaderViewHolder(SingleViewBinding singleViewBinding, int i) {
        super(singleViewBinding.content);
    }
}
