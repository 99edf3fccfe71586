/*
 * Holds the tutorial screen's state across configuration changes. That state is a page count
 * derived from the game, a mutable currentPage index, LiveData for the page indicator and button
 * visibility, and EventLiveData for navigation, sound and opening other screens. The constructor
 * fills pageNumber at once, so an observer receives a value when it subscribes.
 */
package app.tutorial5;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import app.achievements.GameQueryDao;
import app.velnovik.dao.GameHistoryDao2;
import app.livedata.EventLiveData;
import kotlin.Pair;

public final class TutorialViewModel extends ViewModel {
   public final TutorialArguments arguments;
   public final AnalyticsTracker analyticsTracker;
   public final GameQueryDao gameQueryDao;
   public final GameHistoryDao2 gameHistoryDao;
   public final int pageCount;
   /**
    * Zero-based index that starts at 0. TutorialClickListener compares it with pageCount - 1 to
    * decide whether a next page exists.
    */
   public int currentPage;
   public final MutableLiveData pageNumber;
   public final MutableLiveData nextButtonVisible;
   public final MutableLiveData startButtonVisible;
   public final EventLiveData finishEvent;
   public final EventLiveData nextPageEvent;
   public final EventLiveData soundEvent;
   public final EventLiveData previousPageEvent;
   public final EventLiveData openGameEvent;
   public final EventLiveData openPianoDetailEvent;
   public final EventLiveData openPianoMusicsEvent;
   public final TutorialPageCallback pageCallback;

   public TutorialViewModel(TutorialArguments arguments, AnalyticsTracker analyticsTracker, GameQueryDao gameQueryDao, GameHistoryDao2 gameHistoryDao) {
      this.arguments = arguments;
      this.analyticsTracker = analyticsTracker;
      this.gameQueryDao = gameQueryDao;
      this.gameHistoryDao = gameHistoryDao;
      // number of tutorial pages depends on the game
      int pages;
      // The page count comes from the game's enum ordinal. For example, ordinal 10 gives 1 page, 9
      // gives 2, 16 gives 3 and 0 gives none. Any ordinal above 21 throws
      // NoWhenBranchMatchedException, so a new game needs a case here.
      switch (arguments.gameArguments.game.ordinal()) {
         case 0:
            pages = 0;
            break;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 10:
            pages = 1;
            break;
         case 9:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 17:
         case 18:
            pages = 2;
            break;
         case 16:
         case 19:
         case 20:
         case 21:
            pages = 3;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      this.pageCount = pages;
      this.pageNumber = new MutableLiveData();
      this.nextButtonVisible = new MutableLiveData();
      this.startButtonVisible = new MutableLiveData();
      this.finishEvent = new EventLiveData();
      this.nextPageEvent = new EventLiveData();
      this.soundEvent = new EventLiveData();
      this.previousPageEvent = new EventLiveData();
      this.openGameEvent = new EventLiveData();
      this.openPianoDetailEvent = new EventLiveData();
      this.openPianoMusicsEvent = new EventLiveData();
      this.pageCallback = new TutorialPageCallback(this);
      // The indicator counts from one as (current, total), so a 3-page game starts at (1, 3) while
      // currentPage is still 0.
      this.pageNumber.setValue(new Pair(1, this.pageCount));
   }
}
