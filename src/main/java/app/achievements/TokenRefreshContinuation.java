/*
 * Frame for a suspended AchievementRepository.loadGameAchievements call. Kotlin runs invokeSuspend
 * on resumption; it stores the value in result and re-enters loadGameAchievements with null and
 * this frame.
 */
package app.achievements;

import app.constant.GameInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code AchievementRepository.loadGameAchievements}. */
public final class TokenRefreshContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public TokenRefreshContinuation(AchievementRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    /**
     * A repository reference and a GameInfo kept across suspensions.
     */
    public AchievementRepository spilledRepository;
    public GameInfo spilledInfo;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label 2 read as -2147483646.
        this.label |= Integer.MIN_VALUE;
        return repository.loadGameAchievements(null, this);
    }
}
