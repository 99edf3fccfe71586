/*
 * Saves and restores a Bundle for the handles that a kind-0 s0_2 builds over the owner.
 * performRestore merges the registry's bundle for the SavedStateHandlesProvider key into
 * restoredState, and does so only once until a() clears the restored flag. a() copies
 * restoredState and adds each handle's non-empty bundle under its key, replacing any restored
 * value for that key.
 */
package androidx.lifecycle;

import android.os.Bundle;

import ad.DateUtils;

import app.util.LazyValue;

import java.util.Map;
import java.util.Set;

import s1.StateProvider;
import s1.StateRegistry;

public final class t0_2
implements StateProvider {
    public final StateRegistry registry;
    public final LazyValue handles;
    public boolean restored;
    public Bundle restoredState;

    public t0_2(StateRegistry savedStateRegistry, c1_2 viewModelStoreOwner) {
        this.registry = savedStateRegistry;
        // The kind-0 s0_2 runs StateHandles.T on the owner to build the handles holder.
        this.handles = DateUtils.L(new s0_2(viewModelStoreOwner, 0));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((u0_2)this.handles.getValue()).d.entrySet()) {
            String string = (String)entry.getKey();
            Bundle bundle3 = ((q0_2)entry.getValue()).e.a();
            if (cd.b_2.n(bundle3, Bundle.EMPTY)) continue;
            bundle.putBundle(string, bundle3);
        }
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle bundle = this.registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.restoredState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            // Bundle.putAll overwrites, so on a shared key the registry's value replaces the one
            // already kept.
            if (bundle != null) {
                bundle2.putAll(bundle);
            }
            this.restoredState = bundle2;
            this.restored = true;
            // reading the lazy value creates the handles holder
            u0_2 handlesHolder = (u0_2)this.handles.getValue();
        }
    }
}
