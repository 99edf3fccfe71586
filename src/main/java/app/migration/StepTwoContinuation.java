/*
 * Keeps one paused run of migrateGameStatus, resumed on the migrator in owner.
 */
package app.migration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DataMigrator#migrateGameStatus}.
 */
public final class StepTwoContinuation extends ContinuationImpl {

    public DataMigrator source;

    public int savedInt;

    public StepTwoContinuation(final DataMigrator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final DataMigrator owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored first, then only the sign bit of label is set with its other bits
        // kept, before migrateGameStatus re-enters with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrateGameStatus(this);
    }
}
