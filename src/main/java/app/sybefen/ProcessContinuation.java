package app.sybefen;

public final class ProcessContinuation extends pd.c_2 {

    public ObviViaAssistant savedAssistant;
    public Object result;
    public int label;
    public final ObviViaAssistant assistant;

    public ProcessContinuation(ObviViaAssistant obviViaAssistant, nd.d_2 completion) {
        super(completion);
        this.assistant = obviViaAssistant;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, then re-enters process with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.assistant.process(this);
    }
}
