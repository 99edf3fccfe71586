/*
 * Resumes a suspended VelnoVikRepository.getLevelOfDate call. It keeps no locals, only the resumed
 * value and the state label.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoadRepoContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation2(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * The resumed value goes to result and label gets its sign bit (0 becomes Integer.MIN_VALUE).
     * Then getLevelOfDate is called with null and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLevelOfDate(null, this);
    }
}
