/*
 * Click handler that flips a row's SwitchCompat when the row is tapped. kind picks the holder type
 * that owns the switch: 0 means ToggleViewHolder, and anything else means SelectionViewHolder.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.route.viewmodel.SelectionViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchToggleListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public SwitchToggleListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                SwitchCompat switchView = ((ToggleViewHolder) holder).binding.toggle;
                // Setting the opposite state fires the switch's own checked-change listener, as if
                // the switch itself had been tapped. For example, off becomes on and the change is
                // reported.
                switchView.setChecked(!switchView.isChecked());
            } break;

            default: {
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Any non-zero kind requires a SelectionViewHolder; any other holder throws
                // on the cast.
                SwitchCompat switchView = ((SelectionViewHolder) holder).binding.toggle;
                switchView.setChecked(!switchView.isChecked());
            } break;
        }
    }
}
