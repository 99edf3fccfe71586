package app.ixrenex;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ViewUtils;

import app.geometry.Rect;

import info.velreto.braintraining.R;

/**
 * Wall obstacle sprite whose x position is managed by the host view.
 */
public final class WallSprite extends AppCompatImageView {
  public final Rect frame;

  /**
   * Elevation 8 puts walls above trees at 6 and below the player at 10. After construction the
   * game loop moves x.
   */
  public WallSprite(Context context, Rect frame) {
    super(context, null);

    this.frame = frame;

    ViewUtils.setFrame(this, frame);
    setImageResource(R.drawable.dual_task_action_wall);
    setElevation(8f);
  }

  public final Rect getFrame() {
    return frame;
  }
}
