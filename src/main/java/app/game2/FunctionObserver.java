/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: onChanged passes each new value
 * to the wrapped function and drops its result. The kind field is stored, but each switch has only
 * a default branch, so every kind behaves alike.
 */
package app.game2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;

    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            default:
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Equality rests on the wrapped function alone: any object that is both an Observer and a
     * FunctionAdapter and returns an equal delegate counts as equal, whatever its kind, so two
     * wrappers around one function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        boolean z = false;
        switch (i) {
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
        }
        return z;
    }

    /**
     * Returns the wrapped function's hash so that wrappers judged equal by equals also share a
     * hash code.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            default:
                Function1 function1 = this.function;
                return function1.hashCode();
        }
    }
}
