/*
 * Click handler that forwards a tapped settings row to its adapter's listener callback.
 */
package app.settings;

import android.view.View;

import app.dialog.MixedListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final MixedListAdapter owner;
    public final SettingItem item;

    public ItemClickListener(MixedListAdapter owner, SettingItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same thing, so kind does not change the behaviour. The item
        // captured at construction goes to owner.listener, and a null owner or item throws before
        // that call.
        switch (kind) {
            case 0: {
                MixedListAdapter adapter = owner;
                SettingItem item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.invoke(item);
            } break;

            default: {
                MixedListAdapter adapter = owner;
                SettingItem item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.invoke(item);
            } break;
        }
    }
}
