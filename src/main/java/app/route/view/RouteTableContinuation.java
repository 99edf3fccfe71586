package app.route.view;

import app.geometry.Point2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of PlayerView.slideTo.
public final class RouteTableContinuation extends ContinuationImpl {
    public PlayerView savedView;
    public Point2 savedPoint;
    public Object result;
    public int label;
    public final PlayerView owner;

    public RouteTableContinuation(PlayerView playerView, Continuation continuation) {
        super(continuation);
        this.owner = playerView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters slideTo with this object as the continuation, which holds the saved view,
        // point and result.
        return this.owner.slideTo(null, this);
    }
}
