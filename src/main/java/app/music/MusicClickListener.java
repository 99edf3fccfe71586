/*
 * A click handler bound to one list item: on click it passes that item to the owning adapter's
 * listener function. The kind field selects a branch, and both branches forward the item in the
 * same way.
 */
package app.music;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MusicClickListener implements View.OnClickListener {

    public final int kind;
    public final MusicItem item;

    public final MusicListAdapter owner;

    /**
     * The adapter and the item are fixed at construction, so each row needs its own listener
     * holding its own item.
     */
    public MusicClickListener(MusicListAdapter adapter, MusicItem musicItem, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.item = musicItem;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                owner.listener.invoke(this.item);
                break;

            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.item, "$item");
                owner.listener.invoke(this.item);
        }
    }
}
