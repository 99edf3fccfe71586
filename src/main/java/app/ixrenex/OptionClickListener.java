package app.ixrenex;

import android.view.View;



import app.tutorial.model.Answer;

/**
 * Forwards a YES/NO button tap to the owning memory view through {@link #host}.
 */
public final class OptionClickListener implements View.OnClickListener {
  public final int option;     // 0 = YES, anything else = NO.
  public final PellaZoMemoryView host;

  public OptionClickListener(PellaZoMemoryView host, int option) {
    this.option = option;
    this.host = host;
  }
  /**
   * Any option other than 0 maps to NO. host is checked on every tap.
   */
  @Override public final void onClick(View view) {
    switch (option) {
      case 0:
        Checks.checkParameter(host, "this$0");
        host.onAnswerButtonClick.invoke(Answer.YES);
        break;
      default:
        Checks.checkParameter(host, "this$0");
        host.onAnswerButtonClick.invoke(Answer.NO);
    }
  }

  /** The parameter check (kotlin.jvm.internal.Intrinsics). */
  static final class Checks {
    static void checkParameter(Object value, String name) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
  }
}
