/*
 * A shared four-argument callback that accepts a key view, a pitch, a press time and a duration,
 * does nothing with them and returns Unit. It fits where a key-release listener is required but no
 * action is wanted.
 */
package app.piano3;

import android.view.View;

import app.history.enums2.Pitch;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEventNoOp extends Lambda
    implements Function4 {
  public static final KeyEventNoOp INSTANCE = new KeyEventNoOp();

  public KeyEventNoOp() {
    super(4);
  }

  @Override
  public final Object invoke(Object view, Object pitch, Object pressedAt, Object duration) {
    View keyView = (View) view;
    Pitch keyPitch = (Pitch) pitch;
    ((Number) pressedAt).longValue();
    ((Number) duration).longValue();
    Intrinsics.checkNotNullParameter(keyView, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(keyPitch, "<anonymous parameter 1>");
    return Unit.INSTANCE;
  }
}
