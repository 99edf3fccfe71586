/*
 * Intent initializer for starting ObviViaResultActivity. The Object invoke casts its argument to
 * Intent, forwards to the typed overload and returns Unit. The typed overload checks that the
 * intent is not null, then stores the captured arguments through
 * ActivityArgumentDelegate.putArguments, keyed by the property reference that $id selects.
 */
package app.valvotro;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resultgraph.ObviViaResultArgumentsProperty;

import app.sybefen.ObviViaResultArguments;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import delegate.ActivityArgumentDelegate;

/**
 * Intent initializer used when starting ObviViaResultActivity. $id 0 pairs the arguments with
 * ObviViaResultArgumentsGetter, and any other value with ObviViaResultArgumentsProperty.
 */
public final class ObviViaResultLauncher extends Lambda implements Function1 {
    /**
     * Captured at construction; every call writes this same object into the intent.
     */
    public final ObviViaResultArguments $arguments;
    public final int $id;

    public ObviViaResultLauncher(ObviViaResultArguments obviViaResultArguments, int i) {
        // Kotlin's Lambda takes the function's arity, which is one argument here.
        super(1);
        this.$id = i;
        this.$arguments = obviViaResultArguments;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Intent argument fails this cast.
        invoke((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent) {
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, ObviViaResultArgumentsGetter.instance, this.$arguments);
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, ObviViaResultArgumentsProperty.INSTANCE, this.$arguments);
                return;
        }
    }
}
