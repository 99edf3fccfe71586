/*
 * Resumes a suspended VelnoVikRepository.getOldestLevelHistoryLevel call; the frame keeps only the
 * resumed value and the state.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoadRepoContinuation1 extends ContinuationImpl {

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation1(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * Setting label's sign bit keeps the resume point in the low bits (state 1 becomes 0x80000001)
     * before the method runs again with this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOldestLevelHistoryLevel(this);
    }
}
