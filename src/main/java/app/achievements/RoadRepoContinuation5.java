/*
 * Resumes a suspended call of VelnoVikRepository.createObviVia, passing the stored repository in
 * as the first argument.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Frame for the static createObviVia; savedList is held across its suspension.
 */
public final class RoadRepoContinuation5 extends ContinuationImpl {

    public ArrayList savedList;

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation5(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * Saves the resumed value and sets label's sign bit (state 2 becomes 0x80000002). It then
     * calls createObviVia with the repository, null and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelnoVikRepository.createObviVia(this.repository, null, this);
    }
}
