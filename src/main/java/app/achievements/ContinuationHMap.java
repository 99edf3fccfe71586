/*
 * Suspension frame for AchievementRepository.loadUnlinkedAchievements. It keeps the repository, a
 * map, a ParcelFactory and the whole state of an iteration (collections, iterator, current
 * AchievementRow and AchievementEntity), so a loop that suspends mid-iteration picks up at the
 * same element.
 */
package app.achievements;

import a7.ParcelFactory;
import d8.AchievementRow;
import app.data.entity.AchievementEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ContinuationHMap extends ContinuationImpl {
    public AchievementRepository L$0;
    public Map L$1;
    public Collection L$2;
    public Iterator L$3;
    public AchievementRow L$4;
    public AchievementEntity L$5;
    public ParcelFactory L$6;
    public Collection L$7;
    public Object result;
    public int label;
    public final AchievementRepository owner;

    public ContinuationHMap(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.owner = achievementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        // The return value goes back to the coroutine machinery in ContinuationImpl:
        // COROUTINE_SUSPENDED means wait again, and any other value completes this frame.
        return this.owner.loadUnlinkedAchievements(this);
    }
}
