/*
 * Holds resume state for CalendarViewModel.buildDays. When the suspended call resumes,
 * invokeSuspend stores the result, marks label and calls buildDays again with this object, so it
 * continues from the recorded point. owner is the view model that buildDays runs on.
 */
package app.report3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportRepositoryContinuation extends ContinuationImpl {
   public CalendarViewModel pending;
   public Object result;
   public int label = 0;
   public final CalendarViewModel owner;

    public ReportRepositoryContinuation(CalendarViewModel calendarViewModel, Continuation continuation) {
        super(continuation);
        this.owner = calendarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel.buildDays(this.owner, this);
    }
}
