/*
 * RecyclerView holder for switch rows. SwitchToggleListener reaches its SwitchCompat through
 * binding.toggle.
 */
package app.settings;

import app.binding.SwitchRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final SwitchRowBinding binding;

    public ToggleViewHolder(SwitchRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
