/*
 * Contract for something that can be paused and started, with a clock Job, a CoroutineScope and a
 * suspending frame step.
 */
package app.matrix;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public interface Player {
    Job getClock();
    CoroutineScope getSurface();
    void setListener(Job listener);
    void pause();
    void start();
    Object suspendFrame(Continuation continuation);
}
