package app.settings;

import app.binding.SettingToggleBinding;
import recycler.ViewHolder;

public final class ToggleViewHolder extends ViewHolder {
    public final SettingToggleBinding binding;

    public ToggleViewHolder(SettingToggleBinding binding) {
        // For kind 0, SwitchToggleListener reaches toggleSwitch through this binding.
        super(binding.root);
        this.binding = binding;
    }
}
