/*
 * Holds the saved state of SoundPlayer.play across a coroutine suspension. When resumed, it
 * records the result, flags itself and calls play again with this object, so play can carry on
 * from the saved fields instead of starting over.
 */
package app.history.enums2;

import android.media.SoundPool;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaySoundContinuation extends ContinuationImpl {

    public Object savedObject;
    public int index;
    public int loopCount;
    public Object result;
    public final SoundPlayer owner;
    public int resultBits;
    public PianoSound sound;
    public SoundPool soundPool;
    public SoundState state;
    public float volume;

    public PlaySoundContinuation(SoundPlayer soundPlayer, Continuation continuation) {
        super(continuation);
        this.owner = soundPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultBits, marking this frame as resumed before play reads it.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.play(null, this);
    }
}
