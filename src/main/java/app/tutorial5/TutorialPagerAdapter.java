package app.tutorial5;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.constant.GameInfo;
import app.intrinsics.Intrinsics;

/**
 * The page count is fixed when the adapter is built. A count of 0 gives an empty pager.
 */
public final class TutorialPagerAdapter extends FragmentStateAdapter {
   public final GameInfo game;
   public final int pageCount;

   public TutorialPagerAdapter(FragmentActivity fragmentActivity, GameInfo game, int pageCount) {
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      Intrinsics.checkNotNullParameter(game, "game");
      super(fragmentActivity);
      this.game = game;
      this.pageCount = pageCount;
   }

   @Override
   public final int getItemCount() {
      return this.pageCount;
   }
}
