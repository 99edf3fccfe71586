/*
 * Shows a number on a view inflated from drag_number_balloon; setNumber stores the value and
 * writes it into the number text.
 */
package app.raldavik.view;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;

public final class RaldaVikBalloon extends ConstraintLayout {
    /**
     * The field is public, so assigning it directly skips the text update done by setNumber.
     */
    public int number;

    public RaldaVikBalloon(RaldaVikActivity context) {
        super(context);
        inflate(context, R.layout.drag_number_balloon, this);
    }

    public final int getNumber() {
        return number;
    }

    public final void setNumber(int value) {
        number = value;

        TextView numberView = findViewById(R.id.number);
        numberView.setText(String.valueOf(value));
    }
}
