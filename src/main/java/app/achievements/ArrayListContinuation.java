package app.achievements;

import java.util.ArrayList;

/** Continuation attached to {@code AchievementRepository.collectDistanceRewards}. */
public final class ArrayListContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public ArrayListContinuation(AchievementRepository repository, nd.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    public ArrayList spilledSecond;
    public ArrayList spilledFirst;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits keep the step to resume from.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are passed as null; the two saved lists carry the state forward.
        return repository.collectDistanceRewards(null, null, null, this);
    }
}
