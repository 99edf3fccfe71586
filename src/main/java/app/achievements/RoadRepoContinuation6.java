/*
 * Carries a suspended createObviViaFrom call of VelnoVikRepository across its wait and starts it
 * again on resumption, handing the repository in as its first argument.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.Date;

/**
 * Frame for the static createObviViaFrom; savedObject and savedDate are held across its
 * suspension.
 */
public final class RoadRepoContinuation6 extends ContinuationImpl {

    public Object savedObject;

    public Date savedDate;

    public Object result;

    public int label;

    public final VelnoVikRepository repository;

    public RoadRepoContinuation6(VelnoVikRepository gameRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameRepository;
    }

    /**
     * The sign bit ORed into label keeps the resume point below it (1 becomes 0x80000001). The two
     * nulls fill the remaining parameters of createObviViaFrom.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelnoVikRepository.createObviViaFrom(this.repository, null, null, this);
    }
}
