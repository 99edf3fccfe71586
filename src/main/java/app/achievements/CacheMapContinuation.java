/*
 * Frame for a suspended AchievementRepository.loadAchievementsBetween call: h keeps the value it
 * receives in result and calls that method again with null for both range arguments and this
 * frame.
 */
package app.achievements;

import java.util.LinkedHashMap;

/** Continuation attached to {@code AchievementRepository.loadAchievementsBetween}. */
public final class CacheMapContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public CacheMapContinuation(AchievementRepository repository, nd.d_2 continuation) {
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
    public final Object h(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE; the low 31 bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return repository.loadAchievementsBetween(null, null, this);
    }
}
