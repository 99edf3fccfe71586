/*
 * Runs one of several UI actions on a LanrovexActivity, chosen by the integer kind fixed at
 * construction, with the single argument cast to whatever that kind expects. Most branches work on
 * shared activity state: the blocks grid keyed by MatrixPoint, boardMetrics, shadowViews and the
 * blocksWrapper FrameLayout that holds every block, hint finger and shadow view. Some kinds pair
 * up: kind 2 adds a finger view tagged 100 and kind 3 fades it out, 8 and 9 start and stop a
 * looping sound, 12 and 13 hide and show blocks, and 18 creates shadows that the fallback branch
 * fades. Kinds 16 and 17 keep the grid in step with the views they remove or move.
 */
package app.game2

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import app.animation4.FallingAnimatorListener
import app.animation4.LanrovexBlockView
import app.animation4.LanrovexShadowView
import app.dialog.NullSafeAction
import android.widget.Toast
import app.geometry.MatrixPoint
import app.geometry.Point2
import app.geometry.Rect
import lanrovex.LanrovexFallPoint
import lanrovex.LanrovexQuestion
import app.util.ViewUtils
import app.util.moveTo as animateMove
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CorrectImageView
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.SoundPlayer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.DimensionUtils

/**
 * The argument is checked with an unchecked "as" cast, so passing a value of the wrong type for
 * the chosen kind throws ClassCastException.
 */
