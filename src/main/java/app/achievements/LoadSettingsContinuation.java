/*
 * Frame for a suspended VelnoVikRepository.shouldShowLastChanceDialog call; invokeSuspend, which
 * Kotlin runs on resumption, keeps the incoming value in result and calls that method again with
 * this frame.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code VelnoVikRepository.shouldShowLastChanceDialog}. */
public final class LoadSettingsContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public LoadSettingsContinuation(VelnoVikRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final VelnoVikRepository repository;

    /**
     * A repository reference kept across the suspension.
     */
    public VelnoVikRepository spilledRepository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647; only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return repository.shouldShowLastChanceDialog(this);
    }
}
