/*
 * Draws a one-shot hit burst in the mole game. It is a 140 dp square, inflated from the hit
 * layout, that holds a circle and eight star images and is centred on the given point.
 * playHitAnimation runs the whole burst once. Every part lasts 300 ms: the circle expands as it
 * fades, and the stars shrink, turn and move to new positions together.
 */
package app.ui.welravio;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;
import info.velreto.braintraining.ui.games.welravio.view.WelraVioHitCircleView;

import java.util.List;

import app.util.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.DimensionUtils;

public final class WelraVioHitView extends FrameLayout {

    public WelraVioHitView(WelraVioActivity welraVioActivity, int centerX, int centerY) {
        super(welraVioActivity);
        Intrinsics.checkNotNullParameter(welraVioActivity, "context");
        inflate(welraVioActivity, R.layout.whack_a_mole_hit, this);
        // The frame is square and centred on the given point. At a density of 2, 140 dp is 280 px
        // and half of that is 140, so a centre of (500, 600) gives left 360 and top 460.
        int size = DimensionUtils.dpToPx(welraVioActivity, 140);
        int halfSize = size / 2;
        ViewUtils.setFrame(this, centerX - halfSize, centerY - halfSize, size, size);
    }

    private WelraVioHitCircleView getCircleView() {
        return findViewById(R.id.circle);
    }

    private ImageView getStar1View() {
        return findViewById(R.id.star1);
    }

    private ImageView getStar2View() {
        return findViewById(R.id.star2);
    }

    private ImageView getStar3View() {
        return findViewById(R.id.star3);
    }

    private ImageView getStar4View() {
        return findViewById(R.id.star4);
    }

    private ImageView getStar5View() {
        return findViewById(R.id.star5);
    }

    private ImageView getStar6View() {
        return findViewById(R.id.star6);
    }

    private ImageView getStar7View() {
        return findViewById(R.id.star8);
    }

    private ImageView getStar8View() {
        return findViewById(R.id.star7);
    }

    /**
     * Each call looks the stars up again by ID and returns them in the order of the star1 to star8
     * getters.
     */
    private List<ImageView> getStarViews() {
        return CollectionsKt.listOf(new ImageView[]{getStar1View(), getStar2View(), getStar3View(), getStar4View(), getStar5View(), getStar6View(), getStar7View(), getStar8View()});
    }

    public final void playHitAnimation() {
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(300L);
        // fillAfter keeps the animation's end state on screen, so the circle stays invisible once
        // it finishes instead of snapping back.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        // The circle grows from 20 % to full size around its own centre, because mode 1 is
        // Animation.RELATIVE_TO_SELF and both pivots are 0.5.
        animationSet.addAnimation(new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, 1, 0.5f, 1, 0.5f));
        getCircleView().startAnimation(animationSet);

        AnimationSet animationSet1 = new AnimationSet(false);
        animationSet1.setDuration(300L);
        animationSet1.setFillAfter(true);
        animationSet1.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        animationSet1.addAnimation(new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, 1, 0.5f, 1, 0.5f));
        // The stars fade, shrink to 20 % and turn 60 degrees about their centres. The same set
        // object is started on all eight, so they animate in step.
        animationSet1.addAnimation(new RotateAnimation(0.0f, 60.0f, 1, 0.5f, 1, 0.5f));

        List<ImageView> starViews = getStarViews();
        for (ImageView imageView : starViews) {
            imageView.startAnimation(animationSet1);
        }
        long duration = 300L;

        // While they fade, each star is also moved to its own fixed dp position inside the 140 dp
        // frame over the same 300 ms, so the stars travel as they vanish.
        ViewUtils.moveTo(getStar1View(), DimensionUtils.dpToPx(getContext(), 54), DimensionUtils.dpToPx(getContext(), 30), duration, null, 24);
        ViewUtils.moveTo(getStar2View(), DimensionUtils.dpToPx(getContext(), 62), DimensionUtils.dpToPx(getContext(), 26), duration, null, 24);
        ViewUtils.moveTo(getStar3View(), DimensionUtils.dpToPx(getContext(), 98), DimensionUtils.dpToPx(getContext(), 92), duration, null, 24);
        ViewUtils.moveTo(getStar4View(), DimensionUtils.dpToPx(getContext(), 22), DimensionUtils.dpToPx(getContext(), 98), duration, null, 24);
        ViewUtils.moveTo(getStar5View(), DimensionUtils.dpToPx(getContext(), 62), DimensionUtils.dpToPx(getContext(), 102), duration, null, 24);
        ViewUtils.moveTo(getStar6View(), DimensionUtils.dpToPx(getContext(), 98), DimensionUtils.dpToPx(getContext(), 66), duration, null, 24);
        ViewUtils.moveTo(getStar7View(), DimensionUtils.dpToPx(getContext(), 102), DimensionUtils.dpToPx(getContext(), 100), duration, null, 24);
        ViewUtils.moveTo(getStar8View(), DimensionUtils.dpToPx(getContext(), 18), DimensionUtils.dpToPx(getContext(), 28), duration, null, 24);
    }
}
