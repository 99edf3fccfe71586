package license;

import app.binding.StatusBarBinding;

import o1.e1_2;

/**
 * Passes binding.root to the superclass and keeps the binding for later use.
 */
public final class LicenseViewHolder extends e1_2 {
	public final StatusBarBinding binding;

	public LicenseViewHolder(StatusBarBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
