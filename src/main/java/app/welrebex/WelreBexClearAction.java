/*
 * A no-argument callback whose kind selects one of two jobs for the word activity. Kind 0 empties
 * the board wrapper: it removes every wrapper child, then each block in the block grid through a
 * WelreBexHandler of kind 9, then each target view. Any other kind reads the activity's
 * GameArguments through its argument delegate and wraps them in a Koin parameters holder. Both
 * paths read activity state when invoked, not when the callback is built.
 */
package app.welrebex;

import android.view.View;
import android.widget.FrameLayout;

import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity;

import java.util.Iterator;
import java.util.List;

import app.binding.ResultBinding;
import app.bramefen.WelreBexTargetView;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import kotlin.reflect.KProperty;
import app.model2.GameArguments;
import delegate.ActivityArgumentDelegate;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class WelreBexClearAction extends Lambda implements Function0 {
    public final int kind;
    public final WelreBexActivity activity;

    public WelreBexClearAction(WelreBexActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WelreBexActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Remove every child of the wrapper, then the block and target views.
                    ResultBinding binding = activity.binding;
                    // binding is assigned after the activity is created; reaching this point
                    // before it is set throws UninitializedPropertyAccessException rather than
                    // carrying on with null.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout wrapper = (FrameLayout) binding.thirdView;
                    Intrinsics.checkNotNullExpressionValue(wrapper, "binding.wrapper");
                    // The live child sequence is copied into a list first; removing views while
                    // walking the group directly would shift the indices and skip every other
                    // child.
                    for (Iterator iterator = SequencesKt.toList(ViewGroupKt.getChildren(wrapper)).iterator(); iterator.hasNext();) {
                        View view = (View) iterator.next();
                        ResultBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding1.thirdView).removeView(view);
                    }
                    Grid2DSource grid = activity.blockGrid;
                    // Kind 9 removes each grid block it receives from the wrapper.
                    WelreBexHandler handler = new WelreBexHandler(activity, 9);
                    ((Grid2D) grid).forEach(handler);
                    // targetViews is cast to a list of target views, and each one is removed from
                    // the wrapper in turn.
                    for (WelreBexTargetView target : (List<WelreBexTargetView>) activity.targetViews) {
                        ResultBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) binding2.thirdView).removeView(target);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object[] os = new Object[1];
                    activity.getClass();
                    // Index 0 of the delegated properties is passed to the argument delegate,
                    // which returns the activity's GameArguments.
                    KProperty property = WelreBexActivity.delegatedProperties[0];
                    activity.argumentsDelegate.getClass();
                    os[0] = (GameArguments) ActivityArgumentDelegate.read(activity, property);
                    // The one-element array becomes the Koin parameter holder, so the consumer
                    // receives the GameArguments as its single parameter.
                    return ParametersHolderKt.parametersOf(os);
                }
        }
    }
}
