/*
 * A continuation for a suspended AvoidanceCarView.slideDown call under Kotlin coroutines: resuming
 * it stores the result and calls slideDown again with this same object.
 */
package app.avoidance2;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VehicleMoveContinuation extends ContinuationImpl {
    public final AvoidanceCarView vehicle;
    public float savedY;
    public long savedTicks;
    public AvoidanceCarView savedVehicle;
    public int resumeState;
    public Object result;

    public VehicleMoveContinuation(AvoidanceCarView vehicle, Continuation continuation) {
        super(continuation);
        this.vehicle = vehicle;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Setting the top bit of resumeState marks the call as a resumption, following Kotlin's
        // convention for continuation state labels.
        resumeState |= 0x80000000;
        return vehicle.slideDown(0f, this);
    }
}
