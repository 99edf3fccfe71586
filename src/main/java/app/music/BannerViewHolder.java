package app.music;

import app.binding.ListRowBinding;
import o1.ViewHolder;

/**
 * Static row: the binding's root becomes the item view, and the binding is not kept.
 */
public final class BannerViewHolder extends ViewHolder {

    public BannerViewHolder(ListRowBinding listRowBinding) {
        super(listRowBinding.root);
    }
}
