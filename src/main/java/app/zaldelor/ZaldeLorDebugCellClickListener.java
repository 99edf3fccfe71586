/*
 * Handles a click on one button of the debug editor's grid, whose text is a column height. The
 * handler steps the height, rewrites the five z cells at (row, column) so the bottom newHeight
 * indices are GREEN and the rest empty, relabels the button, and re-renders.
 */
package app.zaldelor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity;

import text.StringNumbers;

import checks.Intrinsics;

public final class ZaldeLorDebugCellClickListener implements View.OnClickListener {
    public final ZaldeLorDebugActivity activity;
    public final int row;
    public final int column;
    public final Button button;

    public ZaldeLorDebugCellClickListener(ZaldeLorDebugActivity activity, int row, int column, Button button) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.button = button;
    }

    public final void onClick(View view) {
        int classInit = ZaldeLorDebugActivity.classInit;
        ZaldeLorDebugActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Button $button = this.button;
        Intrinsics.checkNotNullParameter($button, "$button");
        // Text that is not a number makes the click do nothing, so each button must start with
        // digit text.
        Integer intValue = StringNumbers.toIntOrNull(((TextView) $button).getText().toString());
        if (intValue != null) {
            int current = intValue.intValue();
            // the height cycles from 0 to 5 and back to 0
            int newHeight = current >= 5 ? 0 : current + 1;
            int row = this.row;
            int column = this.column;
            // Example: going from 2 to 3 makes z 2, 3 and 4 GREEN and z 0 and 1 empty. At height 0
            // this loop runs zero times and the next clears all five cells.
            for (int z = 5 - newHeight; z < 5; z++) {
                this$0.grid.set(ZaldeLorColor.GREEN, row, column, z);
            }
            for (int z = 0; z < 5 - newHeight; z++) {
                this$0.grid.set((ZaldeLorColor) null, row, column, z);
            }
            ((TextView) $button).setText(String.valueOf(newHeight));
            // render runs after both the grid and the label change, so the drawn cubes match the
            // new number.
            this$0.render();
        }
    }
}
