/*
 * Routes every event of the anagram screen through one Function1 whose fixed callbackId picks the
 * branch, acting on the AnagramActivity it holds. Ids 0 and 1 handle a card view being dragged and
 * released: they highlight the tile under the card, then place the card, select it, or raise
 * listEvent through the view model. Id 7 builds the tiles and card views from a card list and
 * stores them in activity.tiles and activity.cardViews. Ids 8, 9, 10 and the fallback look views
 * up in those two lists by card index or tile index. The remaining ids play sounds or set text and
 * visibility, and every branch returns Unit.
 */
package app.anagram

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import games.anagram.model.AnagramCard
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.anagram2.ResetAction
import app.anagram2.TouchData
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.anagram.AnagramActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.animateMoveTo
import util.animateVisible
import util.intersects
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.DimensionUtils

// Observer callbacks of the anagram screen, selected by callbackId.
class AnagramCallback(
  val activity: AnagramActivity,
  val callbackId: Int
) : Function1<Any?, Any?> {
  /**
   * The type of arg depends on callbackId, and each branch casts it with as, so a value of the
   * wrong type throws ClassCastException. Any id other than 0 to 11 falls to the last branch,
   * which hides the board.
   */
  override operator fun invoke(arg: Any?): Any? {
    when(callbackId) {
      0 -> {
        val cv = arg as AnagramCardView
        // Runs while a card is being dragged. The card is first tested against every tile, and
        // only when it touches one is the overlapping tile looked up; if that lookup returns null,
        // nothing changes on this call.
        if(activity.tiles.any { cv.intersects(it) }) {
          activity.findOverlappingTile(cv, activity.tiles)?.let {
            // The highlight drawable is loaded only when the tile is not yet marked selected, so
            // repeated move events over the same tile do not reload it.
            if(!it.selected) {
              it.findViewById<FrameLayout>(R.id.background).background =
                ContextCompat.getDrawable(it.context, R.drawable.anagram_box_on)
              it.selected = true
            }
            // Every other tile still marked selected has resetBackground called, so the highlight
            // follows the card from tile to tile instead of piling up.
            activity.tiles.filter {  numberTile ->
              numberTile.selected && numberTile.index != it.index
            }.forEach {
              it.resetBackground()
            }
          }
        }else {
          // The card touches no tile, so every tile has its background reset.
          activity.tiles.forEach {
            it.resetBackground()
          }
        }
        return Unit
      }
      1 -> {
        // Runs when a card is released; TouchData carries the view, how long it was held and how
        // far it moved.
        val cm = arg as TouchData

        // i is the slot the card already occupies in viewModel.cards, or null when indexOf returns
        // -1 because the card is not placed yet.
        val i = activity.viewModel.cards.indexOf(cm.view.card).let {
          if(0 <= it) it else null
        }
        val isIntersected = activity.tiles.any { cm.view.intersects(it) }
        val time = cm.touchMilliseconds
        // The card was not in any slot: a drop on a tile places it, otherwise the hold time and
        // travel decide between a list event and a selection.
        if(i == null) {
          if(isIntersected) {
            activity.findOverlappingTile(cm.view, activity.tiles)?.let {
              it.resetBackground()
              // The view snaps to the tile's x and y first, then the view model records the card
              // under that tile's index.
              cm.view.moveTo(it.x.toInt(), it.y.toInt())
              activity.viewModel.placeCard(it.index, cm.view.card)
            }
          }else if( 500 <= time || 250 <= cm.maxMovingDistance){
            activity.viewModel.listEvent.setValue(listOf(cm.view.card))
          }else {
            activity.viewModel.selectCard(cm.view.card)
          }
        }else {
          // The card already sits in slot i, so it is either dropped on a tile or pulled off the
          // board.
          if(isIntersected) {
            activity.findOverlappingTile(cm.view, activity.tiles)?.let {
              it.resetBackground()
              // Dropping back onto its own slot within 1000 ms counts as a tap and selects the
              // card. Any other tile, or the same tile after 1000 ms or more, goes through
              // placeCard again.
              if(it.index == i && time < 1000) {
                activity.viewModel.selectCard(cm.view.card)
              }else {
                cm.view.moveTo(it.x.toInt(), it.y.toInt())
                activity.viewModel.placeCard(it.index, cm.view.card)
              }
            }
          }else {
            // A placed card dragged away from every tile raises listEvent with that card.
            activity.viewModel.listEvent.setValue(listOf(cm.view.card))
          }
        }
        return Unit
      }
      2 -> {
        // Both sound branches call playOnce at volume 0.2f and differ only in the raw resource.
        activity.soundPlayer.playOnce(R.raw.card_put1, 0.2f)
        return Unit
      }
      3 -> {
        activity.soundPlayer.playOnce(R.raw.cancel2, 0.2f)
        return Unit
      }
      4 -> {
        // arg replaces the message text.
        activity.binding.message.text = arg as String
        return Unit
      }

      5 -> {
        // arg replaces the kanji text.
        activity.binding.kanji.text = arg as String
        return Unit
      }

      6 -> {
        // GONE, not INVISIBLE, so a hidden kanji view takes no space in the layout.
        activity.binding.kanji.visibility = if(!((arg)as Boolean)) View.GONE else View.VISIBLE
        return Unit
      }
      7 -> {
        // Rebuilds the whole board for a new card list: one tile per card in rows of five, then
        // the card views in a pattern picked by the count.
        val cards = arg as List<AnagramCard>
        // Clearing the container first drops the tiles and card views of the previous round before
        // the lists are replaced.
        activity.binding.container.removeAllViews()
        val padding = activity.resources
          .getDimensionPixelSize(R.dimen.anagram_padding_horizontal)
        // The tile cell is the padded width split into five, capped by the height minus 30dp split
        // into six. Example: width 1080 and padding 40 give 1000/5 = 200; height 930 minus 90 px
        // gives 840/6 = 140, so the cell is 140, its margin 7 and the tile width 126.
        var buttonSize = (activity.binding.container.width - padding * 2) / 5
        val m = (activity.binding.container.height - DimensionUtils.dpToPx(activity, 30)) / 6
        if(buttonSize > m) {
          buttonSize = m
        }
        val buttonMargin = (0.05f * buttonSize.toFloat()).toInt()
        val buttonWidth = buttonSize - buttonMargin * 2
        // The tile row is centred on at most five cells. With width 1080 and cell 140, three cards
        // start at (1080 - 420)/2 = 330, and five or more start at 190.
        val buttonX = (activity.binding.container.width - 5.coerceAtMost(cards.size) * buttonSize) / 2

        // Tile k sits at column k % 5 and row k / 5, so its index matches the card's position in
        // the list. With the numbers above, tile 6 lands at x = 140 + 190 + 7 = 337 and y = 147.
        activity.tiles = cards.indices.map {
          NumberTile(
            activity,
            it,
            buttonWidth,
            (buttonSize * (it % 5)) + buttonX + buttonMargin,
            (buttonSize * (it / 5)) + buttonMargin
          ).apply {
            activity.binding.container.addView(this)
          }
        }
        // The kanji top margin always leaves room for two tile rows, whatever the number of cards.
        activity.binding.kanji.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          topMargin = activity.resources
            .getDimensionPixelSize(R.dimen.anagram_kanji_margin_top) + buttonSize * 2 + buttonMargin * 2
        }

        // gridX is the container's horizontal centre, gridInterval is 40% of a card's width, and
        // gridY centres a block of two cards and one gap vertically. Example: with width 126 and
        // height 930, gridInterval is 50 and gridY is (930 - 302)/2 = 314.
        when(cards.size) {
          // Three cards form a triangle: one centred on top and two on the next row, the left one
          // starting at a quarter of the width and the right one ending at three quarters.
          3 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth/2, gridY + gridInterval * 0 + buttonWidth * 0),
              activity.createCardView(cards[1], buttonWidth, activity.binding.container.width / 4, gridY + gridInterval * 1 + buttonWidth * 1),
              activity.createCardView(cards[2], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, gridY + gridInterval * 1 + buttonWidth * 1),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Four cards use the triangle of the three-card case plus a centred card on a third row,
          // forming a diamond.
          4 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth/2, gridY + gridInterval * 0 + buttonWidth * 0),
              activity.createCardView(cards[1], buttonWidth, activity.binding.container.width / 4, gridY + gridInterval * 1 + buttonWidth * 1),
              activity.createCardView(cards[2], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, gridY + gridInterval * 1 + buttonWidth * 1),
              activity.createCardView(cards[3], buttonWidth, gridX - buttonWidth/2, gridY + gridInterval * 2 + buttonWidth * 2),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Five cards: the second-row pair is centred on the quarter points, and the third-row
          // pair is aligned by edges as in the three-card case, so it sits one card width
          // narrower.
          5 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth/2, gridY + gridInterval * 0 + buttonWidth * 0),
              activity.createCardView(cards[1], buttonWidth, activity.binding.container.width / 4 - buttonWidth/2, gridY + gridInterval * 1 + buttonWidth * 1),
              activity.createCardView(cards[2], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth/2, gridY + gridInterval * 1 + buttonWidth * 1),
              activity.createCardView(cards[3], buttonWidth, activity.binding.container.width / 4, gridY + gridInterval * 2 + buttonWidth * 2),
              activity.createCardView(cards[4], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, gridY + gridInterval * 2 + buttonWidth * 2),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Six cards go in rows of 1, 3 and 2. The three middle cards start at gridX - 2w, gridX
          // - w/2 and gridX + w, half a width apart. With gridX 540 and w 126 they start at 288,
          // 477 and 666.
          6 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth/2, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[1], buttonWidth, gridX - buttonWidth*2, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[2], buttonWidth, gridX - buttonWidth/2, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[3], buttonWidth, gridX + buttonWidth, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[4], buttonWidth, activity.binding.container.width / 4, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[5], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, activity.rowTopForSix(gridY, buttonWidth, gridInterval, 2)),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Seven cards go in rows of 2, 3 and 2, reusing the edge-aligned pairs and the centred
          // three-card row.
          7 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, activity.binding.container.width / 4, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[1], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[2], buttonWidth, gridX - buttonWidth*2, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[3], buttonWidth, gridX - buttonWidth/2, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[4], buttonWidth, gridX + buttonWidth, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[5], buttonWidth, activity.binding.container.width / 4, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[6], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, activity.rowTopForSeven(gridY, buttonWidth, gridInterval, 2)),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Eight cards go in rows of 2, 3 and 3, with the last two rows sharing the same three x
          // positions.
          8 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, activity.binding.container.width / 4, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[1], buttonWidth, activity.binding.container.width * 3 / 4 - buttonWidth, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[2], buttonWidth, gridX - buttonWidth*2, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[3], buttonWidth, gridX - buttonWidth/2, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[4], buttonWidth, gridX + buttonWidth, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[5], buttonWidth, gridX - buttonWidth*2, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[6], buttonWidth, gridX - buttonWidth/2, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[7], buttonWidth, gridX + buttonWidth, activity.rowTopForEight(gridY, buttonWidth, gridInterval, 2)),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          // Nine cards form a 3 by 3 grid on the same three x positions.
          9 -> {
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth*2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[1], buttonWidth, gridX - buttonWidth/2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[2], buttonWidth, gridX + buttonWidth, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[3], buttonWidth, gridX - buttonWidth*2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[4], buttonWidth, gridX - buttonWidth/2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[5], buttonWidth, gridX + buttonWidth, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[6], buttonWidth, gridX - buttonWidth*2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[7], buttonWidth, gridX - buttonWidth/2, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[8], buttonWidth, gridX + buttonWidth, activity.rowTopForNine(gridY, buttonWidth, gridInterval, 2)),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
          else -> {
            // Every other count lands here, and this layout reads cards[0] through cards[9] in
            // rows of 3, 4 and 3. The middle row starts at offsets -19/8, -9/8, 1/8 and 11/8
            // widths from the centre, so the four cards are a quarter width apart and span -19/8
            // to 19/8. More than ten cards still get a tile each, but only ten card views are
            // made.
            val gridX = activity.binding.container.width/2
            val gridInterval = buttonWidth * 4 / 10
            val gridY = (activity.binding.container.height - (buttonWidth * 2 + gridInterval)) / 2
            activity.cardViews = listOf(
              activity.createCardView(cards[0], buttonWidth, gridX - buttonWidth*2, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[1], buttonWidth, gridX - buttonWidth/2, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[2], buttonWidth, gridX + buttonWidth, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 0)),
              activity.createCardView(cards[3], buttonWidth, gridX - buttonWidth*19/8, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[4], buttonWidth, gridX - buttonWidth*9/8, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[5], buttonWidth, gridX + buttonWidth/8, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[6], buttonWidth, (gridX + buttonWidth * 11/8), activity.rowTopForTen(gridY, buttonWidth, gridInterval, 1)),
              activity.createCardView(cards[7], buttonWidth, gridX - buttonWidth*2, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[8], buttonWidth, gridX - buttonWidth/2, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 2)),
              activity.createCardView(cards[9], buttonWidth, gridX + buttonWidth, activity.rowTopForTen(gridY, buttonWidth, gridInterval, 2)),
            )
            activity.cardViews.forEach {
              activity.binding.container.addView(it)
            }
          }
      }
        return Unit
      }
      8 -> {
        // The pair is a card and a tile index. The card view is found by the card's own index, not
        // by its slot.
        val pair = arg as Pair<AnagramCard, Int>
        // When either index lies outside the current lists, nothing moves.
        if(pair.first.index < activity.cardViews.size && pair.second < activity.tiles.size) {
          val c = activity.cardViews[pair.first.index]
          val t = activity.tiles[pair.second]
          // The move is immediate and does not touch the view model.
          c.moveTo(t.x.toInt(), t.y.toInt())
        }
        return Unit
      }

      9 -> {
        val pair = arg as Pair<AnagramCard, Int>
        // Same lookup and bounds check as id 8, but the move is animated.
        if(pair.first.index < activity.cardViews.size && pair.second < activity.tiles.size) {
          val c = activity.cardViews[pair.first.index]
          val t = activity.tiles[pair.second]
          // Placement in the view model is not done here. It is wrapped in a lambda and handed to
          // ResetAction together with the 150 ms animation.
          val action = { activity.viewModel.placeCard(pair.second, pair.first) }
          c.locked = true
          c.animateMoveTo(t.x.toInt(), t.y.toInt(), 150L, ResetAction(c, action, 1))
        }
        return Unit
      }

      // Sends each listed card back to the start position recorded on its view. Cards whose index
      // has no card view are skipped.
      10 -> {
        val cards = arg as List<AnagramCard>
        cards.forEach {c ->
          if(c.index < activity.cardViews.size) {
            activity.cardViews[c.index].let {cv ->
              val action = { val slot = activity.viewModel.cards.indexOf(c); if (slot >= 0) activity.viewModel.cards[slot] = null }
              cv.locked = true
              // Like id 9, the card view is locked and animated for 150 ms, but the ResetAction
              // here receives 0 instead of 1 along with the clearing lambda.
              cv.animateMoveTo(cv.initialMarginStart, cv.initialTopMargin, 150L, ResetAction(cv, action, 0))
            }
          }
        }
        return Unit
      }

      11 -> {
        // The dialog is created and shown in a coroutine on the main dispatcher in the activity's
        // lifecycleScope, so the coroutine is cancelled if that lifecycle is destroyed first.
        // settingFooter receives an empty lambda.
        activity.lifecycleScope.launch(Dispatchers.Main) {
          val dialog = activity.settingFooter {  }
          dialog.show()
        }
        return Unit
      }

      else -> {
        // Any unmatched id calls animateVisible(false) on every tile and card view currently in
        // the lists.
        activity.tiles.forEach {
          it.animateVisible(false)
        }
        activity.cardViews.forEach {
          it.animateVisible(false)
        }
        return Unit
      }
    }
  }
}
