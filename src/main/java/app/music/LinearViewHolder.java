/*
 * A row holder on the item binding's root, cast to LinearLayout; the binding is not kept after
 * construction.
 */
package app.music;

import android.widget.LinearLayout;

import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {

    public LinearViewHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.rootView);
    }
}
