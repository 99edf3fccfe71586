package app.binding;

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
    public final ConstraintLayout root;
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

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
