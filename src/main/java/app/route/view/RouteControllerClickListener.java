/*
 * One listener class serves two buttons of a RouteControllerView. The int given at construction is
 * fixed, and on every click it picks which of the controller's two callbacks runs.
 */
package app.route.view;

import android.view.View;

import cd.b_2;

import info.velreto.braintraining.ui.games.route.view.RouteControllerView;

public final class RouteControllerClickListener implements View.OnClickListener {
    public final int kind;
    public final RouteControllerView controller;

    public RouteControllerClickListener(RouteControllerView controller, int n) {
        this.kind = n;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        int n = kind;
        RouteControllerView controller = this.controller;
        // kind 0 is the delete button, anything else the execute button
        switch (n) {
            case 0:
                b_2.D(controller, "this$0");
                // The callback is read from the controller when the click happens, not captured
                // when the listener is built.
                controller.deleteClickListener.invoke();
                break;
            default:
                b_2.D(controller, "this$0");
                controller.executeClickListener.invoke();
        }
    }
}
