package app.meta;

import functions.Function1;

public interface ValueLookup extends KProperty, Function1 {
    /**
     * Returns the value for key. The type also works as a one-argument function.
     */
    Object get(Object key);
}
