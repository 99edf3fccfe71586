/*
 * Suspension frame for AchievementRepository.collectByCondition. It keeps an untyped value, a Map,
 * a GameResult and a Date, so that collectByCondition, called again with null arguments and this
 * frame, can continue after suspending.
 */
package app.achievements;

import app.result.GameResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.Map;

public final class ContinuationL extends ContinuationImpl {
    public Object L$0;
    public Map L$1;
    public GameResult L$2;
    public Date L$3;
    public Object result;
    public int label;
    public final AchievementRepository this$0;

    public ContinuationL(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.collectByCondition(null, null, null, this);
    }
}
