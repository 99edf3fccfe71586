package app.matrix;

public final class Stopwatch {

    public long elapsedMillis;

    public long startMillis;

    /**
     * A new stopwatch reports 0 and does not advance until start is called.
     */
    public boolean paused = true;

    public long elapsed() {
        // When running, 500 ms already banked plus a start 200 ms ago gives 700.
        return this.paused ? this.elapsedMillis : System.currentTimeMillis() - this.startMillis + this.elapsedMillis;
    }

    public void pause() {
        if (!this.paused) {
            long now = System.currentTimeMillis();
            this.elapsedMillis += now - this.startMillis;
            this.paused = true;
        }
    }

    /**
     * startMillis is overwritten without banking the time since the previous start, so calling
     * this while already running drops that time.
     */
    public void start() {
        this.startMillis = System.currentTimeMillis();
        this.paused = false;
    }

    /**
     * This clears the banked time and leaves the stopwatch running.
     */
    public void reset() {
        this.elapsedMillis = 0;
        this.startMillis = System.currentTimeMillis();
        this.paused = false;
    }

    /** The elapsed milliseconds (elapsed()). */
    public long getElapsed() {
        return elapsed();
    }

    /** Runs on from the time banked at the last pause (start()). */
    public void resume() {
        start();
    }

    /** Clears the banked time and runs from zero (reset()). */
    public void restart() {
        reset();
    }
}
