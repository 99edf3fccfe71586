/*
 * Callback that receives the milliseconds remaining at each tick, plus a reset.
 */
package app.matrix;

public interface TickListener {
    void onTick(long millisUntilFinished);
    void reset();
}
