/*
 * Handles the left and right taps of the avoidance game and supplies Koin parameters for the
 * activity's game arguments. Kind picks the role: 0 queues LEFT, 1 queues RIGHT, and any other
 * kind builds the parameters.
 */
package app.avoidance;

import app.avoidance2.AvoidanceCarView;

import org.koin.core.parameter.ParametersHolderKt;

import delegate.ActivityArgumentDelegate;

import app.model2.GameArguments;

import app.steer.Side;

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SideTapCallback extends Lambda implements Function0 {

    public final int kind;

    public final AvoidanceActivity activity;

    public SideTapCallback(AvoidanceActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Any kind other than 0 queues RIGHT. Taps are dropped while steerEnabled is false or before a
     * car exists; otherwise each tap adds one Side to the car's steerQueue, so quick taps
     * accumulate.
     */
    public final void enqueueSide() {
        switch (this.kind) {
            case 0:
                if (this.activity.steerEnabled) {
                    this.activity.getSoundPlayer();
                    AvoidanceCarView avoidanceCarView = this.activity.car;
                    if (avoidanceCarView != null) {
                        avoidanceCarView.steerQueue.add(Side.LEFT);
                    }
                }
                return;

            default:
                if (this.activity.steerEnabled) {
                    this.activity.getSoundPlayer();
                    AvoidanceCarView avoidanceCarView = this.activity.car;
                    if (avoidanceCarView != null) {
                        avoidanceCarView.steerQueue.add(Side.RIGHT);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                enqueueSide();
                return Unit.INSTANCE;
            }

            case 1: {
                enqueueSide();
                return Unit.INSTANCE;
            }

            // Reads the GameArguments through the activity's first delegated property and wraps it
            // as the single Koin parameter.
            default: {
                Object[] args = new Object[1];
                KProperty property = AvoidanceActivity.delegatedProperties[0];
                args[0] = (GameArguments) ActivityArgumentDelegate.read(this.activity, property);
                return ParametersHolderKt.parametersOf(args);
            }
        }
    }
}
