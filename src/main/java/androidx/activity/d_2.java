/*
 * Saved-state provider whose saveState() returns the Bundle from one of three calls chosen by
 * kind: ComponentActivity.o for 0, FragmentActivity.s for 1, and X() on an x0_2 target for any
 * other value. The target must be of the type that its kind casts to.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;

import s1.SavedStateProvider;

public final class d_2 implements SavedStateProvider {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ d_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // s1.SavedStateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.o((ComponentActivity) this.target);
            case 1:
                return FragmentActivity.s((FragmentActivity) this.target);
            default:
                return ((x0_2) this.target).X();
        }
    }
}
