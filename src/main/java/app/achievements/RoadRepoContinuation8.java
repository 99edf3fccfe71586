/*
 * Resumes a suspended VelnoVikRepository.hasRewardedAdForDate call; no locals are kept.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoadRepoContinuation8 extends ContinuationImpl {

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation8(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * After recording the resumed value, label receives its sign bit (state 1 becomes 0x80000001).
     * Then hasRewardedAdForDate runs again with null for its other parameter and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasRewardedAdForDate(null, this);
    }
}
