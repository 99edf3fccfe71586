package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The big toast's layout (res/layout/big_toast.xml): its root and its message text. */
public final class BigToastBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;

    public BigToastBinding(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
