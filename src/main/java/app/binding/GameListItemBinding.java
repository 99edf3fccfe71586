package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;

/**
 * The views of a game list tile (game_list_item_locked, variant 0, and game_list_item_unlocked,
 * variant 1): the game's picture and name, its best score and when it was last played.
 */
public final class GameListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView bestScore;
    @NonNull
    public final TextView lastPlayedAt;
    @NonNull
    public final GameListGameImageRadiusImageView thumbnail;
    @NonNull
    public final TextView title;
    public final int variant;

    public GameListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bestScore,
            @NonNull TextView lastPlayedAt, @NonNull GameListGameImageRadiusImageView thumbnail,
            @NonNull TextView title, int variant) {
        this.rootView = rootView;
        this.bestScore = bestScore;
        this.lastPlayedAt = lastPlayedAt;
        this.thumbnail = thumbnail;
        this.title = title;
        this.variant = variant;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
