/*
 * Checked-change handler for list switches. It replaces the row's item at its adapter position
 * with a copy carrying the new state, then passes that copy to the adapter's listener. kind
 * chooses the item type: 0 rebuilds a ToggleItem and anything else rebuilds an ItemSelection. Both
 * branches expect owner to be a MixedListAdapter and item to be of the matching type.
 */
package app.settings;

import android.widget.CompoundButton;

import app.constant.GameInfo;
import app.dialog.MixedListAdapter;
import app.route.viewmodel.ItemSelection;
import app.route.viewmodel.SelectionEntry;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter owner;
    /**
     * Fixed when the listener is created, so it must still be the row's index when the switch
     * changes.
     */
    public final int position;

    public ToggleCheckedListener(Object item, RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                SettingItem item = (SettingItem) this.item;
                MixedListAdapter adapterThis = (MixedListAdapter) this.owner;
                int position = this.position;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapterThis, "this$0");
                SettingItem toggleItem = (SettingItem) item;
                int titleResId = ((ToggleItem) toggleItem).titleResId;
                int descriptionResId = ((ToggleItem) toggleItem).descriptionResId;
                int iconResId = ((ToggleItem) toggleItem).iconResId;
                // Items are immutable, so a new ToggleItem is built from the old icon, title and
                // description with only isChecked replaced. For example, a row switched on becomes
                // ToggleItem(true, sameIcon, sameTitle, sameDescription).
                ToggleItem newToggleItem = new ToggleItem(isChecked, iconResId, titleResId, descriptionResId);
                // The list entry is replaced before the listener runs, so the listener and any
                // later bind see the new state. No adapter notify call is made here.
                adapterThis.items.set(position, newToggleItem);
                adapterThis.listener.invoke(newToggleItem);
            } break;

            default: {
                SelectionEntry item = (SelectionEntry) this.item;
                MixedListAdapter adapterThis = (MixedListAdapter) this.owner;
                int position = this.position;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapterThis, "this$0");
                SelectionEntry toggleItem = (SelectionEntry) item;
                // Only the game is carried over, and the new ItemSelection takes isChecked as its
                // selection flag.
                GameInfo game = ((ItemSelection) toggleItem).game;
                Intrinsics.checkNotNullParameter(game, "game");
                ItemSelection newItemSelection = new ItemSelection(game, isChecked);
                adapterThis.items.set(position, newItemSelection);
                adapterThis.listener.invoke(newItemSelection);
            } break;
        }
    }
}
