package app.valvotro;

import android.content.Intent;

import functions.Function1;

import lambdas.LambdaBase;

import app.resultgraph.ObviViaResultArgumentsProperty;

import app.sybefen.ObviViaResultArguments;

import runtime.Intrinsics;

import app.util.Unit;

/**
 * Intent initializer used when starting ObviViaResultActivity. $id 0 pairs the arguments with
 * ObviViaResultArgumentsGetter, and any other value with ObviViaResultArgumentsProperty.
 */
public final class ObviViaResultLauncher extends LambdaBase implements Function1 {
    public final ObviViaResultArguments $arguments;
    public final int $id;

    public ObviViaResultLauncher(ObviViaResultArguments obviViaResultArguments, int i) {
        super(1);
        this.$id = i;
        this.$arguments = obviViaResultArguments;
    }

    /**
     * Function1 bridge. A non-Intent argument throws ClassCastException, and the result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent) {
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, ObviViaResultArgumentsGetter.instance, this.$arguments);
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, ObviViaResultArgumentsProperty.instance, this.$arguments);
                return;
        }
    }
}
