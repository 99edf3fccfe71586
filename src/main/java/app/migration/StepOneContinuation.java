/*
 * Keeps one paused run of DataMigrator.migrate, with owner as the migrator to resume on.
 */
package app.migration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DataMigrator#migrate}.
 */
public final class StepOneContinuation extends ContinuationImpl {

    public DataMigrator source;

    public StepOneContinuation(final DataMigrator owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final DataMigrator owner;

    /**
     * Resumes DataMigrator.migrate with the given result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set and its other bits stay, before migrate is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrate(this);
    }
}
