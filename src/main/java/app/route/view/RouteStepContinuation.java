package app.route.view;

import app.geometry.Point2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of EnemyView.moveTo.
public final class RouteStepContinuation extends ContinuationImpl {
    public EnemyView savedView;
    public Point2 savedPoint;
    public Object result;
    public int label;
    public final EnemyView owner;

    public RouteStepContinuation(EnemyView enemyView, Continuation continuation) {
        super(continuation);
        this.owner = enemyView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters moveTo with this object as the continuation, which holds the saved view, point
        // and result.
        return this.owner.moveTo(null, null, this);
    }
}
