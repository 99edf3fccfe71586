package app.tracking;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Shared steps of the data classes' hashCode, of int LiveData updates and of the Koin
 * definitions.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /** One step of a data-class hashCode: (hash + value's hash code) * multiplier, null hashing to 0. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Sets value (boxed) on live. */
    @SuppressWarnings("unchecked")
    public static void setValue(int value, MutableLiveData live) {
        live.setValue(Integer.valueOf(value));
    }

    /** The seek-words round counter's next step (gamesC, additive): setValue. */
    public static void recordStep(int step, MutableLiveData live) {
        setValue(step, live);
    }

    /**
     * The body of a Koin definition that needs an instance of type: checks the definition's
     * receiver and parameters like Kotlin does, then takes the instance from the definition's
     * parameters when one of that type was passed, else from the scope.
     */
    public static <T> T resolveParameter(Scope scope, String scopeName, ParametersHolder params,
            String paramsName, Class<T> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(params, paramsName);
        KClass<T> kClass = JvmClassMappingKt.getKotlinClass(type);
        T passed = params.getOrNull(kClass);
        if (passed != null) {
            return passed;
        }
        return scope.get(kClass, qualifier, parameters);
    }
}
