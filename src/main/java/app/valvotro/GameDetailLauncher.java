/*
 * Intent initializer that writes one captured GameDetailArguments into an Intent. $id picks the
 * property reference passed with it to c_2.D: GameDetailArgumentsGetter for 0,
 * DebugIdListArgumentsProperty for 1, GameDetailArgumentsReference for 2, and
 * GameDetailArgumentsProperty for any other value. The Object invoke casts its argument and
 * forwards to the typed overload.
 */
package app.valvotro;

import android.content.Intent;

import functions.Function1;

import app.gamedetail.viewmodel.DebugIdListArgumentsProperty;
import app.gamedetail.viewmodel.GameDetailArguments;

import app.gamelist.GameDetailArgumentsReference;

import lambdas.LambdaBase;

import app.resultgraph.GameDetailArgumentsProperty;

import runtime.Intrinsics;

import app.util.Unit;

public final class GameDetailLauncher extends LambdaBase implements Function1 {
    /**
     * Captured at construction; every call writes this same object.
     */
    public final GameDetailArguments $arguments;
    public final int $id;

    public GameDetailLauncher(GameDetailArguments gameDetailArguments, int i) {
        super(1);
        this.$id = i;
        this.$arguments = gameDetailArguments;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Intent argument fails this cast, and the caller always receives Unit.
        invoke((Intent) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent) {
        switch (this.$id) {
            case 0:
                // A null intent is rejected under the name it before anything is written.
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, GameDetailArgumentsGetter.instance, this.$arguments);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, DebugIdListArgumentsProperty.instance, this.$arguments);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, GameDetailArgumentsReference.INSTANCE, this.$arguments);
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                com.bumptech.glide.c_2.D(intent, GameDetailArgumentsProperty.instance, this.$arguments);
                return;
        }
    }
}
