/*
 * An image view showing the trees drawable at its frame. Its elevation of 6 puts it below the
 * walls at 8 and the player at 10, and GameLoopContinuation scrolls it with wrap-around.
 */
package app.ixrenex;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ViewUtils;

import app.geometry.Rect;

import info.velreto.braintraining.R;

/**
 * Tree prop sprite scrolled by the host view.
 */
public final class TreeSprite extends AppCompatImageView {
  public final Rect frame;

  public TreeSprite(Context context, Rect frame) {
    super(context, null);

    this.frame = frame;

    ViewUtils.setFrame(this, frame);
    setImageResource(R.drawable.dual_task_action_trees);
    setElevation(6f);
  }

  public final Rect getFrame() {
    return frame;
  }
}
