/*
 * Holds a suspended SongGenerator.recordPlay call and resumes it. Its GameInfo, GameResult, one
 * further object and a long time value are kept across the wait.
 */
package app.achievements;

import app.constant.GameInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.result.GameResult;

public final class ProgressContinuation2 extends ContinuationImpl {

    public SongGenerator savedGenerator;

    public GameInfo savedGameInfo;

    public Object savedObject;

    public GameResult savedGameResult;

    public long savedTime;

    public Object result;

    public int label;

    public final SongGenerator generator;

    public ProgressContinuation2(SongGenerator songGenerator, Continuation continuation) {
        super(continuation);
        this.generator = songGenerator;
    }

    /**
     * First saves the resumed value, then sets label's sign bit (state 2 becomes 0x80000002).
     * After that, recordPlay is re-entered with 0L, three nulls and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generator.recordPlay(0L, null, null, null, this);
    }
}
