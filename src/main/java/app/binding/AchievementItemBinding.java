package app.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an achievement row (achievement_detail_item_achieved / _not_achieved). variant tells
 * which of the two layouts it was made from (0 achieved, 1 not achieved).
 */
public final class AchievementItemBinding implements ViewBinding {
    public final ViewGroup root;
    public final TextView count;
    public final ImageView image;
    public final TextView name;
    public final ProgressBar progressBar;
    public final int variant;

    public AchievementItemBinding(ConstraintLayout root, TextView count, ImageView image, TextView name,
            ProgressBar progressBar, int variant) {
        this.root = root;
        this.count = count;
        this.image = image;
        this.name = name;
        this.progressBar = progressBar;
        this.variant = variant;
    }

    /** A row of the achieved dialog or the report's achievements (achievement_dialog_item): icon and name only. */
    public AchievementItemBinding(LinearLayout root, ImageView image, TextView name, int variant) {
        this.root = root;
        this.count = null;
        this.image = image;
        this.name = name;
        this.progressBar = null;
        this.variant = variant;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
