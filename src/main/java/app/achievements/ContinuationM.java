/*
 * Suspension frame for AchievementRepository.collectMatchRewards. It keeps the repository, a Map,
 * a GameResult, a Date, a GameInfo and an iteration in progress (collection plus iterator), so the
 * method can suspend inside its loop and continue from the same position.
 */
package app.achievements;

import app.constant.GameInfo;
import app.result.GameResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class ContinuationM extends ContinuationImpl {
    public AchievementRepository L$0;
    public Map L$1;
    public GameResult L$2;
    public Date L$3;
    public GameInfo L$4;
    public Collection L$5;
    public Iterator L$6;
    public Object result;
    public int label;
    public final AchievementRepository this$0;

    public ContinuationM(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 becomes 0x80000002, which is negative but still 2 in its low bits.
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.collectMatchRewards(null, null, null, this);
    }
}
