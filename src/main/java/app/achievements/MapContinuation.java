package app.achievements;

import java.util.LinkedHashMap;

/** Continuation attached to {@code AchievementRepository.loadAllAchievements}. */
public final class MapContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public MapContinuation(AchievementRepository repository, nd.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    public Object spilledValue;
    public LinkedHashMap spilledMap;
    public int spilledCount;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption while the lower bits keep the step
        // to continue from.
        this.label |= Integer.MIN_VALUE;
        return repository.loadAllAchievements(this);
    }
}
