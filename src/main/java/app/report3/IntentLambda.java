/*
 * A one-argument callback that writes report arguments into an Intent through
 * ActivityArgumentDelegate. invoke casts its value to Intent and hands it to applyArguments. kind
 * picks the property reference used as the key: 0 picks this package's ReportArgumentsProperty,
 * and any other value picks the one in app.timer.
 */
package app.report3;

import android.content.Intent;

import app.report.ReportArguments;

import delegate.ActivityArgumentDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IntentLambda extends Lambda
        implements Function1 {
    public final ReportArguments args;
    public final int kind;

    public IntentLambda(ReportArguments args, int kind) {
        super(1);
        this.kind = kind;
        this.args = args;
    }

    public final Object invoke(Object value) {
        Unit unit;
        switch (kind) {
            // Both branches do the same work, because the choice by kind happens inside
            // applyArguments.
            default :
        this.applyArguments((Intent)value);
        unit = Unit.INSTANCE;
                break;
            case 0:
        this.applyArguments((Intent)value);
        unit = Unit.INSTANCE;
                break;
        }
        return unit;

    }

    public final void applyArguments(@NotNull Intent it) {
        switch (kind) {
            case 0:
                // A null Intent throws here before anything is written.
                Intrinsics.checkNotNullParameter(it, "it");
                ActivityArgumentDelegate.putArguments(it, ReportArgumentsProperty.INSTANCE, this.args);
                break;
            default :
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityArgumentDelegate.putArguments(it, app.timer.ReportArgumentsProperty.INSTANCE, this.args);
        break;
        }
    }
}
