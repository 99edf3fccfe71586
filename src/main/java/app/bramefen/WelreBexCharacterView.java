/*
 * Inflates the character layout into itself and fails with the resource name if the character text
 * view is missing. It then takes the size of the given frame and sets the letter's text size to
 * 55% of the frame width, converted from px to dp.
 */
package app.bramefen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CharacterBinding;

import androidx.viewbinding.ViewBindings;

import app.geometry.MatrixPoint;
import app.geometry.Rect;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.welrebex.view.WelreBexCharacterTextView;

import app.util.ViewUtils;
import com.bumptech.glide.DimensionUtils;

/**
 * Character cell sized like WelreBexBlockView but with no shade. point can be reassigned, frame
 * cannot.
 */
public final class WelreBexCharacterView extends ConstraintLayout {

    /**
     * Holds only the root layout and the custom text view, because this layout has no hexagon or
     * shade to check for.
     */
    public final CharacterBinding binding;
    public final char character;

    public MatrixPoint point;
    public final Rect frame;

    public WelreBexCharacterView(Context context, char character, MatrixPoint point, Rect frame) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Only frame is checked for null, because its width is read below. point can be null until
        // setPoint is called.
        Intrinsics.checkNotNullParameter(frame, "frame");
        this.character = character;
        this.point = point;
        this.frame = frame;
        View view = LayoutInflater.from(context).inflate(R.layout.seek_words_character, this, false);
        addView(view);
        WelreBexCharacterTextView characterView = (WelreBexCharacterTextView) ViewBindings.findChildViewById(view, R.id.character);
        if (characterView == null) {
            String resourceName = view.getResources().getResourceName(R.id.character);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new CharacterBinding((FrameLayout) view, characterView);
        ViewUtils.setFrame(this, frame);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // Unit 1 is dp. A frame 80 px wide gives 44 px, which pxToDp converts into the dp size.
        characterView.setTextSize(1, DimensionUtils.pxToDp(context2, (int)(0.55f * this.frame.width)));
        characterView.setText(String.valueOf(character));
    }

    public CharacterBinding getBinding() {
        return binding;
    }

    public char getCharacter() {
        return character;
    }

    public Rect getFrame() {
        return frame;
    }

    public MatrixPoint getPoint() {
        return point;
    }

    /**
     * Rejects null, so a point set through here is never cleared back to null.
     */
    public void setPoint(MatrixPoint matrixPoint) {
        Intrinsics.checkNotNullParameter(matrixPoint, "<set-?>");
        this.point = matrixPoint;
    }
}
