/*
 * Suspension frame for AchievementRepository.unlockIfEligible that keeps the repository, a
 * GameInfo, an int (I$0) and a long (J$0). The re-entry passes null, 0 and 0L for the method's
 * arguments, so those values come back only through this frame.
 */
package app.achievements;

import app.constant.GameInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationO extends ContinuationImpl {
    public AchievementRepository L$0;
    public GameInfo L$1;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final AchievementRepository this$0;

    public ContinuationO(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.unlockIfEligible(null, 0, null, 0L, null, this);
    }
}
