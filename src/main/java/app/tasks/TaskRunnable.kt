/*
 * Runs one of many small UI and bookkeeping jobs on demand, choosing the job from an integer code
 * fixed at construction. run() reads the code once and hands the stored receiver and argument,
 * cast to the types that branch expects, to a private helper or to a static helper elsewhere.
 * Codes 0 to 28 each select a branch, and any other code builds the WelreBex tutorial field. Most
 * layout helpers size views from measured widths and heights, which are zero before layout has
 * run. Several of them finish by launching a tutorial coroutine through CoroutineLauncher, so all
 * views the coroutine needs are added first.
 */
package app.tasks

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation2.CardStackAnimator
import app.animation2.TutorialAnagramFragment
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import animatedboard.AnimatedBoardView
import animatedtutorial.AnimatedTutorialFragment
import animatedtutorial.AnimatedTutorialLoop
import app.steer.VehicleType
import avoidancetutorial.AvoidanceStep
import avoidancetutorial.AvoidanceStep2
import avoidancetutorial.ObstacleView
import app.scene.PlayerLoop
import app.scene.TutorialAvoidance1Fragment
import app.scene.TutorialAvoidance2Fragment
import app.scene.TutorialAvoidance3Fragment
import app.avoidance2.HeartEffectView
import app.avoidance2.RoadView
import avoidanceview.ShadeView
import app.renlevik.RenleVikPiece
import app.renlevik.RenleVikQuestion
import blockfitcallbacks.PieceDragCallback
import blockfitcallbacks.PieceSelectedCallback
import blockfitcallbacks.PieceStateCallback
import blockfitview.RenleVikTableView
import renlevik.BlockPieceView
import blockfitview.SharedLambdas
import callbacks.ResultCallback
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.common.internal.Preconditions
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.VungleWebClient
import commoncallbacks.ActivityCallback
import compat.DeviceColors
import concentrationtutorial.TutorialCellFactory
import app.tutorial6.TutorialConcentrationFragment
import coroutinesupport.CoroutineLauncher
import crossing.AnimalType
import crossing.CrossingQuestion
import crossing.EntrySegment
import crossing.GoalSegment
import crossing.NoneRoadSegment
import crossing.NormalSegment
import crossing.StartSegment
import app.crossing2.CrossingView
import app.tutorial.CrossingTutorialFragment
import app.tutorial.RoadAnimationLoop
import app.tutorial.RoadSpawner
import app.crossing.CrossingRoadHandler
import databinding.FragmentRouteTutorialBinding
import databinding.FragmentTutorialBinding
import app.flash.CardSequenceCoroutine
import app.flash.RaldaVikTutorialFragment
import app.flash.NumberTileFactory
import app.raldavik.view.RaldaVikBlock
import app.game2.LanrovexCallback
import app.geometry.CGRect
import app.geometry.CGSize
import app.geometry.LineGraphData
import app.geometry.MatrixPoint
import geometry.Point
import app.geometry.Rect
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Queue
import lanrovex.AnswerSlot
import app.game2.BlockShadow
import app.game2.TablePositionAndSize
import lanrovex.LanrovexQuestion
import app.game.board.LanrovexTutorialFragment
import app.game.board.TutorialSequenceJob
import app.animation4.LanrovexBlockView
import layouts.GameLayouts
import app.matrix.Grid2D
import matrix.GridSource
import app.animation.CircleSequenceAnimator
import app.animation.TutorialZalroLor1Fragment
import app.animation.TutorialZalroLor2Fragment
import app.zalrolor.ChoiceView
import app.zalrolor.CustomerView
import app.zalrolor.ZalroLorSeatView
import app.mirror.PlaybackLambda
import refs.CounterHolder
import refs.ValueHolder
import removal.RemovalNotifier
import app.route.animation.PlayRouteAnimation
import app.route.animation.TutorialRoute1Fragment
import app.route.animation.TutorialRoute2Fragment
import app.route.animation.TutorialRoute3Fragment
import welrebex.WelreBexQuestion
import seekwordstutorial.WelreBexTutorialFragment
import settings.DeviceSettings
import sharedcallbacks.SharedCallbacks
import util.Grids
import util.LayoutMath
import viewutil.ViewExtensions

/**
 * A Runnable whose behaviour is fully set by its three constructor values; the caller must pair
 * each code with a receiver and argument of the matching types, or the cast in that branch throws
 * when run() executes.
 */
