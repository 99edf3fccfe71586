/*
 * Row holder for the licence list that keeps the binding whose root view it wraps.
 */
package license;

import app.binding.StatusBarBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LicenseViewHolder extends RecyclerView.ViewHolder {
	public final StatusBarBinding binding;

	public LicenseViewHolder(StatusBarBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
