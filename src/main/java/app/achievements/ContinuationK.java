/*
 * Suspension frame that lets AchievementRepository.collectPellaZoRewards stop inside a loop and
 * continue later. L$0 holds the repository, L$5 and L$6 hold the collection and its iterator, and
 * invokeSuspend re-enters the method with null arguments and this frame.
 */
package app.achievements;

import app.result.PellaZo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Frame for collectPellaZoRewards; keeps the map, task, date, two lists and an iterator, so
 * iteration state survives suspension.
 */
public final class ContinuationK extends ContinuationImpl {
    public AchievementRepository L$0;
    public Map L$1;
    public PellaZo L$2;
    public Date L$3;
    public List L$4;
    public Collection L$5;
    public Iterator L$6;
    public List L$7;
    public Object result;
    public int label;
    public final AchievementRepository this$0;

    public ContinuationK(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Clearing the sign bit again recovers the step: 0x80000001 & 0x7FFFFFFF is 1.
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.collectPellaZoRewards(null, null, null, this);
    }
}
