package app.jvm;

import kotlin.jvm.functions.Function1;

/**
 * An object that stands for a function it wraps (ObserverWrapper: a LiveData observer that runs a
 * Function1), so two wrappers of the same function count as equal.
 */
public interface FunctionProvider {
    Function1 getFunction();
}
