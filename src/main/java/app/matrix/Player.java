package app.matrix;

import app.coroutine.dispatch.j1_2;
import app.coroutine.dispatch.t0_2;
import app.coroutine.dispatch.t_2;

/**
 * Playback control: pause and start, plus a clock, a surface and a listener hook.
 */
public interface Player {
    t0_2 getClock();
    t_2 getSurface();
    void setListener(j1_2 listener);
    void pause();
    void start();
    Object suspendFrame(nd.d_2 continuation);
}
