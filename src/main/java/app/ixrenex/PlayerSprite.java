/*
 * An image view for the player, placed at its frame, that holds the physics, animation and hit
 * state GameLoopContinuation changes every frame. Gravity and jump speed are fixed once in the
 * constructor and scale with display density. The collision box is a smaller rectangle worked out
 * from the starting frame.
 */
package app.ixrenex;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.util.ViewUtils;

import app.geometry.Rect;
import app.geometry.Size;

import info.velreto.braintraining.R;

/**
 * Player character sprite that can be hit by walls.
 */
public final class PlayerSprite extends AppCompatImageView {
  public final Rect frame;
  public final int parentHeight;
  public float velocity;

  public int animFrame;
  public boolean animAlt;
  public int hitTimer;

  public final Drawable normalDrawable;
  public final Drawable hitDrawable;
  public final float gravity;
  public final float jumpSpeed;
  public final Size bounds;
  public final int baseX;
  public final int collisionOffset;

  public PlayerSprite(Context context, Rect frame, int parentHeight) {
    super(context, null);

    this.frame = frame;
    this.parentHeight = parentHeight;

    animAlt = true;
    normalDrawable = ContextCompat.getDrawable(context, R.drawable.dual_task_action_player_1);
    hitDrawable = ContextCompat.getDrawable(context, R.drawable.dual_task_action_player_2);

    // Both values scale with density. At density 3, gravity is 0.6 px per frame per frame and a
    // jump starts at 15 px per frame.
    gravity = 0.2f * getResources().getDisplayMetrics().density;
    jumpSpeed = 5f * getResources().getDisplayMetrics().density;

    // The collision box is 80% of the frame's width and 70% of its height. It is inset 10% from
    // the left and 30% from the top, so its bottom lines up with the frame's bottom. For a 100×100
    // frame at x = 50, the box sits at x = 60, is 80×70, and starts 30 px down.
    bounds = new Size(frame.width * 8 / 10, frame.height * 7 / 10);
    baseX = frame.width / 10 + frame.x;
    collisionOffset = frame.height * 3 / 10;

    ViewUtils.setFrame(this, frame);

    setImageDrawable(animAlt ? normalDrawable : hitDrawable);
    setElevation(10f);
  }

  public final Rect getFrame() {
    return frame;
  }

  public final int getParentHeight() {
    return parentHeight;
  }

  /**
   * x always comes from the starting frame, while y follows the sprite's current getY.
   */
  public final Rect getCollisionFrame() {
    int y = (int) getY() + collisionOffset;
    return new Rect(baseX, y, bounds.width, bounds.height);
  }
}
