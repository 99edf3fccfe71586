/*
 * A touchable piano key image that reports presses and releases for one pitch. A down touch calls
 * press, which records the time, notifies the press listener and shows the pressed drawable. An up
 * or cancel notifies the release listener with the stored press time and the elapsed milliseconds,
 * then restores the normal drawable. press is public, so callers can sound a key without a touch.
 * pressedAt is the state that links each release to its press.
 */
package app.piano3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.history.enums2.Pitch;
import app.piano2.PianoPitchRangeAction;
import app.piano2.PianoPressAction;
import app.util.ViewUtils;

import com.bumptech.glide.DimensionUtils;

import info.velreto.braintraining.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PianoKeyView extends AppCompatImageView implements View.OnTouchListener {
  public final Drawable normalDrawable;
  public final Drawable pressedDrawable;
  public final Pitch pitch;
  public final Function3<View, Pitch, Long, Unit> pressListener;
  public final Function4<View, Pitch, Long, Long, Unit> releaseListener;
  /**
   * Holds the wall-clock milliseconds of the latest press and stays 0 until press runs. A release
   * before any press therefore reports a duration equal to the current time.
   */
  public long pressedAt;

  public PianoKeyView(
      Context context,
      Pitch pitch,
      int x,
      int width,
      int height,
      PianoPressAction pressListener,
      PianoPitchRangeAction releaseListener) {
    super(context, null);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(pitch, "pitch");
    this.pitch = pitch;
    this.pressListener = pressListener;
    this.releaseListener = releaseListener;

    normalDrawable =
        ContextCompat.getDrawable(context, R.drawable.piano_black_key);
    pressedDrawable =
        ContextCompat.getDrawable(context, R.drawable.piano_black_key_pressed);
    setOnTouchListener(this);
    // An elevation of 2 dp lifts the key above its neighbours, so it draws on top where they
    // overlap.
    setElevation(DimensionUtils.dpToPx(context, 2));

    // The key sits at x along the parent's top edge, with y fixed at 0.
    ViewUtils.setFrame(this, x, 0, width, height);
    setImageDrawable(normalDrawable);
  }

  public final void press() {
    this.pressedAt = System.currentTimeMillis();
    this.pressListener.invoke(this, this.pitch, Long.valueOf(this.pressedAt));
    setImageDrawable(pressedDrawable);
  }

  public final Pitch getPitch() {
    return this.pitch;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returning true for every non-null event keeps the gesture stream coming to this key, so the
    // up or cancel after a down is received here. Move events are consumed with no action.
    if (event == null) return false;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        press();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        long releasedAt = System.currentTimeMillis();
        this.releaseListener.invoke(
                this, this.pitch, Long.valueOf(pressedAt), Long.valueOf(releasedAt - pressedAt));
        setImageDrawable(normalDrawable);
        break;
    }
    return true;
  }
}
