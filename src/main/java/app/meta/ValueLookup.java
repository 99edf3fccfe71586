/*
 * Kotlin property and one-argument function type that also offers a keyed get lookup.
 */
package app.meta;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface ValueLookup extends KProperty, Function1 {
    Object get(Object key);
}
