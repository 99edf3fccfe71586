/*
 * Gives RecyclerView rows a holder that keeps only the root view, through four constructors over
 * three binding types. None of the constructors stores its binding, so its child views cannot be
 * reached through this holder. The third constructor ignores its int argument.
 */
package app.achievement;

import app.binding.SingleViewBinding;
import app.binding.StatusBarBinding;

import androidx.recyclerview.widget.RecyclerView;
import databinding.AchievementItemSeparatorBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(SingleViewBinding singleViewBinding) {
        super(singleViewBinding.getRoot());
    }

    public HeaderViewHolder(StatusBarBinding statusBarBinding) {
        super(statusBarBinding.root);
    }

    public HeaderViewHolder(SingleViewBinding singleViewBinding, int i) {
        super(singleViewBinding.getRoot());
    }

    /** The achievement list's separator row. */
    public HeaderViewHolder(AchievementItemSeparatorBinding separatorBinding) {
        super(separatorBinding.getRoot());
    }
}
