/*
 * Listener run when a Context becomes available. It forwards the stored activity, not the Context,
 * to a static hook chosen by kind: ComponentActivity.p for 0 and FragmentActivity.r for any other
 * value. Because the constructor accepts only a FragmentActivity, the cast in the default branch
 * cannot fail.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import c.ContextListener;

public final class e_2 implements ContextListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComponentActivity activity;

    public /* synthetic */ e_2(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // c.ContextListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity.p(this.activity);
                return;
            default:
                FragmentActivity.r((FragmentActivity) this.activity);
                return;
        }
    }
}
