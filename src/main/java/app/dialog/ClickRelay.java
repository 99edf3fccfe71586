/*
 * Forwards a click to a callback that takes a position. Variant 0 calls the onItemClick of an
 * ItemListAdapter, and any other variant calls a Function1 directly, each with the position fixed
 * at construction.
 */
package app.dialog;

import android.view.View;

import cards.SortCardView;

import functions.Function1;

import runtime.Intrinsics;

public final class ClickRelay implements View.OnClickListener {
    public final int variant;
    public final Object target;
    public final int position;

    /**
     * The argument order is position, then variant, then target, which differs from the order of
     * the fields.
     */
    public ClickRelay(int position, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int position = this.position;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ItemListAdapter adapter = (ItemListAdapter) target;
                    // A null target fails here with NullPointerException naming the captured
                    // value.
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    adapter.onItemClick.invoke(position);
                    return;
                }
            default:
                {
                    Function1 onClick = (Function1) target;
                    int stable = SortCardView.STABLE;
                    Intrinsics.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke(position);
                    return;
                }
        }
    }
}
