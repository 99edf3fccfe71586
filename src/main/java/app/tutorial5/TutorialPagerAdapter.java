/*
 * Feeds ViewPager2 the tutorial pages of one game. getItemCount reports the page count fixed at
 * construction, and createFragment builds each page from its position. As a FragmentStateAdapter,
 * it creates page fragments on demand and lets the framework keep their state.
 */
package app.tutorial5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.constant.GameInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialPagerAdapter extends FragmentStateAdapter {
   public final GameInfo game;
   public final int pageCount;

   public TutorialPagerAdapter(FragmentActivity fragmentActivity, GameInfo game, int pageCount) {
      super(fragmentActivity);
      Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
      this.pageCount = pageCount;
   }

   @Override
   public final int getItemCount() {
      return this.pageCount;
   }

   /** The game's page at position (TutorialPages). */
   @Override
   public final Fragment createFragment(int position) {
      return TutorialPages.create(this.game, position);
   }
}
