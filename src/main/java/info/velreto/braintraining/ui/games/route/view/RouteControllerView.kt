/*
 * Builds the route game's move controller. The inflated layout supplies a delete button and an
 * execute button, and setup adds one direction button per Direction in a row under the upper area.
 * Tapping a direction button calls addPlannedMove, which places a small copy of that button in the
 * next free slot of a three-row grid of planned moves. Callers pass in their reactions through the
 * set…Listener methods, and each click is checked against userInteractionEnabled at the moment it
 * happens. setup and addPlannedMove both read the container's width, so they only give sensible
 * positions after layout; getMoveButton only works after setup.
 */
package info.velreto.braintraining.ui.games.route.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import info.velreto.braintraining.R
import app.geometry.Direction
import app.geometry.Point2
import app.geometry.Rect
import app.geometry.Size
import app.util.ViewUtils
import app.route.view.RouteDirectionButtonView
import app.route.view.RouteMoveButton

/**
 * 移動コントローラ
 */
class RouteControllerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Root of the inflated layout and its two buttons; the direction buttons and planned-move
     * buttons are added as children of this same root.
     */
    private val views: Views

    /**
     * Filled by setup in the order LEFT, UP, DOWN, RIGHT. Until then it is empty, so
     * addPlannedMove returns at once and getMoveButton throws.
     */
    private var moveButtons: List<RouteDirectionButtonView> = listOf()
    @JvmField
    val plannedMoves: ArrayList<RouteMoveButton> = ArrayList()

    /**
     * Read on every click, so changing it takes effect at once; the enabled setters also fold in
     * its value at the time they are called.
     */
    var userInteractionEnabled = true
    var moveButtonEnabled = false
    var areAnimationsEnabled = true

    /**
     * Each listener defaults to doing nothing, so clicks before a setter is called have no effect.
     */
    private var deleteClickListener: () -> Unit = { Unit }
    private var executeClickListener: () -> Unit = { Unit }
    private var plannedMoveClickListener: () -> Unit = { Unit }
    private var moveClickListener: (Direction) -> Unit = { Unit }
    private var moveClickWithFullListener: () -> Unit = { Unit }

    init {
        // Inflated without attaching, so the returned view is the layout root itself; it is then
        // added by hand and cast to FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.route_controller, this, false).apply {
            addView(this)
        }

        val frameLayout = view as FrameLayout
        val delete = view.findViewById<AppCompatImageButton>(R.id.deleteButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.deleteButton))
        val execute = view.findViewById<AppCompatButton>(R.id.executeButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.executeButton))
        views = Views(frameLayout, delete, execute)

        delete.setOnClickListener {
            if (userInteractionEnabled) deleteClickListener()
        }
        execute.setOnClickListener {
            if (userInteractionEnabled) executeClickListener()
        }
    }

    // 先出し移動ボタンを全て消す
    fun clearPlannedMoves(animated: Boolean) {
        // Each button gets the animated flag before the list is emptied; the views are not removed
        // from the container here.
        plannedMoves.iterator().forEach {
            it.setVisibleAnimated(animated)
        }
        plannedMoves.clear()
    }

    /**
     * 指定方向の移動ボタンを取得する
     * 必ず成功する前提で動作します。
     * @param direction 取得したい方向
     */
    fun getMoveButton(direction: Direction): RouteDirectionButtonView {
        // Throws NoSuchElementException when setup has not run or no button has that direction.
        return moveButtons.first { it.direction == direction }
    }

    /**
     * 先出しする移動を追加する。
     */
    fun addPlannedMove(direction: Direction) {

        // 移動ボタンの中央に7割のサイズでプレビュー移動ボタンを作成
        val baseMoveButton = moveButtons.firstOrNull { it.direction == direction } ?: return
        // Example: a 100 px base button gives a 70 px preview at offset (100 - 70) / 2 = 15,
        // centred on the tapped button.
        val previewMoveButtonSize = (baseMoveButton.frame.width * 0.7f).toInt()
        val previewX = baseMoveButton.frame.x + (baseMoveButton.frame.width - previewMoveButtonSize) / 2 // やや小さい位置から
        val previewY = baseMoveButton.frame.y + (baseMoveButton.frame.height - previewMoveButtonSize) / 2 // やや小さい位置から
        val previewRect = Rect(previewX, previewY, previewMoveButtonSize, previewMoveButtonSize)

        // 先出し移動ボタンの親レイアウトの幅
        val padding =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_planned_move_buttons_margin_horizontal
            )
        val spacing =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_planned_move_buttons_margin_vertical
            )
        val controllerUpperHeight =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_controller_upper_height
            )
        val executeHeight =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_controller_upper_button_width
            )
        val rightPadding =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_controller_upper_button_margin_horizontal
            )
        val effectiveLayoutWidth = (views.container as FrameLayout).width - executeHeight - rightPadding - padding
        // Example: an upper height of 200 and spacing of 10 give (200 - 20) / 3.2 = 56.25,
        // truncated to 56, so each slot is 56 + 5 = 61 px.
        val plannedButtonLength =
            ((controllerUpperHeight - spacing * 2) / 3.2).toInt()
        val plannedButtonSize = plannedButtonLength + plannedButtonLength / 10
        // Example: a 1000 px container with an execute button of 150, a margin of 20 and padding
        // of 30 leaves 800 px, so 800 / 61 = 13 per row and 39 in all.
        val maxPlannedMovesPerLine = effectiveLayoutWidth / plannedButtonSize

        // If a row is too narrow for one slot, the limit is 0, so every add counts as full and the
        // divisions below never see zero.
        if (plannedMoves.size >= maxPlannedMovesPerLine * 3) {

            // 3段分埋まっている場合は追加しない
            moveClickWithFullListener()
            return
        }

        // The column is size mod per-row and the row is size div per-row. Half the gap between
        // preview size and planned length is subtracted so that the preview-sized view, scaled
        // about its centre, lands centred on its slot. Example: with 13 moves already placed and
        // 13 per row, the new button goes to column 0, row 1: left 30 - 7 = 23, top 10 + 61 - 7 =
        // 64.
        val leftMargin =
            padding + plannedMoves.size.rem(maxPlannedMovesPerLine) * plannedButtonSize - (previewMoveButtonSize - plannedButtonLength) / 2
        val topMargin =
            spacing + plannedMoves.size / maxPlannedMovesPerLine * plannedButtonSize - (previewMoveButtonSize - plannedButtonLength) / 2

        // 配置完了時の処理
        val onPlaced: () -> Unit = {}

        val plannedMoveButton =
            RouteMoveButton(context, direction, previewRect, plannedButtonLength).apply {
                (views.container as FrameLayout).addView(this)
                if (areAnimationsEnabled) {
                    moving = true
                    ViewUtils.moveTo(
                        this,
                        leftMargin,
                        topMargin,
                        100,
                        AccelerateDecelerateInterpolator()
                    ) {
                        moving = false
                        onPlaced()
                    }

                    // Scales about the centre to the button's scale over the same 100 ms;
                    // fillAfter keeps the final scale after the animation ends.
                    ScaleAnimation(
                        1f,
                        scale,
                        1f,
                        scale,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        duration = 100
                        repeatCount = 0
                        fillAfter = true
                        startAnimation(this)
                    }
                } else {
                    // Without animation, the same end state is set directly: the margins in the
                    // container and the scale on the view.
                    layoutParams = (layoutParams as LayoutParams).apply {
                        marginStart = leftMargin
                        this.topMargin = topMargin
                    }
                    scaleX = scale
                    scaleY = scale
                    onPlaced()
                }

                // Added before moveClickListener runs below, so that listener already sees the new
                // move in plannedMoves.
                plannedMoves.add(this)
                setOnClickListener {
                    plannedMoveClickListener()
                }
            }
        // Not reached when no button has this direction or the grid is full; in the full case,
        // moveClickWithFullListener was called instead.
        moveClickListener(direction)
    }

    fun showExecuteOffBackground() {
        (views.executeButton as AppCompatButton).background = ContextCompat.getDrawable(context, R.drawable.route_execute_button_off)
    }

    fun showExecuteOnBackground() {
        (views.executeButton as AppCompatButton).background = ContextCompat.getDrawable(context, R.drawable.route_execute_button_on)
    }

    /**
     * Uses the button's position in its parent, the layout root, so the point is in the
     * container's coordinates.
     */
    fun getExecuteButtonCenterPoint(): Point2 =
        (views.executeButton as AppCompatButton).let { button ->
            Point2(
                button.x.toInt() + button.width / 2,
                button.y.toInt() + button.height / 2
            )
        }

    fun setDeleteButtonClickListener(listener: () -> Unit) {
        deleteClickListener = listener
    }

    fun setDeleteButtonEnabled(enable: Boolean) {
        (views.deleteButton as AppCompatImageButton).run {
            // Being enabled also requires userInteractionEnabled as it is now, but the alpha
            // follows enable alone, so the button can look fully opaque while disabled.
            isEnabled = userInteractionEnabled && enable
            alpha = if (enable) 1f else 0.75f
        }
    }

    fun setExecuteButtonClick(listener: () -> Unit) {
        executeClickListener = listener
    }

    fun setExecuteButtonEnabled(enable: Boolean) {
        (views.executeButton as AppCompatButton).run {
            isEnabled = userInteractionEnabled && enable
            alpha = if (enable) 1f else 0.75f
        }
    }

    fun setMoveButtonClick(listener: (Direction) -> Unit) {
        moveClickListener = listener
    }

    fun setMoveButtonClickWithFull(listener: () -> Unit) {
        moveClickWithFullListener = listener
    }

    fun setPlannedMoveButtonClick(listener: () -> Unit) {
        plannedMoveClickListener = listener
    }

    /**
     * 移動ボタンの位置や動作、サイズを設定する
     */
    fun setup(interactionEnable: Boolean) {
        userInteractionEnabled = interactionEnable

        val directions = listOf(Direction.LEFT, Direction.UP, Direction.DOWN, Direction.RIGHT)

        val moveButtonSize =
            ViewUtils.getDimensionPixelSize(this, R.dimen.route_move_buttons_height).run {
                Size(this, this)
            }
        val totalWidth = moveButtonSize.width * directions.size
        // 左側のmarginは、ボタン群が画面の真ん中に来るように決める
        val leftMargin = ((views.container as FrameLayout).width - totalWidth) / 2
        val controllerUpperHeight =
            ViewUtils.getDimensionPixelSize(this, R.dimen.route_controller_upper_height)

        moveButtons =
            directions.mapIndexed { index, direction ->

                // 実際にコントローラとしてタッチできるボタンはこちらに対して設定する
                Rect(
                    leftMargin + index * moveButtonSize.width,
                    controllerUpperHeight,
                    moveButtonSize
                ).run {
                    RouteDirectionButtonView(context, direction, this).apply {
                        setOnClickListener {
                            // Goes through addPlannedMove, which places the planned button and
                            // then calls moveClickListener.
                            if (userInteractionEnabled) addPlannedMove(direction)
                        }
                        (views.container as FrameLayout).addView(this)
                    }
                }
            }
    }

    companion object {

        const val INITIAL_STATE = 0
    }

    /** The views of R.layout.route_controller: its root (which also takes the buttons) and its two buttons. */
    class Views(val container: FrameLayout, val deleteButton: AppCompatImageButton, val executeButton: AppCompatButton)
}
