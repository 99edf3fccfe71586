/*
 * Frame for a suspended AssistantRepository.syncMessages call; each call to h records the value
 * passed in and re-enters syncMessages with this frame.
 */
package app.achievements;

import app.webapi.response.DailyAssistantMessageResponse;

/** Continuation attached to {@code AssistantRepository.syncMessages}. */
public final class ConfigLookupContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public ConfigLookupContinuation(AssistantRepository repository, nd.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final AssistantRepository repository;

    /**
     * The repository and a DailyAssistantMessageResponse kept here between steps of syncMessages.
     */
    public AssistantRepository spilledRepository;
    public DailyAssistantMessageResponse spilledResponse;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // label turns negative with its low bits intact, e.g. 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return repository.syncMessages(this);
    }
}
