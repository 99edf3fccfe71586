/*
 * Frame for a suspended AchievementRepository.syncAchievements call. Kotlin runs invokeSuspend on
 * resumption; it stores the value in result and re-enters syncAchievements with null for both
 * arguments and this frame.
 */
package app.achievements;

import app.result.GameResult;

import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code AchievementRepository.syncAchievements}. */
public final class ParseDateContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ParseDateContinuation(AchievementRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    /**
     * A value, a GameResult and a date kept alive across suspensions.
     */
    public Object spilledValue;
    public GameResult spilledResult;
    public Date spilledDate;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns label 3 into -2147483645.
        this.label |= Integer.MIN_VALUE;
        return repository.syncAchievements(null, null, this);
    }
}
