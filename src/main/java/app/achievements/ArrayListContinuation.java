/*
 * Keeps a suspended AchievementRepository.collectDistanceRewards call; Kotlin calls invokeSuspend
 * when the suspension ends, and it stores the value in result and re-enters collectDistanceRewards
 * with null for its three arguments and this frame.
 */
package app.achievements;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code AchievementRepository.collectDistanceRewards}. */
public final class ArrayListContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ArrayListContinuation(AchievementRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    /**
     * Two lists held by this frame so they outlive each suspension.
     */
    public ArrayList spilledSecond;
    public ArrayList spilledFirst;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return repository.collectDistanceRewards(null, null, null, this);
    }
}
