/*
 * Keeps one paused run of insertPianoMusics, with owner as the migrator it resumes on and result
 * holding the value it resumes with.
 */
package app.migration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DataMigrator#insertPianoMusics}.
 */
public final class StepThreeContinuation extends ContinuationImpl {

    public DataMigrator source;

    /**
     * @param owner      The owner
     * @param completion The completion continuation
     */
    public StepThreeContinuation(final DataMigrator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final DataMigrator owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set and its other bits stay, before insertPianoMusics is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertPianoMusics(this);
    }
}
