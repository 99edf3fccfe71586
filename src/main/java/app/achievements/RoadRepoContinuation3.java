/*
 * Picks up a suspended getFirstUnfinishedGame call of VelnoVikRepository once its awaited value is
 * delivered.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoadRepoContinuation3 extends ContinuationImpl {

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation3(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * Marks the frame by ORing Integer.MIN_VALUE into label, so a state of 3 reads 0x80000003. It
     * then re-enters getFirstUnfinishedGame with null and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFirstUnfinishedGame(null, this);
    }
}
