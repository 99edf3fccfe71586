/*
 * Suspension frame for AchievementRepository.collectPlayRewards. The L$ fields carry the
 * repository, map, CalculationResult, date, collection and iterator across each suspension, so a
 * loop over the collection can resume at the element it stopped on.
 */
package app.achievements;

import app.result.CalculationResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class ContinuationG extends ContinuationImpl {
    public AchievementRepository L$0;
    public Map L$1;
    public CalculationResult L$2;
    public Date L$3;
    public Collection L$4;
    public Iterator L$5;
    public Object result;
    public int label;
    public final AchievementRepository owner;

    public ContinuationG(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.owner = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        // Only this frame carries saved state into the re-entry; the other three arguments are
        // null.
        return this.owner.collectPlayRewards(null, null, null, this);
    }
}
