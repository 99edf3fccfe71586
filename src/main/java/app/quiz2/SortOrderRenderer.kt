/*
 * Holds the callbacks that drive the sort game screen, choosing its behaviour by an integer kind
 * given at construction so that one class can act as four different one-argument functions. Kind 0
 * takes a SortQuestion, lays out a two-by-two grid of SortCardView cards in the card wrapper, and
 * reveals them with staggered fade-and-grow animations. It then fills the order area with balance
 * icons or a grid of count images, depending on the question's subtype. Kind 2 later shrinks and
 * hides one of those cards by index, so it depends on activity.cards built by kind 0. Kind 1 plays
 * a sound, and any other kind makes the card wrapper visible.
 */
package app.quiz2

import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.sort.SortActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.layout.LayoutMath
import sortcard.CardBackgroundRes
import sortcard.CardSide
import sortcard.SortCardView
import app.sortquiz.BalanceQuestion
import app.sortquiz.CountQuestion
import app.sortquiz.SortQuestion
import app.sortquiz.WeightQuestion
import app.util.placeInFrame
import sound.play
import viewext.visible

/**
 * Dispatches on kind for every call, and casts the argument to the type that kind expects, so
 * passing the wrong type throws ClassCastException.
 */
class SortOrderRenderer(
    private val kind: Int,
    private val activity: SortActivity,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val questionRepresentation = p1 as SortQuestion
                val binding = activity.binding
                binding.cardWrapper.removeAllViews()
                binding.questionText.text = questionRepresentation.text
                // Picks the text size from the length: 5 characters gives big_text_size, 7
                // characters skips the first range and gives size2, and 9 or more gives size3.
                val questionTextLength = questionRepresentation.text.length
                val textSize = activity.resources.getDimension(
                    when (questionTextLength) {
                        in 0..6 -> R.dimen.sort_order_big_text_size
                        in 0..8 -> R.dimen.sort_order_big_text_size2
                        else -> R.dimen.sort_order_big_text_size3
                    }
                )
                binding.questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // All sizes below come from the wrapper's current width and height, so the wrapper
                // must already be laid out; before layout both are 0 and every card collapses.
                val horizontalMargin =
                    activity.resources.getDimensionPixelSize(R.dimen.sort_card_margin)
                val cardWidth = (LayoutMath.splitRemaining(
                    horizontalMargin, 3,
                    binding.cardWrapper.width, 2
                ))
                // The card width is the smaller of the split result and sort_card_max_width.
                val fixedCardWidth =
                    activity.resources.getDimensionPixelSize(R.dimen.sort_card_max_width)
                val width = if (cardWidth > fixedCardWidth) fixedCardWidth else cardWidth
                val fixedCardHeight =
                    activity.resources.getDimensionPixelSize(R.dimen.sort_card_height)
                // The card height is the smaller of a quarter of the wrapper height and
                // sort_card_height, so an 800 px wrapper gives at most 200.
                val height = if (binding.cardWrapper.height / 4 > fixedCardHeight) fixedCardHeight
                else binding.cardWrapper.height / 4
                // The bottom row sits one card height above the bottom, or one and a half heights
                // when the wrapper is 900 px or taller, less a margin. For example, an 800 px
                // wrapper with height 200 and margin 20 gives top2 = 580 and top1 = 580 - 20 - 200
                // = 360.
                val top2 =
                    (if (binding.cardWrapper.height < 900)
                        binding.cardWrapper.height - height
                    else
                        binding.cardWrapper.height - height * 3 / 2) - horizontalMargin
                val top1 = top2 - horizontalMargin - height
                // Centres the two columns: a 1000 px wide wrapper with width 400 and margin 20
                // gives left1 = (1000 - 800 - 20) / 2 = 90 and left2 = 510.
                val left1 = (binding.cardWrapper.width - 2 * width - horizontalMargin) / 2
                val left2 = left1 + width + horizontalMargin
                // Every branch yields exactly four entries, one per card: four distinct
                // backgrounds in random order, or the same CardSide for all four.
                val backgroundList = when (questionRepresentation.cardColorType.ordinal) {
                    0 -> listOf(
                        CardBackgroundRes(R.drawable.sort_card_background1),
                        CardBackgroundRes(R.drawable.sort_card_background2),
                        CardBackgroundRes(R.drawable.sort_card_background3),
                        CardBackgroundRes(R.drawable.sort_card_background4),
                    ).shuffled()
                    1 -> (0..3).map { _: Int -> CardSide.BACK }
                    2 -> (0..3).map { _: Int -> CardSide.FRONT }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each card's position in this list equals the index it reports to onItemSelected,
                // and kind 2 uses that same index to find the card, so the order must stay 0 to 3.
                // items must hold at least four entries.
                activity.cards =
                    listOf(
                        SortCardView(
                            activity, 0, questionRepresentation.items[0],
                            backgroundList[0], left1, top1, width, height,
                            { index: Int -> activity.viewModel.onItemSelected(index) }
                        ),
                        SortCardView(
                            activity, 1, questionRepresentation.items[1],
                            backgroundList[1], left2, top1, width, height,
                            { index: Int -> activity.viewModel.onItemSelected(index) }
                        ),
                        SortCardView(
                            activity, 2, questionRepresentation.items[2],
                            backgroundList[2], left1, top2, width, height,
                            { index: Int -> activity.viewModel.onItemSelected(index) }
                        ),
                        SortCardView(
                            activity, 3, questionRepresentation.items[3],
                            backgroundList[3], left2, top2, width, height,
                            { index: Int -> activity.viewModel.onItemSelected(index) }
                        ),
                    )
                for (card in activity.cards) binding.cardWrapper.addView(card)
                // Reveal the cards one after another in random order.
                activity.lifecycleScope.launch {
                    // The cards are shuffled again here, so the reveal order is independent of the
                    // background order chosen above.
                    for (card in activity.cards.shuffled()) {
                        // Waits 30 ms before each card, so the four reveals start 30, 60, 90 and
                        // 120 ms after launch and overlap. The coroutine is bound to the
                        // activity's lifecycleScope and stops if the activity is destroyed.
                        delay(30)
                        // The card is made visible before the animation starts so that the
                        // animation is drawn.
                        card.visibility = View.VISIBLE
                        val animationSet = AnimationSet(true)
                        val alphaAnimation = AlphaAnimation(0f, 1f)
                        alphaAnimation.duration = 200
                        alphaAnimation.fillAfter = true
                        animationSet.addAnimation(alphaAnimation)
                        // Grows from zero to full size around the card's centre (pivot 0.5 of its
                        // own width and height), while the fade runs alongside over the same 200
                        // ms.
                        val scaleAnimation = ScaleAnimation(
                            0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                        scaleAnimation.duration = 200
                        scaleAnimation.fillAfter = true
                        animationSet.addAnimation(scaleAnimation)
                        card.startAnimation(animationSet)
                    }
                }
                // Each subtype branch hides the wrapper it does not use and resizes orderWrapper.
                // A BalanceQuestion gets only the base height from sort_order_wrapper_height.
                when (questionRepresentation) {
                    is BalanceQuestion -> {
                        binding.balanceWrapper.visibility = View.GONE
                        binding.countWrapper.visibility = View.GONE
                        val layoutParams =
                            binding.orderWrapper.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.height =
                            activity.resources.getDimensionPixelSize(R.dimen.sort_order_wrapper_height)
                        // The layout params are assigned back so that the view takes the new
                        // height; changing the fields alone is not applied.
                        binding.orderWrapper.layoutParams = layoutParams
                    }
                    is WeightQuestion -> {
                        binding.countWrapper.visibility = View.GONE
                        // Clears the previous question's icons, because the loop below only adds
                        // views.
                        binding.balanceWrapper.removeAllViews()
                        binding.balanceWrapper.visibility = View.VISIBLE
                        val balancePadding =
                            activity.resources.getDimensionPixelSize(R.dimen.sort_order_balance_padding_horizontal)
                        val margin = activity.resources
                            .getDimensionPixelSize(R.dimen.sort_order_balance_margin_horizontal)
                        val balanceWidth = LayoutMath.splitRemaining(margin, 2, binding.orderWrapper.width - 2 * balancePadding, 3)
                        // Keeps a 190:77 aspect for each balance. For example, balanceWidth 190
                        // gives height 77, iconSize 85, stickBigTop 9, stickSmallTop 56 and
                        // iconOffset 6.
                        val height = balanceWidth * 77 / 190
                        val iconSize = 45 * balanceWidth / 100
                        val stickBigTop = height * 12 / 100
                        val stickSmallTop = height * 73 / 100
                        val iconOffset = 8 * iconSize / 100
                        val layoutParams =
                            binding.orderWrapper.layoutParams as ConstraintLayout.LayoutParams
                        // The wrapper grows by one balance height, one icon size and the vertical
                        // padding on both sides of the base height.
                        layoutParams.height =
                            activity.resources.getDimensionPixelSize(R.dimen.sort_order_wrapper_height) +
                                height + iconSize + 2 *
                                    activity.resources.getDimensionPixelSize(R.dimen.sort_order_balance_padding_vertical)
                        binding.orderWrapper.layoutParams = layoutParams
                        questionRepresentation.weights.forEachIndexed { index, item ->
                            val iconView1 = ImageView(activity)
                            iconView1.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    item.leftIcon
                                )
                            )
                            // Starts the left icon iconOffset before the balance's left edge. It
                            // sits at the low position (stickSmallTop + stickBigTop, 65 in the
                            // example) when leftSide is true, and at stickBigTop otherwise.
                            iconView1.placeInFrame(
                                balancePadding + (balanceWidth + margin) * index - iconOffset,
                                if (item.leftSide) stickSmallTop + stickBigTop else stickBigTop,
                                iconSize, iconSize
                            )
                            binding.balanceWrapper.addView(iconView1)
                            val iconView = ImageView(activity)
                            iconView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    item.rightIcon
                                )
                            )
                            // Ends the right icon iconOffset past the balance's right edge. For
                            // index 0 in the example, x = balancePadding + 190 - 85 + 6, and its
                            // height is the opposite of the left icon's.
                            iconView.placeInFrame(
                                balancePadding + ((index + 1) * balanceWidth + index * margin) - iconSize + iconOffset,
                                if (item.leftSide) stickBigTop else stickSmallTop + stickBigTop,
                                iconSize, iconSize
                            )
                            binding.balanceWrapper.addView(iconView)
                            val bottomStickView = ImageView(activity)
                            bottomStickView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    if (item.leftSide) R.drawable.sort_balance_left
                                    else R.drawable.sort_balance_right
                                )
                            )
                            // Places the beam drawing directly below the icon row at y = iconSize,
                            // covering the full balance width and height, with a left-tilted or
                            // right-tilted image chosen by leftSide.
                            bottomStickView.placeInFrame(
                                balancePadding + index * (balanceWidth + margin),
                                iconSize, balanceWidth, height
                            )
                            binding.balanceWrapper.addView(bottomStickView)
                        }
                    }
                    is CountQuestion -> {
                        binding.balanceWrapper.visibility = View.GONE
                        binding.countWrapper.removeAllViews()
                        binding.countWrapper.visibility = View.VISIBLE
                        // Two rows of items with a quarter-item gap between and around them.
                        val itemSize = (binding.orderWrapper.width /
                                (
                                        (questionRepresentation.values.size / 2 + 1) / 4f
                                                + questionRepresentation.values.size / 2
                                        )).toInt()
                        val padding = itemSize / 4
                        val layoutParams =
                            binding.orderWrapper.layoutParams as ConstraintLayout.LayoutParams
                        // The height is two item rows, one gap between them, the base wrapper
                        // height and the vertical padding on top and bottom; with the example that
                        // is 450 plus the dimensions.
                        layoutParams.height =
                            activity.resources
                                .getDimensionPixelSize(R.dimen.sort_order_count_padding_vertical) * 2 +
                                    activity.resources.getDimensionPixelSize(R.dimen.sort_order_wrapper_height) +
                                    2 * itemSize + padding
                        binding.orderWrapper.layoutParams = layoutParams
                        questionRepresentation.values.forEachIndexed { index, value ->
                            val imageView = ImageView(activity)
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    value
                                )
                            )
                            // The column count is values.size / 2, so the first half fills the top
                            // row and the rest fill the second. With 8 values, x runs 50, 300, 550
                            // and 800, and the second row starts itemSize + padding = 250 lower.
                            imageView.placeInFrame(
                                index % (questionRepresentation.values.size / 2) * (itemSize + padding) +
                                        padding,
                                (if (index < questionRepresentation.values.size / 2) 0
                                else itemSize + padding) +
                                        activity.resources
                                            .getDimensionPixelSize(R.dimen.sort_order_count_padding_vertical),
                                itemSize, itemSize
                            )
                            binding.countWrapper.addView(imageView)
                        }
                    }
                }
                // Every branch returns Unit so that the function's result is uniform for callers.
                Unit
            }
            1 -> {
                p1 as Unit
                // The Unit argument only signals the event; the sound is the whole effect.
                activity.soundPlayer.play(R.raw.piron)
                Unit
            }
            2 -> {
                val intCardNumber = p1 as Int
                // The index must be between 0 and 3 and refer to activity.cards from the latest
                // kind 0 call, otherwise indexing throws.
                val cardView = activity.cards[intCardNumber]
                val animationSet = AnimationSet(true)
                val alphaAnimation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 200
                // fillAfter holds the card at zero size and full transparency until the end
                // listener removes it.
                alphaAnimation.fillAfter = true
                animationSet.addAnimation(alphaAnimation)
                val scaleAnimation = ScaleAnimation(
                    1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = 200
                scaleAnimation.fillAfter = true
                // The end listener (the card leaves the layout) sits on the scale part, which lasts the same 200 ms
                // as the fade.
                scaleAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            // GONE takes the card out of layout and touch handling once it has
                            // shrunk away, not merely making it transparent.
                            cardView.visibility = View.GONE
                        }
                    }
                )
                animationSet.addAnimation(scaleAnimation)
                cardView.startAnimation(animationSet)
            }
            else -> {
                p1 as Unit
                // Takes Unit as a signal and makes the card wrapper visible through the visible
                // extension.
                activity.binding.cardWrapper.visible()
                Unit
            }
        }
    }
}
