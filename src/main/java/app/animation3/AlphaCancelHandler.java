/*
 * A one-argument callback that cancels the captured alpha animation and then sets the captured
 * view's alpha to the captured maximum; the argument it receives is ignored.
 */
package app.animation3;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AlphaCancelHandler extends Lambda implements Function1 {
    public final Animation $anim$inlined;
    public final View $view$inlined;
    public final float $max$inlined;

    public AlphaCancelHandler(AlphaAnimation alphaAnimation, View view, float f) {
        super(1);
        this.$anim$inlined = alphaAnimation;
        this.$view$inlined = view;
        this.$max$inlined = f;
    }

    @Override
    public final Object invoke(Object it) {
        this.$anim$inlined.cancel();
        // This runs after cancel(), so the stored maximum is the last alpha written to the view.
        this.$view$inlined.setAlpha(this.$max$inlined);
        return Unit.INSTANCE;
    }
}
