/*
 * Holds the suspended state of the sound player's fadeInVolume coroutine. On resumption it stores
 * the result, sets the sign bit of suspendFlags to mark a resume, and calls fadeInVolume again
 * with itself, so that the call continues from the fields saved here.
 */
package app.avoidance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SoundLoadContinuation extends ContinuationImpl {

    public final SoundPlayer owner;

    public Object result;
    public int suspendFlags;
    public int label;
    public long duration;
    public float startVolume;
    public float endVolume;
    public SoundPlayer stateMachine;

    public SoundLoadContinuation(SoundPlayer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.fadeInVolume(0, 0.0f, 0.0f, 0L, this);
    }
}
