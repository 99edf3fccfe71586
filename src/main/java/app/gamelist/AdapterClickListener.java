/*
 * Forwards a tap to one of two callbacks on GameListAdapter, chosen by the kind given at
 * construction.
 */
package app.gamelist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
   public final int kind;
   public final GameListAdapter adapter;

   public AdapterClickListener(GameListAdapter adapter, int kind) {
      this.kind = kind;
      this.adapter = adapter;
   }
   @Override
   public final void onClick(View v) {
      // Kind 0 calls onLockedGameClick, and every other kind calls onSudokuClick.
      switch (this.kind) {
      case 0:
                    Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                    this.adapter.onLockedGameClick.invoke();
                    break;
      default:
                    Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                    this.adapter.onSudokuClick.invoke();
      }
   }
}
