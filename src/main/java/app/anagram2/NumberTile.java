/*
 * A square numbered tile: the constructor inflates its layout, sizes and offsets it with margins
 * and labels it one-based, while selected records whether resetBackground has an on look to undo.
 */
package app.anagram2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.DimensionUtils;

import androidx.core.content.ContextCompat;

import info.velreto.braintraining.R;

public final class NumberTile extends FrameLayout {
	public final int index;
	public boolean selected;

	public NumberTile(final Context context, final int index, final int size, final int marginStart, final int topMargin) {
		super(context);
		this.index = index;
		View.inflate(context, R.layout.anagram_box, this);
		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
		layoutParams.topMargin = topMargin;
		layoutParams.setMarginStart(marginStart);
		this.setLayoutParams(layoutParams);
		final TextView textView = (TextView) this.findViewById(R.id.number);
		// Labels are one-based, so index 0 shows 1.
		textView.setText(String.valueOf(index + 1));
		// Text is half the tile side, converted from px by pxToDp and applied in dip units.
		textView.setTextSize(1, (float) DimensionUtils.pxToDp(context, (int) (size * 0.5f)));
	}

	public final void resetBackground() {
		// Only a selected tile gets the off drawable back; setOn changes the flag without touching
		// the background.
		if (this.selected) {
			((FrameLayout) this.findViewById(R.id.background))
				.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.anagram_box_off));
			this.selected = false;
		}
	}

	public final int getIndex() {
		return this.index;
	}

	public final void setOn(final boolean selected) {
		this.selected = selected;
	}
}
