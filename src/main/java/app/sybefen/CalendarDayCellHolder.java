package app.sybefen;

import android.widget.RelativeLayout;

import app.binding.ItemBinding;
import o1.e1_2;

public final class CalendarDayCellHolder extends e1_2 {
    public final ItemBinding binding;

    /**
     * The binding root must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public CalendarDayCellHolder(ItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
