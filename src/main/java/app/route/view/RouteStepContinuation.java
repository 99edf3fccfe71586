/*
 * Keeps a saved view, a saved point, a result and a step label for EnemyView.moveTo, and re-enters
 * that method with itself when h receives a value.
 */
package app.route.view;

import app.geometry.Point2;

import app.coroutine.d_2;

import pd.c_2;

// Suspension state of EnemyView.moveTo.
public final class RouteStepContinuation extends c_2 {
    public EnemyView savedView;
    public Point2 savedPoint;
    public Object result;
    public int label;
    public final EnemyView owner;

    public RouteStepContinuation(EnemyView enemyView, d_2 continuation) {
        super(continuation);
        this.owner = enemyView;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits, so the step number in label is kept; the
        // call below then passes this object back with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveTo(null, null, this);
    }
}
