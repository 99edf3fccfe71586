/*
 * Binds the views of a Route tutorial page. inflate builds the layout, and the private constructor
 * looks up the controller, the table and the overlay by id. The nested Overlay does the same for
 * the two marks inside the overlay frame, so the whole tree is resolved once, when inflate runs.
 * The page's demo code then reaches the views through the final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CorrectImageView;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;
import info.velreto.braintraining.ui.games.route.view.RouteTableView;

/**
 * View binding of a Route tutorial page (fragment_tutorial_route: TutorialRoute1/2/3Fragment). The
 * pages' demos read it as RouteBinding (controller, table: extension names in
 * app.route.animation.TutorialRoutePages.kt).
 */
public final class AssistantMessageCallback implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RouteControllerView routeController;

    @NonNull
    public final RouteTableView board;

    @NonNull
    public final Overlay overlay;

    /** The marks over the table: startImage when the demo's route fails, endImage at the goal. */
    public static final class Overlay {
        @NonNull
        public final FrameLayout root;

        @NonNull
        public final CorrectImageView startImage;

        @NonNull
        public final CorrectImageView endImage;

        /**
         * Looks up startImage and endImage inside the overlay frame, not in the whole page.
         */
        Overlay(@NonNull FrameLayout root) {
            this.root = root;
            this.startImage = root.findViewById(R.id.startImage);
            this.endImage = root.findViewById(R.id.endImage);
        }
    }

    /**
     * Private, so inflate is the only way to get a binding, and every field is set here once.
     */
    private AssistantMessageCallback(@NonNull ConstraintLayout root) {
        this.root = root;
        this.routeController = root.findViewById(R.id.controller);
        this.board = root.findViewById(R.id.table);
        // The overlay frame is found in the page first, then handed to Overlay to find its two
        // marks.
        this.overlay = new Overlay(root.findViewById(R.id.overlay));
    }

    @NonNull
    public static AssistantMessageCallback inflate(@NonNull LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, container only supplies layout parameters, and the returned
        // root is not yet added to it.
        return new AssistantMessageCallback(
                (ConstraintLayout) inflater.inflate(R.layout.fragment_tutorial_route, container, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
