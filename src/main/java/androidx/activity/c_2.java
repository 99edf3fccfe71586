/*
 * Adapts an activity to a no-argument function: each invoke() calls reportFullyDrawn() on the
 * activity given at construction and returns null.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final /* synthetic */ ComponentActivity activity;

    public /* synthetic */ c_2(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // ud.Function0
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
