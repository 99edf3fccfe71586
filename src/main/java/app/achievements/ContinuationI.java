/*
 * Suspension frame for AchievementRepository.collectTimeRewards. L$0 and L$1 keep a Map and a Date
 * across suspension, and invokeSuspend re-enters the method with both arguments null, so this
 * frame is the only source of saved state.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.Map;

public final class ContinuationI extends ContinuationImpl {
    public Map L$0;
    public Date L$1;
    public Object result;
    public int label;
    public final AchievementRepository owner;

    public ContinuationI(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.owner = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.collectTimeRewards(null, null, this);
    }
}