class TaskRunnable(taskType: Int, instance: Any?, argument: Any?) :
    Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 28 fall through to setupFieldLayout.
     */
    val taskType: Int
    /**
     * Receiver for the chosen branch; its required type depends on taskType, and it may be null
     * only for branches that never cast it to a non-null type.
     */
    val instance: Any?
    val argument: Any?

    init {
        this.taskType = taskType
        this.instance = instance
        this.argument = argument
    }

    /**
     * Every branch is chosen again on each call, so running the same instance twice repeats the
     * work, such as adding a second set of views.
     */
    override fun run() {
        when (taskType) {
            // Removes one key from two collections held by the owner and reports the removal, all
            // under the owner's lock.
            0 -> {
                val owner = instance as androidx.appcompat.widget.z_2
                val key = argument
                // A null key throws here, before the lock is taken, so the collections are never
                // touched with null.
                Preconditions.checkNotNull(key)
                // The map removal, the queue removal and the notification share one synchronized
                // block, so a thread holding the same lock never sees the key in one collection
                // but not the other.
                synchronized((owner.d as LockOwner).lock) {
                    (owner.c as HashMap<Any?, Any?>).remove(key)
                    (owner.b as Queue<Any?>).remove(key)
                    // The listener is called while the lock is still held.
                    RemovalNotifier.DEFAULT.notifyRemoved(key)
                }
            }
            // Codes 1 to 5 forward both values unchanged to static helpers; a null or wrongly
            // typed value throws at the cast, not inside the helper.
            1 -> VungleInitializer.a(instance as InitializationListener, argument as VungleError)
            2 -> BaseAdLoader.a(instance as BaseAdLoader, argument as AdLoaderCallback)
            3 -> FilePreferences.a(instance as FilePreferences, argument as Serializable)
            4 -> AndroidPlatform.a(instance as AndroidPlatform, argument as ResultCallback)
            5 -> VungleWebClient.b(instance as VungleWebClient, argument as WebView)
            // Codes 6 to 16 and 25 cast here and pass typed values; the other codes read the
            // fields inside their helpers.
            6 -> removeView(instance as ViewGroup, argument as View)
            7 -> startAnimation(instance as View, argument as ScaleAnimation)
            8 -> start(instance as CountDownView, argument as () -> Unit)
            9 -> setupLineChart(instance as GameDetailActivity, argument as LineGraphData)
            10 -> setupGameView(instance as View, argument as TutorialAnagramFragment)
            11 -> setupBlocks1(instance as View, argument as TutorialAvoidance1Fragment)
            12 -> setupBlocks2(instance as View, argument as TutorialAvoidance2Fragment)
            13 -> setupBlocks3(instance as View, argument as TutorialAvoidance3Fragment)
            14 -> setupTableView(instance as RenleVikActivity, argument as RenleVikQuestion)
            15 -> setupCardsLayout(instance as ConcentrationActivity, argument as GridSource)
            16 -> setupField(instance as View, argument as TutorialConcentrationFragment)
            17 -> setupCrossingBoard()
            18 -> setupRoadBoard()
            19 -> setupDragBoard()
            20 -> addGameView()
            21 -> setupLanrovexBoard()
            22 -> setupWordBoard()
            23 -> setupCardRow()
            24 -> setupChoicesLayout()
            25 -> showRouteStart(instance as FragmentRouteTutorialBinding, argument as TutorialRoute1Fragment)
            26 -> showRouteController()
            27 -> showRouteBoard()
            // Any code not listed, including negative ones, reaches the else branch that runs
            // setupFieldLayout.
            28 -> loadWelreBexLayout()
            else -> setupFieldLayout()
        }
    }

    /**
     * Android views may only be changed on the main thread, so this branch has to run there.
     */
    private fun removeView(viewGroup: ViewGroup, view: View) {
        viewGroup.removeView(view)
    }

    /**
     * The fade to alpha 0 over 150 ms and the scale animation run at the same time on the same
     * view.
     */
    private fun startAnimation(viewScaleAnimation: View, animation: ScaleAnimation) {
        ViewExtensions.fadeOut(viewScaleAnimation, 150L, 0.0f, null, 14)
        viewScaleAnimation.startAnimation(animation)
    }

    /**
     * Clicks are disabled before the callback so the view cannot react to another tap while it
     * fades out over 200 ms.
     */
    private fun start(countDownView: CountDownView, callback: () -> Unit) {
        ViewExtensions.fadeOut(countDownView, 200L, 0.0f, null, 14)
        countDownView.isClickable = false
        callback()
    }

    /**
     * Fills the game-detail line chart with one plain data set of all entries and, when entries
     * exist, a second set holding only the last entry, drawn as a large ringed point with its
     * value shown. Axis ranges come from graphData, and text sizes switch at a width of 600 in the
     * value returned for the root width.
     */
    private fun setupLineChart(
        act: GameDetailActivity,
        graphData: LineGraphData
    ) {
        val screenWidth: Int = com.bumptech.glide.c_2.j(act, act.binding.root.width)
        val entries = graphData.entries
        // The label stays empty because the legend is disabled further down.
        val dataSetBaseline = LineDataSet(entries, "")
        dataSetBaseline.setMode(LineDataSet.Mode.LINEAR)
        dataSetBaseline.setColor(DeviceColors.getColor(act, R.color.graph_line))
        dataSetBaseline.setDrawCircles(true)
        dataSetBaseline.setDrawCircleHole(false)
        dataSetBaseline.setCircleColor(DeviceColors.getColor(act, R.color.graph_circle))
        dataSetBaseline.setCircleRadius(4.0f)
        dataSetBaseline.setDrawFilled(false)
        dataSetBaseline.setLineWidth(2.5f)
        dataSetBaseline.setDrawHorizontalHighlightIndicator(false)
        dataSetBaseline.setDrawVerticalHighlightIndicator(false)
        dataSetBaseline.setDrawValues(false)
        val data = LineData(dataSetBaseline)
        // With no entries latest is null, so only the empty baseline set is shown and the no-data
        // view is made visible at the end.
        val latest = entries.lastOrNull()
        if (latest != null) {
            val latestDataSet = LineDataSet(listOf(latest), "")
            latestDataSet.setMode(LineDataSet.Mode.LINEAR)
            latestDataSet.setDrawCircles(true)
            latestDataSet.setDrawCircleHole(true)
            latestDataSet.setCircleColor(
                DeviceColors.getColor(
                    act,
                    R.color.graph_latest_circle
                )
            )
            latestDataSet.setCircleHoleColor(
                DeviceColors.getColor(
                    act,
                    R.color.graph_latest_circle_hole
                )
            )
            // A radius of 10 with a hole of 7 leaves a ring 3 units wide around the hole colour.
            latestDataSet.setCircleRadius(10f)
            latestDataSet.setCircleHoleRadius(7f)
            latestDataSet.setDrawHorizontalHighlightIndicator(false)
            latestDataSet.setDrawVerticalHighlightIndicator(false)
            latestDataSet.setDrawValues(true)
            // A width value of 411 gives 18-point value text; 800 gives 24.
            latestDataSet.setValueTextSize(
                (if (screenWidth < 600) 18 else 24).toFloat()
            )
            latestDataSet.setValueTextColor(
                DeviceColors.getColor(
                    act,
                    R.color.graph_latest_value
                )
            )
            data.addDataSet(latestDataSet)
        }
        act.binding.graph.data = data
        // An empty description text keeps the chart from drawing its default description label.
        val description = Description()
        description.text = ""
        act.binding.graph.description = description

        act.binding.graph.xAxis.setDrawLabels(false)
        act.binding.graph.xAxis.setDrawGridLines(false)
        act.binding.graph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        act.binding.graph.xAxis.axisLineWidth = 2.0f
        // The x range is fixed from graphData rather than fitted to the points, so the scale does
        // not change with how many entries exist.
        act.binding.graph.xAxis.axisMaximum = graphData.xMax
        act.binding.graph.xAxis.axisMinimum = graphData.xMin
        act.binding.graph.xAxis.axisLineColor =
            DeviceColors.getColor(act, R.color.graph_axis_line)

        act.binding.graph.axisLeft.setDrawLabels(true)
        act.binding.graph.axisLeft.axisLineWidth = 2.0f
        act.binding.graph.axisLeft.axisMaximum = graphData.yMax
        act.binding.graph.axisLeft.axisMinimum = graphData.yMin
        act.binding.graph.axisLeft.textSize = (if (screenWidth < 600) 16 else 22).toFloat()
        act.binding.graph.axisLeft.textColor =
            DeviceColors.getColor(act, R.color.graph_axis_text)
        act.binding.graph.axisLeft.axisLineColor =
            DeviceColors.getColor(act, R.color.graph_axis_line)
        act.binding.graph.axisLeft.gridColor =
            DeviceColors.getColor(act, R.color.graph_axis_grid)
        // The left axis gets a wider offset when there is nothing to plot: 28 or 36 instead of 12
        // or 18, chosen by the same 600 width boundary.
        act.binding.graph.axisLeft.xOffset = (if (entries.isEmpty()) {
            if (screenWidth < 600) 28 else 36
        } else {
            if (screenWidth < 600) 12 else 18
        }).toFloat()

        act.binding.graph.axisRight.setEnabled(false)

        act.binding.graph.legend.setEnabled(false)

        act.binding.graph.setDrawGridBackground(false)
        // Dragging and both scale gestures are off, so the chart stays at the ranges set above.
        act.binding.graph.isDragEnabled = false
        act.binding.graph.isScaleXEnabled = false
        act.binding.graph.isScaleYEnabled = false

        // Redraws the chart after data and axis settings were all replaced.
        act.binding.graph.invalidate()

        act.binding.noDataGraph.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Lays out the anagram tutorial inside a square wrapper: a theme line, a grid of number tiles
     * five per row, then the answer cards, and finally starts the card animation with both view
     * lists.
     */
    private fun setupGameView(question: View, fragment: TutorialAnagramFragment) {

        // The wrapper's current size must already be measured; before layout both values are 0 and
        // every derived size is 0.
        val view = question.findViewById<View>(R.id.wrapper) as FrameLayout

        // The square side is the shorter edge; a 1000 x 1400 wrapper gives 1000, and its height is
        // set to 1000 below.
        val gameViewWidth: Int =
            minOf(view.width, view.height)

        val layoutParams = view.layoutParams
        layoutParams.height = gameViewWidth
        view.layoutParams = layoutParams

        val tvThemeWord =
            question.findViewById<View>(R.id.theme) as TextView
        val gameViewSize = gameViewWidth.toFloat()
        // Text size is 8% of the side in pixels, so 1000 gives 80 px, and the top margin is 4%, 40
        // px.
        tvThemeWord.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            0.08f * gameViewSize
        )

        val tvLP =
            tvThemeWord.layoutParams as FrameLayout.LayoutParams
        val themeMargin: Int = (0.04f * gameViewSize).toInt()
        tvLP.topMargin = themeMargin
        tvThemeWord.layoutParams = tvLP

        // Tiles start below a blank band of 17% of the side, 170 px for a side of 1000.
        val tileBlankHeight: Int = (0.17f * gameViewSize).toInt()

        val tileBlockSize: Int = LayoutMath.splitRemaining(themeMargin, 2, gameViewWidth, 5)
        // Each tile block keeps 5% of its size as margin on each side; a block of 180 gives a
        // margin of 9 and a tile of 162.
        val tileMargin: Int = (tileBlockSize * 0.05f).toInt()
        val tileSize: Int = (tileBlockSize - tileMargin * 2)
        val cards = TutorialAnagramFragment.CARDS
        // The row width used for centring is the card count capped at 5, so fewer cards centre a
        // shorter row.
        val tileNumberRow: Int = if (5 > cards.size) cards.size else 5
        val tileFirstX: Int = LayoutMath.splitRemaining(tileNumberRow, tileBlockSize, gameViewWidth, 2)

        val numberTileViews = ArrayList<NumberTile>(cards.size)
        for (i in 0 until cards.size) {
            // Tile i goes to column i % 5 and row i / 5; with block 180, i = 6 sits one block
            // right and one block down from the first tile.
            val positionX = i % 5 * tileBlockSize + tileFirstX + tileMargin
            val positionY = i / 5 * tileBlockSize + tileBlankHeight + tileMargin
            val tile = NumberTile(
                fragment.requireContext(),
                i,
                tileSize,
                positionX,
                positionY
            )
            view.addView(tile)
            numberTileViews.add(tile)
        }

        // Cards start at 34% of the side plus one block; 340 + 180 = 520 for a side of 1000 and
        // block 180.
        val cardAreaTop: Int = (gameViewSize * 0.34f).toInt() + tileBlockSize

        val anagramCardViews = ArrayList<AnagramCardView>(cards.size)
        for ((cardNumber, cardBox) in cards.withIndex()) {

            // X positions are offsets from the centre in tile sizes; with width 1000 and tile 162,
            // card 0 is at 500 - 202 = 298, card 2 at 176, card 3 at 419 and card 4 at 662, and
            // every index from 4 up takes the last x.
            val positionX = when (cardNumber) {
                0 -> gameViewWidth / 2 - tileSize * 125 / 100
                1 -> com.google.android.gms.ads.internal.client.a_2.m(tileSize, 25, 100, gameViewWidth / 2)
                2 -> gameViewWidth / 2 - tileSize * 2
                3 -> gameViewWidth / 2 - tileSize / 2
                else -> gameViewWidth / 2 + tileSize
            }

            // 3枚目以降は一段下げる
            val positionYOffset = if (cardNumber <= 1) 0 else tileBlockSize + themeMargin

            // Each card also receives the wrapper's full width and height as measured now.
            val cardFrame = AnagramCardView(
                fragment.requireContext(),
                cardBox,
                tileSize,
                positionX,
                cardAreaTop + positionYOffset,
                view.width,
                view.height,
                false,
                androidx.lifecycle.r0_2.s,
                androidx.lifecycle.r0_2.t
            )
            view.addView(cardFrame)
            anagramCardViews.add(cardFrame)
        }

        // Both lists are complete before the coroutine starts, so the animator gets every tile and
        // card created above.
        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(fragment),
            null,
            CardStackAnimator(
                view,
                anagramCardViews,
                fragment,
                tileSize,
                numberTileViews,
                null
            ),
            3
        )
    }

    /**
     * Builds the first avoidance tutorial: resizes the bordered frame to a fitted box, adds the
     * road, the player car, a stone and two enemy cars, and starts the player loop with them.
     */
    private fun setupBlocks1(question: View, fragment: TutorialAvoidance1Fragment) {
        val border = (question.findViewById<View>(R.id.border) as ConstraintLayout)
        val wrapper = (question.findViewById<View>(R.id.wrapper) as FrameLayout)

        val borderWidth =
            fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_border_width)

        val boxSize = GameLayouts.fitBoxSize(wrapper)
        val width: Float = boxSize.width
        // 16枚のブロックタイルが正方形に並ぶ、一辺の個数
        val tilesPerEdge = 4
        // Sizes derive from the box width; 800 gives a tile of 40 and a margin of (800 - 80) / 4 =
        // 180.
        val tileSize: Float = width / 20
        // ブロックの余白
        val margin: Float = (width - 2 * tileSize) / tilesPerEdge

        // 枠線のサイズを考慮したサイズにする
        val borderLP = border.layoutParams
        // The border frame grows by twice the border width in each direction so the stroke
        // surrounds the wrapper; a width of 6 adds 12.
        val borderExtra = (borderWidth * 2).toFloat()
        borderLP.width = (width + borderExtra).toInt()
        val height = boxSize.height
        borderLP.height = (borderExtra + height).toInt()
        border.layoutParams = borderLP
        val tileLP = wrapper.layoutParams
        tileLP.width = width.toInt()
        tileLP.height = height.toInt()
        wrapper.layoutParams = tileLP

        // The road is 1.2 times the box height, taller than the visible area.
        val roadView = RoadView(
            fragment.requireContext(),
            CGSize(width, 1.2f * height),
            tileSize,
            margin
        )
        wrapper.addView(roadView)

        val myCar = GameLayouts.addPlayerCar(
            fragment.requireContext(),
            wrapper,
            boxSize,
            tileSize,
            margin,
            0f
        )

        // The stone starts fully above the visible top, at y = -margin with a height of 0.8
        // margin, for example -180 and 144.
        val stone = ObstacleView(
            fragment.requireContext(),
            CGRect(0f, -margin, width, 0.8f * margin),
            tileSize,
            margin
        )
        // A Z of 3 draws the stone over siblings with lower Z, such as the road added before it.
        stone.translationZ = 3f
        wrapper.addView(stone)

        val whiteCar = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.WHITE_CAR,
            2
        )

        val blackCar = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.BLACK_CAR,
            0
        )

        // The step value is height / 72 * 0.8, about 11.1 for a height of 1000; the loop gets a
        // fresh ValueHolder each time this runs.
        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(fragment),
            null,
            PlayerLoop(
                roadView,
                height / 72.0f * 0.8f,
                myCar,
                stone,
                boxSize,
                whiteCar,
                blackCar,
                ValueHolder(),
                null
            ),
            3
        )
    }

    /**
     * Builds the second avoidance tutorial: the same bordered road as step one plus a row of two
     * move buttons split by a separator, a road and the player car, then starts AvoidanceStep with
     * the car and both buttons.
     */
    private fun setupBlocks2(question: View, fragment: TutorialAvoidance2Fragment) {
        val border = (question.findViewById<View>(R.id.border) as ConstraintLayout)
        val wrapper = (question.findViewById<View>(R.id.wrapper) as FrameLayout)
        val buttonWrapper =
            (question.findViewById<View>(R.id.moveButtonWrapper) as FrameLayout)

        val borderWidth =
            fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_border_width)

        val boxSize = GameLayouts.fitBoxSize(wrapper)
        val width: Float = boxSize.width
        // 四角形に並ぶ、一辺のマスの個数
        val tilesPerEdge = 4
        val tileSize: Float = width / 20
        // Two tiles across the width, so the margin matches step one: 800 wide gives tile 40 and
        // margin 180.
        val edgeCount = 2f
        // マスの余白
        val margin: Float = (width - tileSize * edgeCount) / tilesPerEdge

        // 枠線のサイズを考慮したサイズにする
        val borderLP = border.layoutParams
        val borderExtra = (borderWidth * 2).toFloat()
        borderLP.width = (width + borderExtra).toInt()
        val height = boxSize.height
        borderLP.height = (borderExtra + height).toInt()
        border.layoutParams = borderLP
        val tileLP = wrapper.layoutParams
        val wrapperWidth = width.toInt()
        tileLP.width = wrapperWidth
        tileLP.height = height.toInt()
        wrapper.layoutParams = tileLP
        // ボタンも同じ幅にする
        val moveButtonLP = buttonWrapper.layoutParams
        moveButtonLP.width = wrapperWidth
        buttonWrapper.layoutParams = moveButtonLP

        // The separator's pixel width is kept as both Int and Float, for setFrame and for CGRect.
        val separatorWidth = fragment.resources.getDimensionPixelSize(R.dimen.avoidance_move_button_separator_width)
        val separatorW = separatorWidth.toFloat()
        // Each button takes half of what the separator leaves; 800 wide with a 4 px separator
        // gives 398.
        val buttonWidth = (width - separatorW) / edgeCount
        // Reads the current measured height; the layout params change above takes effect only on
        // the next layout pass.
        val buttonHeight = buttonWrapper.height.toFloat()

        // 左のボタンを作る
        val leftShade = ShadeView(
            fragment.requireContext(),
            CGRect(0f, 0f, buttonWidth, buttonHeight),
            true,
            SharedCallbacks.MOVE_LEFT
        )
        // The buttons ignore touches; AvoidanceStep receives both shades and drives them.
        leftShade.setUserInteractionEnabled(false)
        buttonWrapper.addView(leftShade)

        // 中央の仕切り線を作る
        val grayBlock = View(fragment.requireContext())
        // The separator starts right after the left button, at x 398 in the example, and the right
        // button at 402.
        ViewExtensions.setFrame(
            grayBlock,
            buttonWidth.toInt(),
            0,
            separatorWidth,
            buttonHeight.toInt()
        )
        grayBlock.setBackgroundColor(
            DeviceColors.getColor(
                fragment.requireContext(),
                R.color.avoidance_move_button_separator
            )
        )
        buttonWrapper.addView(grayBlock)

        // 右のボタンを作る
        val rightShade = ShadeView(
            fragment.requireContext(),
            CGRect(separatorW + buttonWidth, 0f, buttonWidth, buttonHeight),
            false,
            SharedCallbacks.MOVE_RIGHT
        )
        rightShade.setUserInteractionEnabled(false)
        buttonWrapper.addView(rightShade)

        val leftRight = GameLayouts.addRoadView(
            fragment.requireContext(),
            wrapper,
            CGSize(width, 1.2f * height),
            tileSize,
            margin
        )

        // Unlike steps one and three, the car receives the move-button height dimension instead of
        // 0.
        val myCar = GameLayouts.addPlayerCar(
            fragment.requireContext(),
            wrapper,
            boxSize,
            tileSize,
            margin,
            fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_move_button_height).toFloat()
        )

        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(fragment),
            null,
            AvoidanceStep(
                leftRight,
                0.8f * (height / 72.0f),
                myCar,
                ValueHolder(),
                rightShade,
                leftShade,
                null
            ),
            3
        )
    }

    /**
     * Builds the third avoidance tutorial: road, player car, four enemy cars, two side cars and a
     * hidden heart effect, then starts AvoidanceStep2 with them.
     */
    private fun setupBlocks3(question: View, fragment: TutorialAvoidance3Fragment) {
        val border = (question.findViewById<View>(R.id.border) as ConstraintLayout)
        val wrapper =
            (question.findViewById<View>(R.id.wrapper) as FrameLayout)

        val borderWidth =
            fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_border_width)

        val boxSize = GameLayouts.fitBoxSize(wrapper)
        val width: Float = boxSize.width
        // 四角形に並ぶ、一辺のマスの個数
        val tilesPerEdge = 4
        val tileSize: Float = width / 20
        // マスの余白
        val margin: Float = (width - 2 * tileSize) / tilesPerEdge

        // 枠線のサイズを考慮したサイズにする
        val borderLP = border.layoutParams
        val borderExtra = (borderWidth * 2).toFloat()
        borderLP.width = (width + borderExtra).toInt()
        val height = boxSize.height
        borderLP.height = (borderExtra + height).toInt()
        border.layoutParams = borderLP
        val tileLP = wrapper.layoutParams
        tileLP.width = width.toInt()
        tileLP.height = height.toInt()
        wrapper.layoutParams = tileLP

        val leftRight = GameLayouts.addRoadView(
            fragment.requireContext(),
            wrapper,
            CGSize(width, 1.2f * height),
            tileSize,
            margin
        )

        val myCar = GameLayouts.addPlayerCar(
            fragment.requireContext(),
            wrapper,
            boxSize,
            tileSize,
            margin,
            0f
        )

        val blackCar0 = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.BLACK_CAR,
            0
        )

        val whiteCar0 = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.WHITE_CAR,
            1
        )

        val blackCar1 = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.BLACK_CAR,
            3
        )

        val whiteCar1 = GameLayouts.addEnemyCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            VehicleType.WHITE_CAR,
            2
        )

        val rightCar = GameLayouts.addSideCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            2
        )
        val leftCar = GameLayouts.addSideCar(
            fragment.requireContext(),
            wrapper,
            tileSize,
            margin,
            1
        )

        // The heart is 70% of the margin, 126 for a margin of 180, and starts just above the top
        // edge at y = -heartSize.
        val heartSize = margin * 0.7f
        val heart = HeartEffectView(
            fragment.requireContext(),
            CGRect(0f, -heartSize, heartSize, heartSize)
        )
        // A Z of 7 keeps the heart over the cars and road.
        heart.translationZ = 7f
        wrapper.addView(heart)

        // Enemy cars are passed in the order black, white, black, white as created, and the side
        // cars as right then left.
        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(fragment),
            null,
            AvoidanceStep2(
                leftRight,
                height / 72.0f * 0.8f,
                myCar,
                listOf(blackCar0, whiteCar0, blackCar1, whiteCar1),
                listOf(rightCar, leftCar),
                heart,
                ValueHolder(),
                boxSize,
                null
            ),
            3
        )
    }

    /**
     * Sizes and places the RenleVik table and its pieces. It starts with the largest cell size
     * allowed, simulates wrapping the pieces into rows under the table, and shrinks the cell by 5%
     * until the pieces fit in the game area; then it builds the table, divider, shadow and piece
     * views in one pass and returns.
     */
    private fun setupTableView(act: RenleVikActivity, question: RenleVikQuestion) {
        // ブロックを配置して、準備されたテーブルを作る
        act.binding.gameArea.removeAllViews()
        val marginHorizontal =
            ViewExtensions.dimenPx(act, R.dimen.block_fit_table_margin_horizontal)
        // Example: root width 1080 with a 32 px margin gives 1016; with 6 columns that is 169 per
        // cell, capped by the maximum dimension, say 120.
        val table0Width = act.binding.root.width - marginHorizontal * 2
        val table = question.table
        val table0CellSize0 = table0Width / (table.shape as Grid2D).columnCount()
        var table0CellSize: Int =
            ViewExtensions.dimenPx(act, R.dimen.block_fit_block_maximum_size)
        if (table0CellSize0 <= table0CellSize) {
            table0CellSize = table0CellSize0
        }
        while (true) {
            // With cell 120: shadow 8, a 6-row table 16 + 720 = 736 high, piece cells 60 and piece
            // margin 20.
            val shadowSize: Int = table0CellSize / 15
            val tableGrid = table.shape as Grid2D
            val tableHeight: Int = shadowSize * 2 + tableGrid.rowCount() * table0CellSize
            val pieceCellSize = table0CellSize / 2.0f
            val blockMargin = pieceCellSize / 3

            // ブロックを配置する領域の縦横初期値と調整
            val marginH2 =
                ViewExtensions.dimenPx(act, R.dimen.block_fit_pieces_margin_horizontal)
            val pieceHeightAreaWH =
                act.binding.gameArea.height - ViewExtensions.dimenPx(act, R.dimen.block_fit_table_margin_top)
            var pieceLineY =
                ViewExtensions.dimenPx(act, R.dimen.block_fit_table_margin_top) + tableHeight
            pieceLineY += ViewExtensions.dimenPx(act, R.dimen.block_fit_margin_between_table_and_pieces)
            val pieces = question.pieces as Iterable<*>
            var yAdd = 0
            var pieceLineX = marginH2
            var pieceLineOK = true
            // Dry run only: no views are made; it checks whether every piece, packed left to right
            // with wrapping, stays inside the available height.
            for (piece in pieces) {
                val pieceSize2 = piece as RenleVikPiece
                val pieceGrid = pieceSize2.shape as Grid2D
                // A 3 x 2 piece at piece cell 60 measures 3 * 60 + 40 = 220 wide and 160 high.
                val pieceSizeW =
                    (pieceGrid.columnCount() * pieceCellSize + 2 * blockMargin).toInt()
                val pieceSizeH =
                    (pieceGrid.rowCount() * pieceCellSize + 2 * blockMargin).toInt()
                // 横幅に収まらなければ次の行に送る
                if (pieceLineX + pieceSizeW + marginH2 >= act.binding.root.width) {
                    pieceLineY += yAdd
                    yAdd = 0
                    pieceLineX = marginH2
                }
                pieceLineX += pieceSizeW
                if (pieceSizeH >= yAdd) {
                    yAdd = pieceSizeH
                }
                // One piece past the bottom is enough to fail this size.
                if (pieceSizeH + pieceLineY > pieceHeightAreaWH) {
                    pieceLineOK = false
                    break
                }
            }
            if (!pieceLineOK) {
                // 収まらなければマスを5%ずつ小さくして再計算する
                val reducedCellSize = (table0CellSize * 0.95).toInt()
                if (table0CellSize != reducedCellSize) {
                    table0CellSize = reducedCellSize
                    continue
                }
            }
            // The chosen sizes are stored on the activity before the views are built, and the drag
            // callbacks receive the same values.
            act.cellSize = table0CellSize
            act.shadowSize = shadowSize
            // Centres the table horizontally, for example (1080 - 6 * 120) / 2 = 180.
            val marginW2 =
                (act.binding.root.width - tableGrid.columnCount() * table0CellSize) / 2
            val marginH =
                ViewExtensions.dimenPx(act, R.dimen.block_fit_table_margin_top)
            val tableView = RenleVikTableView(
                act,
                table,
                table0CellSize,
                shadowSize,
                marginW2,
                marginH
            )
            act.tableView = tableView
            act.binding.gameArea.addView(tableView)
            val pieceViews2 =
                act.pieceViews
            // Both collections are cleared before new pieces are added, matching the
            // removeAllViews at the start, so a second call does not keep stale pieces.
            pieceViews2.clear()
            act.pieceStates.clear()
            val pieceSizeWW =
                ViewExtensions.dimenPx(act, R.dimen.block_fit_pieces_margin_horizontal)
            // The piece area starts below the table view's own layout height, not the estimate
            // from the loop.
            var pieceSizeHH = ViewExtensions.dimenPx(act, R.dimen.block_fit_table_margin_top)
            pieceSizeHH += act.tableView.layoutParams.height
            pieceSizeHH += ViewExtensions.dimenPx(act, R.dimen.block_fit_margin_between_table_and_pieces)
            // The divider sits halfway into the gap; top 40 + table 736 + gap 48 gives pieces at
            // 824 and the divider at 800.
            val dividerTop =
                pieceSizeHH - ViewExtensions.dimenPx(act, R.dimen.block_fit_margin_between_table_and_pieces) / 2

            // ブロックが配置される領域とテーブルの境界線となる仕切り
            val devider = View(act)
            devider.setBackgroundColor(
                DeviceColors.getColor(act,
                    R.color.block_fit_pieces_background)
            )
            // Starts at dividerTop and is given the full game-area height, so it covers everything
            // below that line.
            ViewExtensions.setFrame(devider,
                0,
                dividerTop,
                act.binding.gameArea.width,
                act.binding.gameArea.height,
            )
            act.binding.gameArea.addView(devider)
            val shadowViewBottom = ImageView(act)
            shadowViewBottom.setImageResource(R.drawable.block_fit_background_shadow)
            shadowViewBottom.scaleType = ImageView.ScaleType.FIT_XY
            ViewExtensions.setFrame(
                shadowViewBottom,
                0,
                dividerTop,
                act.binding.gameArea.width,
                com.bumptech.glide.c_2.i(act, 20)
            )
            act.binding.gameArea.addView(shadowViewBottom)
            // 領域に配置する
            var pieceSizeWW2 = pieceSizeWW
            var yAdd2 = 0
            for (piece in pieces) {
                val pieceSize = piece as RenleVikPiece
                val pieceOrigin = Point(pieceSizeWW2, pieceSizeHH)
                val headerHeight = ViewExtensions.dimenPx(act,
                    R.dimen.game_header_height
                )
                // Every piece receives the sum of the toolbar and header heights.
                val y = ViewExtensions.dimenPx(act, R.dimen.tool_bar_height) + headerHeight

                val blockView = BlockPieceView(
                    act,
                    pieceSize,
                    table0CellSize,
                    pieceOrigin,
                    y,
                    PieceSelectedCallback(act, 0),
                    PieceDragCallback(act, table0CellSize, shadowSize, 0),
                    PieceDragCallback(act, table0CellSize, shadowSize, 1),
                    ActivityCallback(act, 3)
                )
                // Same wrap rule as the dry run, but using the view's own width; a wrapped piece
                // gets new layout params because it was built with the old origin.
                if (blockView.layoutParams.width + pieceSizeWW2 + pieceSizeWW >= act.binding.root.width) {
                    pieceSizeHH += yAdd2
                    blockView.origin = Point(pieceSizeWW, pieceSizeHH)
                    val blockViewParam = FrameLayout.LayoutParams(
                        blockView.viewWidth,
                        blockView.viewHeight
                    )
                    blockViewParam.marginStart = blockView.origin.x
                    blockViewParam.topMargin = blockView.origin.y
                    blockView.layoutParams = blockViewParam
                    yAdd2 = 0
                    pieceSizeWW2 = pieceSizeWW
                }
                pieceSizeWW2 += blockView.layoutParams.width
                val height = blockView.layoutParams.height
                // Tracks the tallest piece in the current row for the next wrap.
                if (height >= yAdd2) {
                    yAdd2 = height
                }
                act.binding.gameArea.addView(blockView)
                pieceViews2.add(blockView)
                (blockView.piece.shape as Grid2D).forEachCellIndexed(PieceStateCallback(0, act, blockView))
                // Moves the piece to the top of the game area's child order.
                blockView.bringToFront()
            }
            // Leaves the retry loop after the single placement pass.
            return
        }
    }

    /**
     * Rebuilds the concentration card grid hidden, sizing square cards to fit and centring them,
     * then fades the area in.
     */
    private fun setupCardsLayout(activity: ConcentrationActivity, cards: GridSource) {
        activity.binding.gameArea.removeAllViews()
        // INVISIBLE keeps the measured size, which the lines below read, while hiding the
        // half-built grid.
        activity.binding.gameArea.visibility = View.INVISIBLE
        val margin: Int =
            activity.resources.getDimensionPixelSize(R.dimen.concentration_cards_area_margin) * 2
        val availableWidth: Int = activity.binding.gameArea.width - margin
        val grid = cards as Grid2D
        // Example: a 1000 x 1200 area with margin 40 and a 4 x 4 grid gives 240 by width and 290
        // by height, so 240, then capped at the maximum, say 200.
        var cardSize: Int = availableWidth / grid.columnCount()
        val cardHeight: Int = (activity.binding.gameArea.height - margin) / grid.rowCount()
        if (cardSize > cardHeight) {
            cardSize = cardHeight
        }
        var maxSize: Int =
            activity.resources.getDimensionPixelSize(R.dimen.concentration_card_maximum_size)
        if (cardSize <= maxSize) {
            maxSize = cardSize
        }
        // Centring uses the whole area, not the margin: (1200 - 800) / 2 = 200 at the top and
        // (1000 - 800) / 2 = 100 at the left.
        val marginTop: Int = (activity.binding.gameArea.height - grid.rowCount() * maxSize) / 2
        val marginLeft: Int = (activity.binding.gameArea.width - grid.columnCount() * maxSize) / 2
        // LanrovexCallback receives the left offset, card size and top offset, and the mapped
        // result replaces cardViews.
        activity.cardViews = grid.mapIndexedRows(LanrovexCallback(activity, marginLeft, maxSize, marginTop, 0))
        ViewExtensions.fadeIn(activity.binding.gameArea, 200L, 0.0f, null, 14)
    }

    /**
     * Places the concentration tutorial cells in a square field and then fixes the wrapper height
     * to that square.
     */
    private fun setupField(field: View, fragment: TutorialConcentrationFragment) {
        val outWrapper = field.findViewById<View>(R.id.wrapper) as FrameLayout

        val fieldSize = Math.min(outWrapper.width, outWrapper.height)
        // One fifteenth of the side is held back: 900 leaves 840, and 4 columns give 210 per cell.
        val availableSize: Int = fieldSize - fieldSize / 15
        val grid = TutorialConcentrationFragment.GRID
        val cellSize: Int = availableSize / grid.columnCount()
        // Leftover space is split evenly: (900 - 4 * 210) / 2 = 30 on each side.
        val remainHeight: Int = (fieldSize - grid.rowCount() * cellSize) / 2
        val remainWidth: Int = (fieldSize - grid.columnCount() * cellSize) / 2
        grid.forEachCellIndexed(TutorialCellFactory(fragment, remainWidth, cellSize, remainHeight, outWrapper, 0))

        val outWrapperLP =
            outWrapper.layoutParams
        // The height is set after the cells are placed, which works because the cell positions
        // come from the computed sizes, not from the wrapper.
        outWrapperLP.height = fieldSize
        outWrapper.layoutParams = outWrapperLP
    }

    /**
     * Fits a 4 : 5 field into the wrapper, sets the wrapper height, builds the WelreBex layout for
     * the tutorial question and hands it to the fragment.
     */
    private fun setupFieldLayout() {
        val view = instance as View
        val fragment = argument as WelreBexTutorialFragment
        val fieldLayout = view.findViewById<View>(
            R.id.wrapper
        ) as FrameLayout

        val fieldViewHeight =
            (fieldLayout.width * 1.25).toInt()
        val fieldViewWidth: Int
        // Example: an 800 x 900 wrapper needs 1000 for the full width, too tall, so the width
        // becomes 900 * 800 / 1000 = 720 and the height 900.
        if (fieldViewHeight > fieldLayout.height) {
            fieldViewWidth =
                fieldLayout.height * fieldLayout.width / fieldViewHeight
        } else {
            fieldViewWidth = fieldLayout.width
        }
        val height = (fieldViewWidth * 1.25).toInt()
        val lps =
            fieldLayout.layoutParams
        lps.height = height
        fieldLayout.layoutParams = lps
        // The build call gets the wrapper's full width with the fitted height.
        val layoutResult = GameLayouts.buildWelreBexLayout(
            fragment.requireContext(),
            fieldLayout,
            fieldLayout.width,
            height,
            WelreBexTutorialFragment.QUESTION
        )
        // The result is stored on the fragment before showTutorial runs with it.
        fragment.layoutResult = layoutResult
        fragment.showTutorial(layoutResult, fieldLayout)
    }

    /**
     * Builds the WelreBex game layout at the wrapper's current size and copies each part of the
     * result onto the activity.
     */
    private fun loadWelreBexLayout() {
        val instance = this.instance as WelreBexActivity
        val question = this.argument as WelreBexQuestion

        val fieldLayout = instance.binding.wrapper

        val result = GameLayouts.buildWelreBexLayout(
            instance,
            fieldLayout,
            instance.binding.wrapper.width,
            instance.binding.wrapper.height,
            question
        )
        instance.views = result.views
        instance.cellSize = result.cellSize
        instance.gap = result.gap
        instance.offsetY = result.offsetY
        instance.offsetX = result.offsetX
        instance.grid = result.grid
    }

    /**
     * Builds the crossing game field: computes the cell size and centring offsets, lays road cells
     * in two passes, adds decoration trees and stones, a start stone, one random stone, the hole
     * at the question position and finally the scene view on top.
     */
    private fun setupCrossingBoard() {
        val crossingActivity = instance as CrossingActivity
        val crossingQuestion = argument as CrossingQuestion

        // The question is stored first; the road handlers receive only the activity.
        crossingActivity.question = crossingQuestion
        val margin: Int =
            crossingActivity.resources.getDimensionPixelSize(R.dimen.crossing_margin) * 2
        val availableWidth: Int = crossingActivity.binding.fieldArea.width - margin
        val grid = crossingQuestion.grid as Grid2D
        var cellWidth: Int =
            availableWidth / grid.columnCount()
        val cellHeight: Int =
            (crossingActivity.binding.fieldArea.height - margin) / grid.rowCount()
        // The cell is the smaller of width and height per cell, then capped at the maximum
        // dimension.
        if (cellWidth > cellHeight) {
            cellWidth = cellHeight
        }
        val maxSize: Int =
            crossingActivity.resources.getDimensionPixelSize(R.dimen.crossing_cell_maximum_size)
        crossingActivity.cellSize = if (cellWidth > maxSize) maxSize else cellWidth
        // Offsets centre the grid in the full field area; these values are stored for later use
        // and reused below.
        crossingActivity.offsetX = (
                crossingActivity.binding.fieldArea.width
                        - (grid.columnCount() * crossingActivity.cellSize)
                ) / 2
        crossingActivity.offsetY = (
                crossingActivity.binding.fieldArea.height
                        - (grid.rowCount() * crossingActivity.cellSize)
                ) / 2
        // Clears old views before anything is added, so a repeat call starts from an empty field.
        crossingActivity.binding.fieldArea.removeAllViews()

        // The first pass result becomes roadViews; the second pass runs afterwards and its result
        // is not kept.
        crossingActivity.roadViews = grid.mapIndexedRows(
            CrossingRoadHandler(crossingActivity, 0))
        grid.mapIndexedRows(
            CrossingRoadHandler(crossingActivity, 1))

        // The extra height is 0 once this value reaches 100, otherwise c_2.i receives 100 minus
        // it.
        val offsetYDp: Int = com.bumptech.glide.c_2.j(crossingActivity, crossingActivity.offsetY)
        // 下のエリアの高さ
        val bottomFieldHeight: Int =
            if (offsetYDp >= 100) 0 else com.bumptech.glide.c_2.i(crossingActivity, 100 - offsetYDp)

        val leftTree = ImageView(crossingActivity)
        leftTree.setImageResource(R.drawable.crossing_tree1)
        val leftTreeLP = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 65),
            com.bumptech.glide.c_2.i(crossingActivity, 110)
        )
        leftTreeLP.marginStart = com.bumptech.glide.c_2.i(crossingActivity, 20)
        // Negative top margins place the trees above the field's top edge, and a larger extra
        // height lifts them further.
        leftTreeLP.topMargin = -com.bumptech.glide.c_2.i(crossingActivity, 40) - bottomFieldHeight
        leftTree.layoutParams = leftTreeLP
        crossingActivity.binding.fieldArea.addView(leftTree)

        val leftTree2 = ImageView(crossingActivity)
        leftTree2.setImageResource(R.drawable.crossing_tree1)
        val leftTreeLP2 = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 65),
            com.bumptech.glide.c_2.i(crossingActivity, 110)
        )
        leftTreeLP2.marginStart = -com.bumptech.glide.c_2.i(crossingActivity, 20)
        leftTreeLP2.topMargin = -com.bumptech.glide.c_2.i(crossingActivity, 20) - bottomFieldHeight
        leftTree2.layoutParams = leftTreeLP2
        crossingActivity.binding.fieldArea.addView(leftTree2)

        val rightTree = ImageView(crossingActivity)
        rightTree.setImageResource(R.drawable.crossing_tree1)
        val rightTreeLP = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 65),
            com.bumptech.glide.c_2.i(crossingActivity, 110)
        )
        // Right-side trees are placed from the right edge, 87 and 47 back from the field width.
        rightTreeLP.marginStart = crossingActivity.binding.fieldArea.width - com.bumptech.glide.c_2.i(
            crossingActivity, 87)
        rightTreeLP.topMargin = -com.bumptech.glide.c_2.i(crossingActivity, 50) - bottomFieldHeight
        rightTree.layoutParams = rightTreeLP
        crossingActivity.binding.fieldArea.addView(rightTree)

        val rightTree2 = ImageView(crossingActivity)
        rightTree2.setImageResource(R.drawable.crossing_tree1)
        val rightTreeLP2 = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 65),
            com.bumptech.glide.c_2.i(crossingActivity, 110)
        )
        rightTreeLP2.marginStart = crossingActivity.binding.fieldArea.width - com.bumptech.glide.c_2.i(
            crossingActivity, 47)
        rightTreeLP2.topMargin = -com.bumptech.glide.c_2.i(crossingActivity, 30) - bottomFieldHeight
        rightTree2.layoutParams = rightTreeLP2
        crossingActivity.binding.fieldArea.addView(rightTree2)

        // 左下の始点
        val pointLT: MatrixPoint =
            MatrixPoint(
                0,
                grid.rowCount() - 1
            )
        // 右下の始点
        val pointRT: MatrixPoint =
            MatrixPoint(
                grid.columnCount() - 1,
                grid.rowCount() - 1
            )
        var startStone: ImageView
        // Only the bottom-left start is checked first; if both bottom corners are starts, only the
        // left one gets a stone.
        if (grid.getAt(pointLT) is StartSegment) {
            // 左下の始点
            startStone = ImageView(crossingActivity)
            startStone.setImageResource(R.drawable.crossing_stone1)
            ViewExtensions.setFlipped(startStone, true)
            val stoneLP: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(crossingActivity.cellSize / 2, crossingActivity.cellSize / 2)
            stoneLP.marginStart = crossingActivity.offsetX
            // The start stone sits at the top-left of the bottom row cell, half a cell in size.
            stoneLP.topMargin = crossingActivity.cellSize * pointLT.y + crossingActivity.offsetY
            startStone.layoutParams = stoneLP
            crossingActivity.binding.fieldArea.addView(startStone)
        } else if (grid.getAt(pointRT) is StartSegment) {
            // 右下の始点
            startStone = ImageView(crossingActivity)
            startStone.setImageResource(R.drawable.crossing_stone1)
            ViewExtensions.setFlipped(startStone, true)
            val stoneLP: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(crossingActivity.cellSize / 2, crossingActivity.cellSize / 2)
            stoneLP.marginStart = crossingActivity.cellSize * pointRT.x + crossingActivity.offsetX
            stoneLP.topMargin = crossingActivity.cellSize * pointRT.y + crossingActivity.offsetY
            startStone.layoutParams = stoneLP
            crossingActivity.binding.fieldArea.addView(startStone)
        }
        // 最下段以外の空きマスから一つ選んで岩を置く
        val stoneSegment = grid.filterCells(SharedLambdas.CELL_FILTER).toMutableList()
            .filter {
                val row = (it as StartSegment).point.y
                row > 0 && row != pointLT.y
            }
            .randomOrNull() as StartSegment?
        if (stoneSegment != null) {
            val stone = ImageView(crossingActivity)
            stone.setImageResource(R.drawable.crossing_stone1)
            val stoneLP: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(crossingActivity.cellSize / 2, crossingActivity.cellSize / 2)
            // A quarter-cell offset centres the half-cell stone; cell 100 puts a 50 px stone 25 px
            // in from each cell edge.
            stoneLP.marginStart =
                crossingActivity.cellSize / 4 + (stoneSegment.point.x * crossingActivity.cellSize + crossingActivity.offsetX)
            stoneLP.topMargin =
                crossingActivity.cellSize / 4 + (stoneSegment.point.y * crossingActivity.cellSize + crossingActivity.offsetY)
            stone.layoutParams = stoneLP
            crossingActivity.binding.fieldArea.addView(stone)
        }

        // 下のエリアの高さ
        val bottomFieldHeight2: Int =
            if (offsetYDp >= 100) 0 else com.bumptech.glide.c_2.i(crossingActivity, 100 - offsetYDp)

        // 岩
        val leftBottomStone = ImageView(crossingActivity)
        leftBottomStone.setImageResource(R.drawable.crossing_stone1)
        val leftBottomStoneLP = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 47),
            com.bumptech.glide.c_2.i(crossingActivity, 36)
        )
        leftBottomStoneLP.marginStart = com.bumptech.glide.c_2.i(crossingActivity, 36)
        // Bottom decorations are placed near the field's bottom edge and pushed down by the extra
        // height.
        leftBottomStoneLP.topMargin = crossingActivity.binding.fieldArea.height - com.bumptech.glide.c_2.i(
            crossingActivity, 36) + bottomFieldHeight2
        leftBottomStone.layoutParams = leftBottomStoneLP
        crossingActivity.binding.fieldArea.addView(leftBottomStone)

        val leftBottomTree = ImageView(crossingActivity)
        leftBottomTree.setImageResource(R.drawable.crossing_tree1)
        val leftBottomTreeLP = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 77),
            com.bumptech.glide.c_2.i(crossingActivity, 130)
        )
        leftBottomTreeLP.marginStart = -com.bumptech.glide.c_2.i(crossingActivity, 20)
        leftBottomTreeLP.topMargin = crossingActivity.binding.fieldArea.height - com.bumptech.glide.c_2.i(
            crossingActivity, 110) + bottomFieldHeight2
        leftBottomTree.layoutParams = leftBottomTreeLP
        crossingActivity.binding.fieldArea.addView(leftBottomTree)

        val rightBottomTree = ImageView(crossingActivity)
        rightBottomTree.setImageResource(R.drawable.crossing_tree1)
        val rightBottomTreeLP = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 77),
            com.bumptech.glide.c_2.i(crossingActivity, 130)
        )
        rightBottomTreeLP.marginStart = crossingActivity.binding.fieldArea.width - com.bumptech.glide.c_2.i(
            crossingActivity, 57)
        rightBottomTreeLP.topMargin = crossingActivity.binding.fieldArea.height - com.bumptech.glide.c_2.i(
            crossingActivity, 110) + bottomFieldHeight2
        rightBottomTree.layoutParams = rightBottomTreeLP
        crossingActivity.binding.fieldArea.addView(rightBottomTree)

        val rightBottomTree2 = ImageView(crossingActivity)
        rightBottomTree2.setImageResource(R.drawable.crossing_tree1)
        val rightBottomTreeLP2 = FrameLayout.LayoutParams(
            com.bumptech.glide.c_2.i(crossingActivity, 77),
            com.bumptech.glide.c_2.i(crossingActivity, 130)
        )
        rightBottomTreeLP2.marginStart = crossingActivity.binding.fieldArea.width - com.bumptech.glide.c_2.i(
            crossingActivity, 107)
        rightBottomTreeLP2.topMargin = crossingActivity.binding.fieldArea.height - com.bumptech.glide.c_2.i(
            crossingActivity, 100) + bottomFieldHeight2
        rightBottomTree2.layoutParams = rightBottomTreeLP2
        crossingActivity.binding.fieldArea.addView(rightBottomTree2)

        val moleView = ImageView(crossingActivity)
        // The hole is 1.5 cells wide; with cell 100, offset 40 and x = 2, the cell centre is 290
        // and the hole starts at 215 minus c_2.i(2).
        val moleSize: Int =
            crossingActivity.cellSize * 3 / 2
        moleView.setImageResource(R.drawable.crossing_hole)
        moleView.translationZ = 1f
        val moleLP: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(moleSize, moleSize)
        val position = crossingQuestion.position
        moleLP.marginStart = crossingActivity.cellSize / 2 + (position.x * crossingActivity.cellSize + crossingActivity.offsetX) - moleSize / 2 - com.bumptech.glide.c_2.i(crossingActivity, 2)
        // The hole's top is half a cell above its cell, so it overlaps the row above.
        moleLP.topMargin = position.y * crossingActivity.cellSize + crossingActivity.offsetY - crossingActivity.cellSize / 2
        moleView.layoutParams = moleLP
        crossingActivity.binding.fieldArea.addView(moleView)

        val sceneView =
            CrossingView(
                crossingActivity,
                crossingQuestion,
                crossingActivity.offsetX,
                crossingActivity.offsetY,
                crossingActivity.cellSize
            )
        // Added last, so the scene view draws over every view added before it.
        crossingActivity.binding.fieldArea.addView(sceneView)
    }

    /**
     * Builds the crossing tutorial on a fixed 4 x 5 grid: fits a 4 : 5 field, creates road cells
     * in two passes, adds the hole at the start cell and starts the road animation loop with three
     * chosen cells.
     */
    private fun setupRoadBoard() {
        val question = instance as View

        val tutorialView = argument as CrossingTutorialFragment

        val fieldLayout = question.findViewById<View>(
            R.id.wrapper
        ) as FrameLayout

        // 横幅に対して1.25倍の高さが収まるように幅を決める
        val fieldViewHeight = (fieldLayout.width * 1.25).toInt()
        val fieldViewWidth: Int
        if (fieldViewHeight > fieldLayout.height) {
            fieldViewWidth = fieldLayout.height * fieldLayout.width / fieldViewHeight
        } else {
            fieldViewWidth = fieldLayout.width
        }
        val height = (fieldViewWidth * 1.25).toInt()
        val lp = fieldLayout.layoutParams
        lp.height = height
        fieldLayout.layoutParams = lp

        // Rows are listed top to bottom and each MatrixPoint is (column, row) of its own position
        // in this table.
        val segments = listOf(
            listOf(
                StartSegment(MatrixPoint(0, 0)),
                EntrySegment(MatrixPoint(1, 0), 5),
                StartSegment(MatrixPoint(2, 0)),
                StartSegment(MatrixPoint(3, 0)),
            ),
            listOf(
                StartSegment(MatrixPoint(0, 1)),
                NormalSegment(MatrixPoint(1, 1), 2),
                StartSegment(MatrixPoint(2, 1)),
                GoalSegment(MatrixPoint(3, 1), 5, AnimalType.FOX),
            ),
            listOf(
                GoalSegment(MatrixPoint(0, 2), 5, AnimalType.FLUFFY_CAT),
                NoneRoadSegment(MatrixPoint(1, 2), 2, 7, emptyList(), emptyList(), 0),
                NormalSegment(MatrixPoint(2, 2), 1),
                NoneRoadSegment(MatrixPoint(3, 2), 8, 10, emptyList(), emptyList(), 0),
            ),
            listOf(
                NoneRoadSegment(MatrixPoint(0, 3), 7, 9, emptyList(), emptyList(), 1),
                NormalSegment(MatrixPoint(1, 3), 8),
                StartSegment(MatrixPoint(2, 3)),
                GoalSegment(MatrixPoint(3, 3), 3, AnimalType.LION),
            ),
            listOf(
                GoalSegment(MatrixPoint(0, 4), 3, AnimalType.PIG),
                StartSegment(MatrixPoint(1, 4)),
                StartSegment(MatrixPoint(2, 4)),
                StartSegment(MatrixPoint(3, 4)),
            ),
        )

        val grid2D = Grids.fromRows(segments)

        // 開始位置を決める
        val curPos: MatrixPoint = MatrixPoint(1, 0)
        val crossingQuestion: CrossingQuestion = CrossingQuestion(curPos,
                grid2D,
                emptyList()
        )

        val margin: Int =
            tutorialView.resources.getDimensionPixelSize(R.dimen.crossing_margin) * 2
        val grid = crossingQuestion.grid as Grid2D
        // The cell uses the fitted width but the layout below centres on the wrapper's full width.
        val cellWidth: Int = (fieldViewWidth - margin) / grid.columnCount()
        val cellHeight: Int = (height - margin) / grid.rowCount()

        // 縦横の短い方に合わせてゲームの表示マスサイズとする
        val dimension: Int =
            if (cellWidth > cellHeight) cellHeight else cellWidth
        var cellSize: Int =
            tutorialView.resources.getDimensionPixelSize(R.dimen.crossing_cell_maximum_size)
        if (cellSize > dimension) {
            cellSize = dimension
        }

        // エリアと交差点のエリアの差分を余白とする
        val remainWidth: Int = (fieldLayout.width - grid.columnCount() * cellSize) / 2
        val remainHeight: Int = (height - grid.rowCount() * cellSize) / 2

        // マスの配置
        val roadViews = grid.mapIndexedRows(RoadSpawner(tutorialView,
            fieldLayout, remainWidth, cellSize, remainHeight, 1))
        grid.mapIndexedRows(RoadSpawner(tutorialView,
            fieldLayout, remainWidth, remainHeight, cellSize, 0))

        val stoneBottom = ImageView(tutorialView.requireContext())
        // The hole uses the same size and offset rules as the game field: 1.5 cells, half a cell
        // above its cell.
        val stoneSize: Int = (cellSize * 3) / 2
        stoneBottom.setImageResource(R.drawable.crossing_hole)
        stoneBottom.translationZ = 1f
        val stoneLayoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(stoneSize, stoneSize)
        val position = crossingQuestion.position
        stoneLayoutParams.marginStart =
            (position.x * cellSize + remainWidth) + cellSize / 2 - stoneSize / 2 - com.bumptech.glide.c_2.i(
                tutorialView.requireContext(), 2)
        stoneLayoutParams.topMargin =
            position.y * cellSize + remainHeight - cellSize / 2
        stoneBottom.setLayoutParams(stoneLayoutParams)
        fieldLayout.addView(stoneBottom)

        // Both holders start empty and are given to the loop, which owns them from then on.
        val movingViews = ArrayList<Any>()
        val counter = CounterHolder()

        // If any of the three lookups returns null the method returns without starting the
        // animation, but the cells and hole added above stay.
        val mole1: CrossingRoadView = roadViews.cellAt(1, 2) as CrossingRoadView? ?: return
        val mole2: CrossingRoadView = roadViews.cellAt(3, 2) as CrossingRoadView? ?: return
        val mole3: CrossingRoadView = roadViews.cellAt(0, 3) as CrossingRoadView? ?: return
        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(tutorialView),
            null,
            RoadAnimationLoop(
                counter,
                720,
                tutorialView,
                fieldLayout,
                mole1,
                mole2,
                mole3,
                movingViews,
                crossingQuestion,
                remainWidth,
                remainHeight,
                cellSize,
                roadViews,
                null
            ), 3
        )

    }

    /**
     * Builds the RaldaVik drag tutorial: fits a 4 : 5 field, sizes hexagonal cells for the pick
     * area, creates them, and starts the card sequence with three of them.
     */
    private fun setupDragBoard() {
        val question = instance as View

        val tutorialView = this.argument as RaldaVikTutorialFragment

        val fieldLayout = question.findViewById<View>(
            R.id.wrapper
        ) as ConstraintLayout

        val fieldViewHeight =
            (fieldLayout.width * 1.25).toInt()
        val fieldViewWidth: Int
        if (fieldViewHeight > fieldLayout.height) {
            fieldViewWidth =
                fieldLayout.height * fieldLayout.width / fieldViewHeight
        } else {
            fieldViewWidth = fieldLayout.width
        }
        val fieldWidth = fieldViewWidth.toDouble()
        val height = (1.25 * fieldWidth).toInt()
        val lp = fieldLayout.layoutParams
        lp.height = height
        fieldLayout.layoutParams = lp

        val pickArea: FrameLayout = question.findViewById<View>(
            R.id.blocks
        ) as FrameLayout
        val pickAreaHeight: Int =
            height - tutorialView.resources.getDimensionPixelSize(R.dimen.drag_number_order_height)
        val dragQuestion = RaldaVikTutorialFragment.QUESTION
        // 六角形を半分ずつずらして並べたときの横方向のマス数
        val columnsWidth: Float = (dragQuestion.grid as Grid2D).columnCount() / 2.0f + 0.5f
        // Cell size is the smaller fit; with field and pick width 800 and pick height 600: (800 -
        // 128) / 3 = 224 and (600 - 112) / 2.5 = 195, so 195.
        var pickCellSize: Int =
            ((pickArea.width.toDouble() - 0.08 * fieldWidth * 2.0) / columnsWidth).toInt()
        val pickCellSizeByHeight: Int =
            ((pickAreaHeight - fieldWidth * 0.07 * 2.0) / 2.5f).toInt()
        if (pickCellSize > pickCellSizeByHeight) {
            pickCellSize = pickCellSizeByHeight
        }

        // A hexagon's height is its half-width times the square root of 3: 97 * 1.732 is about 168
        // for cell 195.
        val hexHeight: Float = (pickCellSize / 2).toFloat() * Math.sqrt(3.0).toFloat()
        // The gap above and below each hexagon is half the difference, (195 - 168) / 2 = 13.
        val marginBlockV: Int = ((pickCellSize.toFloat() - hexHeight) / 2f).toInt()
        val grid = dragQuestion.grid as Grid2D
        val lastRow: Int = grid.rowCount() - 1
        val marginV: Int =
            (pickAreaHeight - (marginBlockV * 2 + pickCellSize * 3 / 2) * lastRow - pickCellSize) / 2
        val marginH: Int =
            ((pickArea.width - columnsWidth * pickCellSize.toFloat()) / 2f).toInt()

        val pickBlocks = grid
            .mapIndexedRows(NumberTileFactory(marginH,
                pickCellSize, marginBlockV, marginV, tutorialView, pickArea))

        // If any of the three blocks is missing the method returns and no sequence runs.
        val block1: RaldaVikBlock = pickBlocks.getAt(MatrixPoint(1, 0)) as RaldaVikBlock? ?: return
        val block2: RaldaVikBlock = pickBlocks.getAt(MatrixPoint(2, 0)) as RaldaVikBlock? ?: return
        val block3: RaldaVikBlock = pickBlocks.getAt(MatrixPoint(1, 1)) as RaldaVikBlock? ?: return
        val dropBlocks: List<RaldaVikBlock> =
            listOf(
                block1,
                block2,
                block3
            )

        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(tutorialView), null, CardSequenceCoroutine(
                fieldLayout,
                tutorialView,
                block1,
                pickArea,
                block2,
                block3,
                dropBlocks,
                null
            ), 3
        )
    }

    /**
     * Adds the animated board to the tutorial container and, if the fragment still has a binding,
     * starts the tutorial loop and stores its job.
     */
    private fun addGameView() {
        val fragment = instance as AnimatedTutorialFragment
        val binding = argument as FragmentTutorialBinding

        val context = fragment.requireContext()
        // Effects are on only when the settings enable them and the device model differs from the
        // string shown.
        val effectEnabled =
            (fragment.settings.value as DeviceSettings).isEffectEnabled() && Build.MODEL != "F-01L"
        val boardView = AnimatedBoardView(
            context,
            effectEnabled,
            SharedLambdas.TUTORIAL_CALLBACK,
            SharedCallbacks.BOARD_CALLBACK,
            false
        )
        binding.container.addView(boardView)
        val currentBinding = fragment.binding
        // With a null binding the board is added but no loop starts and fragment.job keeps its old
        // value.
        if (currentBinding != null) {
            fragment.job = CoroutineLauncher.launch(
                com.bumptech.glide.c_2.q(fragment),
                null,
                AnimatedTutorialLoop(currentBinding, fragment, null),
                3
            )
        }
    }

    /**
     * Sizes the Lanrovex table, stores the layout on the activity, runs BlockShadow over the
     * current block views and replaces them with newly mapped ones.
     */
    private fun setupLanrovexBoard() {
        val game = instance as LanrovexActivity
        val question = argument as LanrovexQuestion

        val areaHeight = game.binding.tableArea.height

        val margin: Int =
            game.resources.getDimensionPixelSize(R.dimen.lanrovex_table_margin) * 2
        val availableWidth: Int = game.binding.tableArea.width - margin
        val grid = question.grid as Grid2D
        val cellWidth: Int = availableWidth / grid.columnCount()
        val cellHeight: Int = (areaHeight - margin) / grid.rowCount()
        var cellSize: Int =
            if (cellWidth > cellHeight) cellHeight else cellWidth
        val maxSize = game.resources.getDimensionPixelSize(R.dimen.lanrovex_block_maximum_size)
        if (cellSize > maxSize) {
            cellSize = maxSize
        }

        // All leftover height minus c_2.i(53) goes above the grid; it is not halved.
        val remainHeight: Int =
            areaHeight - grid.rowCount() * cellSize - com.bumptech.glide.c_2.i(
                game, 53)
        val marginH: Int =
            (game.binding.tableArea.width - grid.columnCount() * cellSize) / 2

        game.tableLayout = TablePositionAndSize(cellSize, marginH, remainHeight)
        // The old views are visited before blockViews is reassigned, so this pass sees the
        // previous grid.
        game.blockViews.forEachCell(BlockShadow(game, 0))
        game.blockViews = grid.mapIndexedRows(
            LanrovexCallback(game, marginH, cellSize, remainHeight, 1)).copy()
    }

    /**
     * Builds the Lanrovex tutorial in a square field: adds the answer area and cell views, then
     * starts the tutorial job with two fixed cell paths.
     */
    private fun setupWordBoard() {
        val question: View = instance as View

        val tutorialView = argument as LanrovexTutorialFragment

        val fieldLayout = question.findViewById<View>(
            R.id.wrapper
        ) as FrameLayout

        val lanrovexQuestionViewHeight = Math.min(fieldLayout.width, fieldLayout.height)

        val fieldLP = fieldLayout.layoutParams
        fieldLP.height = lanrovexQuestionViewHeight
        fieldLayout.layoutParams = fieldLP

        // Ten percent is kept on each side; 700 leaves 560, and 4 columns by 3 rows give cells of
        // 140.
        val availableSize = lanrovexQuestionViewHeight - (lanrovexQuestionViewHeight * 0.1f).toInt() * 2
        val grid = LanrovexTutorialFragment.QUESTION.grid as Grid2D
        val cellWidth: Int = availableSize / grid.columnCount()
        val cellHeight: Int = availableSize / grid.rowCount()
        var cellSize: Int =
            if (cellWidth > cellHeight) cellHeight else cellWidth
        val maxSize = tutorialView.resources.getDimensionPixelSize(R.dimen.lanrovex_block_maximum_size)
        if (cellSize > maxSize) {
            cellSize = maxSize
        }

        val answerHeight: Int = com.bumptech.glide.c_2.i(tutorialView.requireContext(), 39)

        // Everything left after the rows and answer height lies above the grid; the horizontal
        // margin is split, (700 - 560) / 2 = 70.
        val marginV: Int =
            lanrovexQuestionViewHeight - grid.rowCount() * cellSize - answerHeight
        val marginH: Int = (lanrovexQuestionViewHeight - grid.columnCount() * cellSize) / 2
        tutorialView.addAnswerArea(
            listOf(AnswerSlot(0, 4)),
            fieldLayout,
            lanrovexQuestionViewHeight,
            marginH,
            cellSize,
            false
        )
        val cellMapping = grid.mapIndexedRows(
            TutorialCellFactory(tutorialView, marginH, cellSize, marginV, fieldLayout, 1))

        // Unlike the other tutorials, a missing cell here throws at the non-null assertion instead
        // of returning.
        val moleStep1 = listOf(
            MatrixPoint(1, 0),
            MatrixPoint(1, 1),
            MatrixPoint(1, 2),
            MatrixPoint(0, 2)
        ).map { x: MatrixPoint -> cellMapping.getAt(x)!! as LanrovexBlockView }

        val moleStep2 = listOf(
            MatrixPoint(3, 2),
            MatrixPoint(2, 2),
            MatrixPoint(2, 1),
            MatrixPoint(2, 0)
        ).map { x: MatrixPoint -> cellMapping.getAt(x)!! as LanrovexBlockView }

        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(tutorialView), null, TutorialSequenceJob(
                fieldLayout,
                tutorialView,
                moleStep1,
                lanrovexQuestionViewHeight,
                marginH,
                cellSize,
                moleStep2,
                null
            ), 3
        )
    }

    /**
     * Lays out the ZalroLor customer cards in a fitted area and sets the wrapper height to hold
     * two cards plus padding.
     */
    private fun setupCardRow() {
        val fieldFrame: View = instance as View
        val tutorialView = argument as TutorialZalroLor1Fragment

        val fieldLayout = fieldFrame.findViewById<View>(
            R.id.wrapper
        ) as FrameLayout

        // Each card is 80% of the width with a 90 : 205 ratio; width 1000 gives 351 per card and
        // 702 for two, plus 100 padding is 802.
        val cardAreaHeight: Int =
            fieldLayout.width * 8 / 10 * 90 / 205 * 2
        val fieldHeight: Int =
            fieldLayout.width * 2 / 20 + cardAreaHeight
        val fieldViewWidth: Int
        // If 802 exceeds the wrapper height the width is scaled down so the same ratios fit.
        if (fieldHeight > fieldLayout.height) {
            fieldViewWidth = fieldLayout.height * fieldLayout.width / fieldHeight
        } else {
            fieldViewWidth = fieldLayout.width
        }

        val padding: Int = fieldViewWidth / 20
        val cardWidth: Int = fieldViewWidth * 8 / 10
        val cardHeight: Int = cardWidth * 90 / 205
        for ((customerNumber, customer) in TutorialZalroLor1Fragment.CUSTOMERS.withIndex()) {
            // Cards are centred horizontally, (1000 - 800) / 2 = 100, and stacked from y =
            // padding, at 50 and 401.
            val cardOffsetX: Int = (fieldViewWidth - cardWidth) / 2

            fieldLayout.addView(
                CustomerView(
                    tutorialView.requireContext(),
                    customer,
                    Rect(
                        cardOffsetX,
                        customerNumber * cardHeight + padding,
                        cardWidth,
                        cardHeight,
                    )
                )
            )
        }

        val cardLP = fieldLayout.layoutParams
        // The final height, 50 * 2 + 351 * 2 = 802, matches the stacked cards.
        cardLP.height = padding * 2 + cardHeight * 2

        fieldLayout.layoutParams = cardLP

    }

    /**
     * Lays out the ZalroLor choice tiles along the bottom of a square field and the seats above
     * them, then starts the sequence animator with both lists.
     */
    private fun setupChoicesLayout() {
        val fieldFrame: View = instance as View
        val tutorialView = argument as TutorialZalroLor2Fragment

        val fieldLayout = fieldFrame.findViewById<View>(
            R.id.wrapper
        ) as FrameLayout
        val height = Math.min(fieldLayout.width, fieldLayout.height)

        val lp = fieldLayout.layoutParams
        lp.height = height
        fieldLayout.layoutParams = lp

        // Example: side 800 gives margin 24, choice width 188 and a choice band of 236.
        val choiceMargin: Int = height * 3 / 100
        val choiceWidth: Int = (height - choiceMargin * 2) / 4
        val choicesHeight: Int = choiceMargin * 2 + choiceWidth

        val hint = fieldFrame.findViewById<View>(
            R.id.choicesBackground
        )
        val layoutParams = hint.layoutParams
        layoutParams.height = choicesHeight
        hint.layoutParams = layoutParams
        val choices = ArrayList<ChoiceView>(TutorialZalroLor2Fragment.CHOICES.size)

        for ((choiceNumber, choice) in TutorialZalroLor2Fragment.CHOICES.withIndex()) {
            val topX = choiceNumber % 4 * choiceWidth + choiceMargin
            // Index 0 to 3 form the bottom row at y 588; each further group of four sits one tile
            // higher, at 400.
            val topY = height - choiceMargin - choiceWidth - choiceNumber / 4 * choiceWidth
            val tappedNumberDrawableFrame = Rect(
                topX,
                topY,
                choiceWidth,
                choiceWidth, )

            val choiceElement = ChoiceView(
                tutorialView.requireContext(),
                choice,
                choiceNumber,
                tappedNumberDrawableFrame,
                false,
                PlaybackLambda.ON_CHOICE_SELECTED,
                PlaybackLambda.ON_CHOICE_RELEASED,
            )
            fieldLayout.addView(choiceElement)
            choices.add(choiceElement)

        }

        // 座席の表示
        val seatSize: Int = (height / 2.5f).toInt()
        val marginLay: Int = LayoutMath.splitRemaining(seatSize, 2, height, 2)
        val marginLayTop: Int = LayoutMath.splitRemaining(seatSize, 1, height - choicesHeight, 2)
        val seats = ArrayList<ZalroLorSeatView>(TutorialZalroLor2Fragment.SEATS.size)

        for ((seatOrder, seatFrame) in TutorialZalroLor2Fragment.SEATS.withIndex()) {
            val seatX: Int = seatOrder % 2 * seatSize + marginLay
            val seatY: Int = seatOrder / 2 * seatSize + marginLayTop
            val seatView = ZalroLorSeatView(
                tutorialView.requireContext(),
                seatFrame,
                Rect(
                    seatX,
                    seatY,
                    seatSize,
                    seatSize,
                )
            )
            fieldLayout.addView(seatView)
            seats.add(seatView)
        }

        CoroutineLauncher.launch(
            com.bumptech.glide.c_2.q(tutorialView),
            null,
            CircleSequenceAnimator(
                seats,
                choices,
                fieldLayout,
                tutorialView,
                null
            ),
            3
        )
    }

    /**
     * Sets up the controller, shows the stage with its markers, and only then starts the
     * fragment's tutorial.
     */
    private fun showRouteController() {
        val binding = instance as FragmentRouteTutorialBinding
        val tutorialRoute2Fragment =
            argument as TutorialRoute2Fragment
        binding.controller.setup(true)
        binding.routeView.showRoute(
            TutorialRoute2Fragment.STAGE,
            TutorialRoute2Fragment.MARKERS,
            0
        )
        tutorialRoute2Fragment.startTutorial()
    }

    /**
     * Same order as the second route tutorial, using the third fragment's stage and markers.
     */
    private fun showRouteBoard() {
        val binding = instance as FragmentRouteTutorialBinding
        val tutorialRoute3Fragment =
            argument as TutorialRoute3Fragment
        binding.controller.setup(true)
        binding.routeView.showRoute(
            TutorialRoute3Fragment.STAGE,
            TutorialRoute3Fragment.MARKERS,
            0
        )
        tutorialRoute3Fragment.startTutorial()
    }

    /**
     * Shows the first stage with no markers and starts the route animation only if the fragment
     * still has a binding; otherwise fragment.job is unchanged.
     */
    private fun showRouteStart(binding: FragmentRouteTutorialBinding, fragment: TutorialRoute1Fragment) {
        binding.controller.setup(false)
        binding.routeView.showRoute(TutorialRoute1Fragment.STAGE, emptyList(), 0)
        val currentBinding = fragment.binding
        if (currentBinding != null) {
            fragment.job = CoroutineLauncher.launch(
                com.bumptech.glide.c_2.q(fragment),
                null,
                PlayRouteAnimation(fragment, currentBinding, null),
                3
            )
        }
    }
}
