/*
 * Resumes a suspended VelnoVikRepository.hasRemainingGames call, holding only its resumed value
 * and state label.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoadRepoContinuation7 extends ContinuationImpl {

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation7(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * Stores the delivered value and ORs the sign bit into label, keeping the low bits as the
     * resume point (state 2 becomes 0x80000002). Then hasRemainingGames is re-entered with this
     * frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasRemainingGames(this);
    }
}
