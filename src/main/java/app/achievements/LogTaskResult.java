/*
 * Completion listener for a Play services Task. It reads a successful task's result as a Boolean,
 * and takes the failure branch only when the task reports an exception with a non-null localized
 * message; a failure without one does nothing.
 */
package app.achievements;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LogTaskResult implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        cd.b_2.D(task, "task");
        if (task.isSuccessful()) {
            Boolean bool = (Boolean) task.getResult();
            a8.a_2 debugLog = sg.a_2.a;
            Object[] objArr = new Object[0];
            debugLog.getClass();
            a8.a_2.a(objArr);
            return;
        }
        Throwable exception = task.getException();
        if (exception != null && exception.getLocalizedMessage() != null) {
            a8.a_2 debugLog2 = sg.a_2.a;
            Object[] objArr2 = new Object[0];
            debugLog2.getClass();
            a8.a_2.d(objArr2);
        }
    }
}
