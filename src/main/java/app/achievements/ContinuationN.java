/*
 * Suspension frame through which AchievementRepository.collectGarnoraRewards suspends and resumes.
 * L$0 keeps the repository, and invokeSuspend re-enters the method with three null arguments and
 * this frame.
 */
package app.achievements;

import app.result.Garnora;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Frame for collectGarnoraRewards; keeps the map, Garnora, date, collection and iterator across
 * suspension.
 */
public final class ContinuationN extends ContinuationImpl {
    public AchievementRepository L$0;
    public Map L$1;
    public Garnora L$2;
    public Date L$3;
    public Collection L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final AchievementRepository this$0;

    public ContinuationN(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a frame at step 1 resumes with label 0x80000001, and clearing the sign bit
        // gives 1 again.
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.collectGarnoraRewards(null, null, null, this);
    }
}
