/*
 * Holds SyncViewModel.playNotes's state between suspensions: the notes iterator, the current
 * notes, the view model and a holder. When resumed through h, it stores the result, marks the
 * label and calls playNotes again with itself.
 */
package app.piano;

import app.history.enums2.PianoNotesAtTime;

import java.util.Iterator;

public final class PianoDetailSuspendContinuation extends pd.c_2 {
    public vd.q_2 holder;
    public PianoNotesAtTime notes;
    public Iterator iterator;
    public SyncViewModel savedViewModel;
    public final SyncViewModel viewModel;
    public Object result;
    public int label;

    public PianoDetailSuspendContinuation(SyncViewModel viewModel, nd.d_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a fresh call, while the
        // lower bits keep the step playNotes continues from.
        label |= Integer.MIN_VALUE;
        // The notes argument is null because the state playNotes needs is stored in this
        // continuation.
        return SyncViewModel.playNotes(viewModel, null, this);
    }
}
