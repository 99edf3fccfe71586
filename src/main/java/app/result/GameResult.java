/*
 * Base class for the parcelable result of a finished game. Two instanceof chains map each concrete
 * subclass to its GameInfo game type and to that subclass's own score field. Callers can therefore
 * read the type and the score without knowing the subclass. Both chains test the same twenty-one
 * subclasses in the same order, and a subclass absent from a chain makes that getter throw
 * NoWhenBranchMatchedException.
 */
package app.result;

import android.os.Parcelable;

import app.constant.GameInfo;
import kotlin.NoWhenBranchMatchedException;

public abstract class GameResult implements Parcelable {
   /**
    * Returns the game type for the runtime subclass, for example GameInfo.ROUTE for a RouteResult
    * or GameInfo.TOUCH_BLOCK for a GardaTecResult. A new GameResult subclass needs a branch here
    * and one in getScore. Without both, reading its type or score throws.
    */
   public final GameInfo getGameType() {
      if(this instanceof RenleVikResult) {
         return GameInfo.BLOCK_FIT;
      } else if(this instanceof Garnora) {
         return GameInfo.GARNORA;
      } else if(this instanceof GardaTecResult) {
         return GameInfo.TOUCH_BLOCK;
      } else if(this instanceof CalculationResult) {
         return GameInfo.CALCULATION;
      } else if(this instanceof Lanrovex) {
         return GameInfo.LANROVEX;
      } else if(this instanceof AnagramResult) {
         return GameInfo.ANAGRAM;
      } else if(this instanceof RaldaVik) {
         return GameInfo.DRAG_NUMBER;
      } else if(this instanceof FindDiff) {
         return GameInfo.FIND_DIFF;
      } else if(this instanceof ZaldeLor) {
         return GameInfo.COUNT_CUBE;
      } else if(this instanceof ConcentrationResult) {
         return GameInfo.CONCENTRATION;
      } else if(this instanceof WelraVioResult) {
         return GameInfo.WHACK_A_MOLE;
      } else if(this instanceof Piano) {
         return GameInfo.PIANO;
      } else if(this instanceof Mirror) {
         return GameInfo.MIRROR;
      } else if(this instanceof Crossing) {
         return GameInfo.CROSSING;
      } else if(this instanceof SortResult) {
         return GameInfo.SORT;
      } else if(this instanceof Money) {
         return GameInfo.MONEY;
      } else if(this instanceof ZalroLor) {
         return GameInfo.ORDER_MEMORY;
      } else if(this instanceof WelreBexResult) {
         return GameInfo.SEEK_WORDS;
      } else if(this instanceof AvoidanceResult) {
         return GameInfo.AVOIDANCE;
      } else if(this instanceof RouteResult) {
         return GameInfo.ROUTE;
      } else if(this instanceof PellaZo) {
         return GameInfo.DUAL_TASK;
      } else {
         // Reached only by a subclass that none of the branches above name, so this chain works as
         // an exhaustive match over the known results.
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * The base class has no score field, so the value comes from the matching subclass's public
    * field. For example, a SortResult built with score 1200 returns 1200.
    */
   public final long getScore() {
      if(this instanceof RenleVikResult) {
         return ((RenleVikResult)this).score;
      } else if(this instanceof Garnora) {
         return ((Garnora)this).score;
      } else if(this instanceof GardaTecResult) {
         return ((GardaTecResult)this).score;
      } else if(this instanceof CalculationResult) {
         return ((CalculationResult)this).score;
      } else if(this instanceof Lanrovex) {
         return ((Lanrovex)this).score;
      } else if(this instanceof AnagramResult) {
         return ((AnagramResult)this).score;
      } else if(this instanceof RaldaVik) {
         return ((RaldaVik)this).score;
      } else if(this instanceof FindDiff) {
         return ((FindDiff)this).score;
      } else if(this instanceof ZaldeLor) {
         return ((ZaldeLor)this).score;
      } else if(this instanceof ConcentrationResult) {
         return ((ConcentrationResult)this).score;
      } else if(this instanceof WelraVioResult) {
         return ((WelraVioResult)this).score;
      } else if(this instanceof Piano) {
         return ((Piano)this).score;
      } else if(this instanceof Mirror) {
         return ((Mirror)this).score;
      } else if(this instanceof Crossing) {
         return ((Crossing)this).score;
      } else if(this instanceof SortResult) {
         return ((SortResult)this).score;
      } else if(this instanceof Money) {
         return ((Money)this).score;
      } else if(this instanceof ZalroLor) {
         return ((ZalroLor)this).score;
      } else if(this instanceof WelreBexResult) {
         return ((WelreBexResult)this).score;
      } else if(this instanceof AvoidanceResult) {
         return ((AvoidanceResult)this).score;
      } else if(this instanceof RouteResult) {
         return ((RouteResult)this).score;
      } else if(this instanceof PellaZo) {
         return ((PellaZo)this).score;
      } else {
         // Reached only by an unlisted subclass, the same as in getGameType, so the two chains
         // must be extended together.
         throw new NoWhenBranchMatchedException();
      }
   }
}
