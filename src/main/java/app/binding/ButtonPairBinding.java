/*
 * Binds a layout with a ConstraintLayout root holding an image button and a text button. It keeps
 * the root for getRoot and exposes both buttons as public final fields. The two constructors fill
 * the same three fields in the same order.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPairBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final AppCompatImageButton headerButton;
    public final AppCompatButton footerButton;

    public ButtonPairBinding(ConstraintLayout rootView, AppCompatImageButton headerButton, AppCompatButton footerButton) {
        this.layoutRoot = rootView;
        this.headerButton = headerButton;
        this.footerButton = footerButton;
    }

    /**
     * Whatever the int argument is, middleView lands in headerButton and bottomView in
     * footerButton, exactly as in the three-argument constructor.
     */
    public ButtonPairBinding(ConstraintLayout rootView, AppCompatImageButton middleView, AppCompatButton bottomView, int layoutType) {
        this.layoutRoot = rootView;
        this.headerButton = middleView;
        this.footerButton = bottomView;
    }
}
