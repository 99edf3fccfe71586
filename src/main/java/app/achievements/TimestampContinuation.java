/*
 * Frame for a suspended AchievementRepository.collectAvoidanceRewards call: h keeps the value it
 * receives in result and calls that method again with null for both arguments and this frame.
 */
package app.achievements;

/** Continuation attached to {@code AchievementRepository.collectAvoidanceRewards}. */
public final class TimestampContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public TimestampContinuation(AchievementRepository repository, nd.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AchievementRepository repository;

    /**
     * A repository, a date, a map, a timestamp, a range object and an index carried between steps.
     */
    public AchievementRepository spilledRepository;
    public Object spilledDate;
    public Object spilledMap;
    public long spilledTimestamp;
    public yd.f_2 spilledRange;
    public int spilledIndex;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // label 3 becomes -2147483645 with the sign bit set.
        this.label |= Integer.MIN_VALUE;
        return repository.collectAvoidanceRewards(null, null, this);
    }
}
