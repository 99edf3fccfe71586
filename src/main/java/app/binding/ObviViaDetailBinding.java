package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

/**
 * View binding of a game screen in the shared game frame (the name the Garnora and Route screens use):
 * the frame's title, countdown and game-end views and the game's own views. A view that the bound
 * layout does not hold is null (Garnora's layout has no route table, Route's no hand buttons).
 */
public final class ObviViaDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LogoTypeJpTextView title;
    public final CountDownView countDown;
    public final GameEndView gameEnd;
    /** Garnora: the order (win / lose / draw), the enemy's hand, the row of the three hand buttons. */
    public final TextView order;
    public final View enemy;
    public final View buttons;
    public final View rock;
    public final View scissors;
    public final View paper;
    /** Route: the move controller, the route table and the overlay over the table. */
    public final View controller;
    public final View table;
    public final View overlay;
    /** Route: the label of the current puzzle's solution length. */
    public final TextView scoreLabel;

    private ObviViaDetailBinding(ConstraintLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.countDown = root.findViewById(R.id.countDown);
        this.gameEnd = root.findViewById(R.id.gameEnd);
        this.order = root.findViewById(R.id.order);
        this.enemy = root.findViewById(R.id.enemy);
        this.buttons = root.findViewById(R.id.buttons);
        this.rock = root.findViewById(R.id.rock);
        this.scissors = root.findViewById(R.id.scissors);
        this.paper = root.findViewById(R.id.paper);
        this.controller = root.findViewById(R.id.controller);
        this.table = root.findViewById(R.id.table);
        this.overlay = root.findViewById(R.id.overlay);
        this.scoreLabel = root.findViewById(R.id.scoreLabel);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds an inflated game layout whose root is a ConstraintLayout. */
    public static ObviViaDetailBinding bind(View root) {
        return new ObviViaDetailBinding((ConstraintLayout) root);
    }
}
