/*
 * Frame for a suspended GameHistoryRepository.saveHistory call. Kotlin calls invokeSuspend when
 * the suspension ends; it stores the value in result and re-enters saveHistory with null for all
 * four arguments and this frame.
 */
package app.achievements;

import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code GameHistoryRepository.saveHistory}. */
public final class ScheduleContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ScheduleContinuation(GameHistoryRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final GameHistoryRepository repository;

    /**
     * The repository, a long, a from and a to date and two further values, all kept across
     * suspensions.
     */
    public GameHistoryRepository spilledRepository;
    public long spilledValue1;
    public Date spilledFrom;
    public Date spilledTo;
    public Object spilledValue2;
    public Object spilledValue3;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE; only the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return repository.saveHistory(null, null, null, null, this);
    }
}
