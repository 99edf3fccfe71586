package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;

/**
 * One game of the daily games list (daily_games_game_item_not_completed and _completed): the
 * game's picture, its name and its category.
 */
public final class GameCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GameListGameImageRadiusImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /** variant (0 completed, 1 not completed) is not kept: both layouts hold the same views. */
    public GameCellBinding(@NonNull ConstraintLayout root, @NonNull GameListGameImageRadiusImageView thumbnail, @NonNull TextView title, @NonNull TextView type, int variant) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
