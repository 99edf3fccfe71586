/*
 * A coroutine frame for ViewUtils.animateTo, whose typed fields carry that function's view, point,
 * continuation and numeric locals across suspensions.
 */
package app.animation3;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.ViewUtils;
import kotlinx.coroutines.CancellableContinuation;

import app.geometry.Point2;

/**
 * Holds the locals and progress of a suspended ViewUtils.animateTo call between resumptions.
 */
public final class ViewAnimationContinuation extends ContinuationImpl {
    public View L$0;
    public Point2 L$1;
    public CancellableContinuation L$2;
    public int I$0;
    public int I$1;
    public double D$0;
    public double D$1;
    public double D$2;
    public double D$3;
    public long J$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so animateTo takes its
        // state from this frame rather than from the null and zero arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.animateTo(null, null, 0L, 0L, this);
    }

    protected ViewAnimationContinuation() {
        super(null);
    }
}
