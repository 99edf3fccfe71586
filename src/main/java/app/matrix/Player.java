package app.matrix;

import kotlinx.coroutines.Job;
import app.coroutine.dispatch.t0_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Playback control: pause and start, plus a clock, a surface and a listener hook.
 */
public interface Player {
    t0_2 getClock();
    CoroutineScope getSurface();
    void setListener(Job listener);
    void pause();
    void start();
    Object suspendFrame(nd.d_2 continuation);
}
