package gamehistory;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountBoardBinding;

/**
 * A row of the top screen's game history dialog (top_game_history_item).
 */
public final class GameHistoryViewHolder extends RecyclerView.ViewHolder {
    public final CountBoardBinding binding;

    public GameHistoryViewHolder(CountBoardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
