package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;

/**
 * View binding of layout avoidance_car (the player's car of the Avoidance game): the car image.
 */
public final class AvoidanceCarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView image;

    private AvoidanceCarBinding(View rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates avoidance_car into parent (attached when attachToParent) and binds its views. */
    public static AvoidanceCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.avoidance_car, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new AvoidanceCarBinding(view, (ImageView) view.findViewById(R.id.image));
    }
}