class LanrovexCallback(private val activity: LanrovexActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val activity = activity
        when (kind) {
            0 -> {
                p1 as LanrovexBlockView
                val binding = activity.binding
                val bd = binding.blocksWrapper as FrameLayout
                // Only the view leaves the wrapper; any entry for it in activity.blocks is left
                // untouched.
                bd.removeView(p1)

            }
            1 -> {
                p1 as List<MatrixPoint>
                for (point in p1) {
                    // Points with no block in the grid give null and are skipped.
                    val v = activity.blocks[point] as LanrovexBlockView?
                    if (v != null) {
                        ViewUtils.shake(v, true, 7)
                    }

                }
            }
            2 -> {
                p1 as List<MatrixPoint>
                // Nothing is drawn until the board metrics exist.
                val table = activity.boardMetrics ?: return
                val blockSize = table.blockSize
                val tableX = table.x
                val tableY = table.y
                // first() throws on an empty list, and the loop below reads p1[0] to p1[3], so at
                // least four points are needed.
                val startPoint = p1.first()
                val fingerView = ImageView(activity)
                val pos = LanrovexActivity.blockPosition(tableX, blockSize, tableY, startPoint)
                ViewUtils.setFrame(
                    fingerView, pos.first, pos.second,
                    DimensionUtils.dpToPx(activity, 71), DimensionUtils.dpToPx(activity, 96)
                )
                fingerView.setImageResource(R.drawable.finger)
                // Kind 3 finds the finger by this tag, so it must match the value checked there.
                fingerView.tag = 100
                val binding = activity.binding
                (binding.blocksWrapper as FrameLayout).addView(fingerView)
                // The four target positions are computed once, before the loop, from the metrics
                // read above, and the coroutine is tied to the activity's lifecycle scope.
                // isHintActive is checked only at the start of each cycle, so a cycle that has
                // begun runs to its end.
                activity.lifecycleScope.launch {
                    val first = LanrovexActivity.blockPosition(tableX, blockSize, tableY, p1[0])
                    val second = LanrovexActivity.blockPosition(tableX, blockSize, tableY, p1[1])
                    val third = LanrovexActivity.blockPosition(tableX, blockSize, tableY, p1[2])
                    val fourth = LanrovexActivity.blockPosition(tableX, blockSize, tableY, p1[3])
                    // Repeat the finger gesture over the points, then jump back to the first one
                    while (activity.viewModel.isHintActive) {
                        delay(400)
                        fingerView.animateMove(Point2(second.first, second.second), 400L, 1)
                        fingerView.animateMove(Point2(third.first, third.second), 400L, 1)
                        fingerView.animateMove(Point2(fourth.first, fourth.second), 400L, 1)
                        delay(800)
                        // A zero duration makes the finger jump back to the first point instead of
                        // sliding there.
                        fingerView.animateLinear(first.first, first.second, 0L, LinearInterpolator())
                    }
                }
            }
            3 -> {
                p1 as Unit
                val binding = activity.binding
                val wrapper = binding.blocksWrapper as FrameLayout
                // The finger view is the child tagged with 100
                val fingerView = wrapper.children.firstOrNull { it.tag == 100 }
                if (fingerView != null) {
                    // The view is removed only in the completion action, after the 200 ms fade.
                    ViewUtils.fadeOut(fingerView, 200L, 0f, { wrapper.removeView(fingerView) }, 6)
                }
            }
            4 -> {
                p1 as Unit
                Toast.makeText(activity, activity.getString(R.string.lanrovex_drag_tutorial), Toast.LENGTH_SHORT).show()
            }
            // The sound kinds each play one fixed raw resource through the activity's soundPlayer.
            5 -> {
                p1 as Unit
                SoundPlayer.play(activity.soundPlayer, R.raw.cancel2, 0.0F, 6)
            }
            6 -> {
                p1 as Unit
                SoundPlayer.play(activity.soundPlayer, R.raw.button, 0.0F, 6)
            }
            7 -> {
                p1 as Unit
                SoundPlayer.play(activity.soundPlayer, R.raw.kirarin, 0.4F, 4)
            }
            8 -> {
                p1 as Unit
                val assistantAction = activity.soundPlayer
                assistantAction.playLoop()
            }
            9 -> {
                p1 as Unit
                val assistantAction = activity.soundPlayer
                assistantAction.stopLoop()

            }
            10 -> {
                p1 as Unit
                val activity = activity
                val memoryCorrect = activity.binding.scoreBinding.firstView as CorrectImageView
                memoryCorrect.show()
            }
            11 -> {
                // post queues the setup on the UI thread, so it runs later instead of inside this
                // call.
                p1 as LanrovexQuestion
                (activity.binding.blocksWrapper as FrameLayout).post { activity.setupBoard(p1) }
            }
            12 -> {
                p1 as Unit
                // Blocks stay in the grid and the layout; only their alpha changes, and kind 13
                // restores it to 1.
                activity.blocks.forEach {
                    it?.alpha = 0f
                }
            }
            13 -> {
                p1 as Unit
                activity.blocks.forEach {
                    it?.alpha = 1f
                }
            }
            14 -> {
                p1 as List<MatrixPoint>
                val grid2D = activity.blocks
                for (point in p1) {
                    val v = grid2D[point] as LanrovexBlockView?
                    v?.hideShade()
                }
            }
            15 -> {
                p1 as List<MatrixPoint>
                val grid2D = activity.blocks
                for (point in p1) {
                    val v = grid2D[point] as LanrovexBlockView?
                    v?.showShade()
                }
            }
            16 -> {
                p1 as List<MatrixPoint>
                val grid2D = activity.blocks
                for (point in p1) {
                    val v = grid2D[point] as LanrovexBlockView?
                    v?.run {
                        // The view is removed from the wrapper after scaleOut() returns inside the
                        // coroutine, while its grid cell is cleared right away below. The grid
                        // therefore stops referring to the view while it may still be on screen.
                        activity.lifecycleScope.launch {
                            scaleOut()
                            val binding = activity.binding
                            val bd = binding.blocksWrapper as FrameLayout
                            bd.removeView(this@run)
                        }
                    }
                    // The cell is set to null even when no view was stored there.
                    grid2D[point] = null
                }
            }
            17 -> {
                p1 as List<LanrovexFallPoint>
                val table = activity.boardMetrics ?: return
                for (fp in p1) {
                    val v = activity.blocks[fp.from] as LanrovexBlockView?
                    val to = fp.to
                    v?.run {
                        // The target top margin is the row times the block size plus the board's
                        // y. For example, with to.y = 3, blockSize = 100 and y = 20, it is 320.
                        val space = (to.y * table.blockSize) + table.y
                        falling = true
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        val animator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofInt("topMargin", params.topMargin, space)
                        )
                        animator.duration = 150L
                        // Each frame writes the animated margin back by reassigning layoutParams,
                        // which makes the view lay out again.
                        animator.addUpdateListener { val lp = layoutParams as ViewGroup.MarginLayoutParams; lp.topMargin = it.getAnimatedValue("topMargin") as Int; layoutParams = lp }
                        animator.addListener(FallingAnimatorListener(this, space))
                        animator.start()
                        // The block's logical point changes at once, while its on-screen drop
                        // still takes 150 ms.
                        v.setPoint(to)
                    }
                    val grid2D = activity.blocks
                    // Entries are applied in list order, and each one reads the grid as left by
                    // earlier entries. So in a chained move the list order decides which view ends
                    // up where.
                    grid2D[to] = grid2D[fp.from]
                    grid2D[fp.from] = null
                }
            }
            18 -> {
                p1 as List<BlockShadow>
                val table = activity.boardMetrics ?: return
                // Shadows from the previous call are detached before the new list replaces
                // shadowViews.
                for (s in activity.shadowViews) {
                    val binding = activity.binding
                    (binding.blocksWrapper as FrameLayout).removeView(s)
                }
                val map = p1.map { point ->
                    val leftX = (point.x * table.blockSize) + table.x
                    val binding = activity.binding
                    // The vertical position is measured up from the wrapper's bottom edge, not
                    // from the board's y, so the wrapper must already have its height.
                    val firstY = (binding.blocksWrapper as FrameLayout).height - activity.resources.getDimensionPixelSize(R.dimen.lanrovex_block_shadow_margin_bottom)
                    val boundWidth = table.blockSize * point.width
                    val boundHeight = activity.resources.getDimensionPixelSize(R.dimen.lanrovex_block_shadow_height)
                    val bound = Rect(leftX, firstY, boundWidth, boundHeight)
                    val v = LanrovexShadowView(activity, bound)
                    val binding2 = activity.binding
                    (binding2.blocksWrapper as FrameLayout).addView(v)
                    v
                }
                activity.shadowViews = map
            }
            else -> {
                // This branch handles every kind not listed above. The completion action passed
                // here does not remove anything, so faded shadows stay attached until the next
                // kind 18 call removes them.
                p1 as Unit
                for (shadow in activity.shadowViews) {
                    ViewUtils.fadeOut(shadow, 200L, 0f, NullSafeAction(null, 2), 6)
                }
            }
        }
    }
}
