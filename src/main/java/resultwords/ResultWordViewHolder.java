package resultwords;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListRowBinding;

/**
 * A row of the result words list (result_words_item): the word and its search icon.
 */
public final class ResultWordViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public ResultWordViewHolder(ListRowBinding binding) {
        super(binding.root);
        this.text = binding.label;
    }
}
