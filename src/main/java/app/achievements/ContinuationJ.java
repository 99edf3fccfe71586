/*
 * Suspension frame for AchievementRepository.collectDragRewards. Four untyped L$ slots, two lists,
 * a collection and an iterator keep a loop's position and its working lists across suspension, and
 * invokeSuspend re-enters the method with this frame.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContinuationJ extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public List L$4;
    public Collection L$5;
    public Iterator L$6;
    public List L$7;
    public Object result;
    public int label;
    public final AchievementRepository owner;

    public ContinuationJ(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.owner = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step number in the low bits: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.collectDragRewards(null, null, null, this);
    }
}
