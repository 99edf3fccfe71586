/*
 * Bridges a SoundPool load callback to a coroutine by resuming the stored continuation once the
 * sample with the expected id has finished loading.
 */
package app.history.enums2;

import android.media.SoundPool;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final Continuation continuation;
    public final int sampleId;

    public SoundLoadListener(int i, Continuation cancellableContinuation) {
        this.sampleId = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        boolean z = true;
        // SoundPool reports completions for every sample it loads, so callbacks for any other
        // sample id are ignored and the continuation keeps waiting.
        if (i != this.sampleId) {
            z = false;
        }
        if (z) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
