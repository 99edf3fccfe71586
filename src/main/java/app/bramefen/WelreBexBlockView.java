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

import app.coroutine.Continuation;

import app.coroutine.dispatch.h_2;
import app.coroutine.dispatch.u;

import app.coroutine2.CoroutineSingletons;

import app.geometry.MatrixPoint;
import app.geometry.Rect;

import app.util.Unit;

import cd.Intrinsics;

import info.velreto.braintraining.R;

import util.ViewUtils;

/**
 * Block showing one character with a shade overlay that fades in and out. point can be reassigned
 * while frame stays fixed.
 */
public final class WelreBexBlockView extends ConstraintLayout {

    public final ImageFrameBinding binding;
    public final char character;
    public MatrixPoint point;
    public final Rect frame;

    public boolean shadeVisible;

    public WelreBexBlockView(Context context, char character, MatrixPoint point, Rect frame) {
        super(context);
        Intrinsics.D(context, "context");
        this.character = character;
        this.point = point;
        this.frame = frame;
        View view = LayoutInflater.from(context).inflate(R.layout.seek_words_block, this, false);
        addView(view);
        // missingId is advanced before each lookup so the exception names the first required view
        // that came back null.
        int missingId = R.id.character;
        AppCompatTextView characterView = (AppCompatTextView) u.s(view, R.id.character);
        if (characterView != null) {
            missingId = R.id.hexagon;
            if ((AppCompatImageView) u.s(view, R.id.hexagon) != null) {
                missingId = R.id.shade;
                AppCompatImageView shadeView = (AppCompatImageView) u.s(view, R.id.shade);
                if (shadeView != null) {
                    // The binding's imageView is the shade view, which hideShade and showShade
                    // animate.
                    this.binding = new ImageFrameBinding((FrameLayout) view, characterView, shadeView);
                    ViewUtils.setFrame(this, frame);
                    Context context2 = getContext();
                    Intrinsics.C(context2, "context");
                    // Unit 1 is dp. The value given to c_2.j is 55% of the frame width, truncated:
                    // width 100 gives 55, and width 101 also gives 55.
                    characterView.setTextSize(1, com.bumptech.glide.c_2.j(context2, (int) (frame.width * 0.55f)));
                    characterView.setText(String.valueOf(character));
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
        // shadeVisible flips before the animation starts, so a repeated call does nothing and
        // returns Unit.INSTANCE.
        if (shadeVisible) {
            shadeVisible = false;
            AppCompatImageView imageView = binding.imageView;
            Intrinsics.C(imageView, "binding.shade");
            // The trailing 2 is the default-argument mask.
            Object v = ViewUtils.fadeOut(imageView, 150L, 0L, 0.6f, completion, 2);
            // When fadeOut suspends, the marker is passed up unchanged; otherwise Unit.INSTANCE is
            // returned.
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return v;
            }
        }
        return Unit.INSTANCE;
    }

    public Object showShade(Continuation completion) {
        // Mirrors hideShade: the flag is set first, and the result is either COROUTINE_SUSPENDED
        // or Unit.INSTANCE.
        if (!shadeVisible) {
            shadeVisible = true;
            AppCompatImageView imageView = binding.imageView;
            Intrinsics.C(imageView, "binding.shade");
            Continuation completion2 = nd.e_2.F(completion);
            h_2 continuation = new h_2(completion2);
            continuation.p();
            AlphaAnimation animation = ViewUtils.fadeIn(imageView, 150L, 0L, 0.6f, new o8.e_2(continuation, 0));
            continuation.r(new h1.b_2(4, animation, imageView));
            Object v = continuation.o();
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return v;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the matrix position changes. frame is final and is not updated to match.
     */
    public void setPoint(MatrixPoint matrixPoint) {
        Intrinsics.D(matrixPoint, "<set-?>");
        this.point = matrixPoint;
    }
}
