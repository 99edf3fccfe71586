package app.music;

import android.widget.LinearLayout;

import app.binding.ItemBinding;
import o1.ViewHolder;

/**
 * Keeps no binding; only the root LinearLayout is used as the item view.
 */
public final class LinearViewHolder extends ViewHolder {

    public LinearViewHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.rootView);
    }
}
