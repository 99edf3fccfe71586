/*
 * Frame for a suspended AchievementRepository.loadAllAchievements call; Kotlin runs invokeSuspend
 * when the suspension ends, and it stores the value in result and re-enters loadAllAchievements
 * with this frame.
 */
package app.achievements;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code AchievementRepository.loadAllAchievements}. */
public final class MapContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public MapContinuation(AchievementRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    /**
     * A value, a map and a count carried from one step to the next.
     */
    public Object spilledValue;
    public LinkedHashMap spilledMap;
    public int spilledCount;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label 2 read as -2147483646.
        this.label |= Integer.MIN_VALUE;
        return repository.loadAllAchievements(this);
    }
}
