/*
 * A row holder built on the root of a list-row binding; the binding itself is not kept.
 */
package app.music;

import app.binding.ListRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerViewHolder(ListRowBinding listRowBinding) {
        super(listRowBinding.root);
    }
}
