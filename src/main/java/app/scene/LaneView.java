/*
 * A container laid over a road that places square rock views in the lanes chosen by a fixed flag
 * pattern. Each rock's x is computed from the road margin and the lane width. The rocks are kept
 * in lanes and also added as children, and their positions are relative to this view, so moving
 * the container moves every rock together. frameTop keeps the Y the container started at.
 */
package app.scene;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.avoidance2.RockView;

import app.geometry.CGRect;

import app.util.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class LaneView extends FrameLayout {

    /**
     * Holds only the rock views created in the constructor, in lane order; it does not have one
     * entry per lane.
     */
    public final ArrayList lanes;
    public final float frameTop;
    public boolean active;
    
    public final CGRect getFrame() {
        return frame;
    }

    public float getRoadMarginHorizontal() {
        return roadMarginHorizontal;
    }

    public final float getLaneWidth() {
        return laneWidth;
    }

    public final void setActive(boolean a) {
        active = a;
    }


    public LaneView(Context context, CGRect frame, float roadMarginHorizontal, float laneWidth) {
        super(context);
        this.frame = frame;
        this.roadMarginHorizontal = roadMarginHorizontal;
        this.laneWidth = laneWidth;
        this.lanes = new ArrayList();
        this.frameTop = frame.y;

        ViewUtils.setFrame(this, frame);

        // one rock is placed in each lane flagged true
        int i = 0;
        // With the flags false, true, false, true, rocks are made for lane indices 1 and 3 only,
        // giving two rocks.
        for (Object o : CollectionsKt.listOf(new Boolean[] {
                Boolean.FALSE,
                Boolean.TRUE,
                Boolean.FALSE,
                Boolean.TRUE
        })) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if ((Boolean) o) {
                float laneW = this.laneWidth;
                float side = frame.height;
                // Each rock is a square whose side equals this view's height, centred in lane i.
                // With margin 20, lane width 80 and height 40, lane 1 gives x = 20 + 80 + (80 -
                // 40) / 2 = 120, at y 0.
                CGRect laneRect = new CGRect(this.roadMarginHorizontal + i * laneW + (laneW - side) / 2, 0.0F, side, side);
                RockView rockView = new RockView(context, laneRect);
                lanes.add(rockView);
                addView(rockView);
            }
            i = next;
        }
    }

    public final CGRect frame;

    public final float roadMarginHorizontal;
    public final float laneWidth;

}
