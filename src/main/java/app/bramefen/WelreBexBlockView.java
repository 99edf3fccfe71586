/*
 * Builds one letter cell with a shade overlay. The constructor inflates the block layout into
 * itself, checks that its three required child views exist, sizes itself to the given frame and
 * scales the letter to that frame. hideShade and showShade are suspend-style calls that return
 * either Unit.INSTANCE or COROUTINE_SUSPENDED. They share the shadeVisible flag, so calling either
 * one twice in a row only animates the first time.
 */
package app.bramefen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageFrameBinding;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.geometry.MatrixPoint;
import app.geometry.Rect;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import app.util.ViewUtils;
import app.util.ViewExtensionsKt;
import com.bumptech.glide.DimensionUtils;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WelreBexBlockView extends ConstraintLayout {

    /**
     * Keeps the root layout, the letter view and the shade image. The shade is reached as
     * binding.imageView. The hexagon view is checked for but not kept.
     */
    public final ImageFrameBinding binding;
    public final char character;
    /**
     * Not final, because setPoint lets the cell be moved to another grid position.
     */
    public MatrixPoint point;
    public final Rect frame;

    /**
     * Starts false, so the first showShade call animates and a hideShade call before it does
     * nothing.
     */
    public boolean shadeVisible;

    public WelreBexBlockView(Context context, char character, MatrixPoint point, Rect frame) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.character = character;
        this.point = point;
        this.frame = frame;
        View view = LayoutInflater.from(context).inflate(R.layout.seek_words_block, this, false);
        addView(view);
        // missingId moves to the next required id before each lookup, so the exception below names
        // the first view that was not found: character, then hexagon, then shade.
        int missingId = R.id.character;
        AppCompatTextView characterView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.character);
        if (characterView != null) {
            missingId = R.id.hexagon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.hexagon) != null) {
                missingId = R.id.shade;
                AppCompatImageView shadeView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.shade);
                if (shadeView != null) {
                    this.binding = new ImageFrameBinding((FrameLayout) view, characterView, shadeView);
                    ViewUtils.setFrame(this, frame);
                    Context context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The size is 55% of the frame width in
                    // pixels, converted to dp. For a frame 100 px wide, 55 px goes to pxToDp.
                    characterView.setTextSize(1, DimensionUtils.pxToDp(context2, (int) (frame.width * 0.55f)));
                    characterView.setText(String.valueOf(character));
                    // Returning here skips the throw below, which runs only when one of the three
                    // lookups failed.
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImageFrameBinding getBinding() {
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

    public Object hideShade(Continuation completion) {
        if (shadeVisible) {
            // The flag is cleared before the fade starts, so a second call made during the fade
            // returns Unit at once.
            shadeVisible = false;
            AppCompatImageView imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.shade");
            // The trailing 2 is the default-argument mask.
            Object v = ViewExtensionsKt.fadeOut(imageView, 150L, 0L, completion);
            // A suspended result is passed up unchanged so the caller's coroutine resumes when the
            // fade completes. Otherwise the method falls through to Unit.
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return v;
            }
        }
        return Unit.INSTANCE;
    }

    public Object showShade(Continuation completion) {
        if (!shadeVisible) {
            shadeVisible = true;
            AppCompatImageView imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.shade");
            // The continuation is intercepted so that it resumes on the caller's dispatcher.
            // initCancellability has to run before the handlers are registered and before
            // getResult.
            Continuation completion2 = IntrinsicsKt.intercepted(completion);
            CancellableContinuationImpl continuation = new CancellableContinuationImpl(completion2, 1);
            continuation.initCancellability();
            // The animation's end callback is the only place that resumes the coroutine, so the
            // call stays suspended until the fade-in finishes.
            AlphaAnimation animation = ViewUtils.fadeIn(imageView, 150L, 0L, 0.6f, () -> { continuation.resumeWith(Unit.INSTANCE); return Unit.INSTANCE; });
            // If the waiting coroutine is cancelled, the fade is stopped and removed from the
            // view. shadeVisible stays true in that case.
            continuation.invokeOnCancellation(cause -> { animation.cancel(); imageView.clearAnimation(); return Unit.INSTANCE; });
            // Returns COROUTINE_SUSPENDED while the animation is still running, or Unit if the
            // continuation was already resumed.
            Object v = continuation.getResult();
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return v;
            }
        }
        return Unit.INSTANCE;
    }

    public void setPoint(MatrixPoint matrixPoint) {
        Intrinsics.checkNotNullParameter(matrixPoint, "<set-?>");
        this.point = matrixPoint;
    }
}
