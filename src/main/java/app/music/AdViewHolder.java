/*
 * A row holder whose item view is the binding's currentCount layout; it keeps the binding so the
 * row's child views stay reachable.
 */
package app.music;

import android.widget.LinearLayout;

import app.binding.CountBoardBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final CountBoardBinding binding;

    public AdViewHolder(CountBoardBinding countBoardBinding) {
        super((LinearLayout) countBoardBinding.currentCount);
        this.binding = countBoardBinding;
    }
}
