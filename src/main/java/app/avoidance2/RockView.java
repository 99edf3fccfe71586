package app.avoidance2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.geometry.CGRect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

// 돌 이미지 뷰
public final class RockView extends AppCompatImageView {

    /**
     * frame is stored apart from the view's position. setFrame only replaces it and does not move
     * the view.
     */
    public CGRect frame;
    public boolean active;
    public boolean landed;

    public RockView(Context context, CGRect frame) {
        super(context, null);
        this.frame = frame;
        ViewUtils.setFrame(this, frame);
        setImageResource(R.drawable.avoidance_rock1);
    }

    public final CGRect getFrame() {
        return frame;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final void setFrame(CGRect cgRect) {
        this.frame = cgRect;
    }
}
