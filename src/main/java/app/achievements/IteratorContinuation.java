/*
 * Frame for a suspended GameQueryDao.updateUnlockTimes call. Kotlin calls invokeSuspend when the
 * suspension ends; it keeps the value in result and re-enters updateUnlockTimes with null for both
 * arguments and this frame.
 */
package app.achievements;

import java.util.Date;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code GameQueryDao.updateUnlockTimes}. */
public final class IteratorContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public IteratorContinuation(GameQueryDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    public final GameQueryDao dao;

    public GameQueryDao spilledDao;
    public Date spilledDate;
    /**
     * The dao, a date and an iterator kept here so they survive each suspension.
     */
    public Iterator spilledIterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE; nothing but the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return dao.updateUnlockTimes(null, null, this);
    }
}
