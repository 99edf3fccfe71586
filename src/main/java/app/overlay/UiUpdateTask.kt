/*
 * Builds or refreshes one piece of screen layout per run, choosing the job from the kind code:
 * sizing the perfect-game grid, laying out touch-block, block-flash or whack-a-mole boards, or
 * configuring a MPAndroidChart line chart for the report screen or the result graph. The target
 * and payload are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException at the first cast. Every size is computed from the current width and height
 * of already measured views, so the views must have been laid out before this runs, or the boards
 * come out with zero or negative sizes. Any kind value other than the five constants falls through
 * to the result-graph branch.
 */
package app.overlay

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity
import info.velreto.braintraining.ui.report.ReportActivity
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import app.achievement.ChartValueFormatter
import app.grid.GridFactory
import app.matrix.Grid2D
import app.geometry.LineGraphData
import app.gardatec.flash.BlockFlashFragment
import app.report.ReportChartCallbacks
import app.report.ReportValueFormatter
import app.report2.ReportObviViaLevelGraphData
import kotlinx.coroutines.launch
import lg.r_2
import lg.u

/** UI スレッド生成/更新処理. */
class UiUpdateTask(val target: KeyEvent.Callback?, val payload: Any?, val kind: Int) : Runnable {
  /**
   * Dispatches on kind; the else branch is not limited to one code, so any unlisted value is
   * handled as a result graph.
   */
  override fun run() {
    when (kind) {
      KIND_PERFECT_GAME_CREATE -> {
        target as View
        payload as PerfectGameSession
        // The binding is read through the PerfectGameSession type rather than from the payload
        // instance, so it is shared state and not per-session data.
        val binding = PerfectGameSession.binding
        val gridLayout = target.findViewById<FrameLayout>(R.id.wrapper)
        val width = gridLayout.width
        val height = gridLayout.height
        // height, width の 5/4 倍にして、 height で制限する.
        var gridWidth = (width * 1.25).toInt()
        // Worked example: width 800 and height 900 give 1000 > 900, so gridWidth = 800*900/1000 =
        // 720 and gridHeight becomes 900, exactly filling the height; width 600 and height 900
        // give 750 ≤ 900, so gridWidth stays 600 and gridHeight is 750.
        if (gridWidth > height) {
          gridWidth = width * height / gridWidth
        } else {
          gridWidth = width
        }
        val gridHeight = (gridWidth * 1.25).toInt()
        val gridLayoutParams = gridLayout.layoutParams
        // Only the wrapper's height is changed; the width set by its parent is kept, and the
        // params are assigned back so the new height triggers a relayout.
        gridLayoutParams.height = gridHeight
        gridLayout.layoutParams = gridLayoutParams
        val grid =
            GridFactory.create(
                payload.requireContext(), gridLayout, gridWidth, gridHeight, binding)
        // The grid is stored on the session before attachGrid receives it together with the
        // wrapper.
        payload.grid = grid
        payload.attachGrid(grid, gridLayout)
      }
      KIND_TOUCH_BLOCK_CREATE_BOARD -> {
        target as GardaTecActivity
        val table = payload as Grid2D<*>
        // The margin dimension is doubled to cover both sides of the board.
        val boardMargin = target.resources.getDimensionPixelSize(R.dimen.touch_block_table_margin) * 2
        val boardBaseLayout = target.binding.container as FrameLayout
        // Integer division: a 1000 px container with 40 px total margin and 6 columns gives 160 px
        // per block, any remainder being dropped.
        val virtualBlockWidth = (boardBaseLayout.width - boardMargin) / table.columnCount()
        val virtualBlockHeight = (boardBaseLayout.height - boardMargin) / table.rowCount()
        // 縦横の小さい方をブロックサイズにし、最大サイズで制限する
        val virtualBlockSize =
            if (virtualBlockWidth > virtualBlockHeight) virtualBlockHeight else virtualBlockWidth
        // Example: candidate cells of 160 wide and 120 tall give 120, and a maximum of 100 would
        // cut it to 100.
        val maximumBlockSize =
            target.resources.getDimensionPixelSize(R.dimen.touch_block_block_maximum_size)
        val blockSize =
            if (virtualBlockSize <= maximumBlockSize) virtualBlockSize else maximumBlockSize
        // The offsets centre the whole board: with a container height of 900, 5 rows and 100 px
        // blocks, yOfs = (900 - 500)/2 = 200.
        val yOfs = (boardBaseLayout.height - table.rowCount() * blockSize) / 2
        val xOfs = (boardBaseLayout.width - table.columnCount() * blockSize) / 2
        // Clears the container so the board is rebuilt from an empty layout each time this kind
        // runs.
        boardBaseLayout.removeAllViews()
        // The lambda receives column before row, and the values it returns become target.board.
        target.board =
            table.mapIndexedRows { column, row, _ ->
              target.createBlock(xOfs + column * blockSize, yOfs + row * blockSize, blockSize)
            }
      }
      KIND_BLOCK_FLASH_CREATE_BOARD -> {
        target as View
        payload as BlockFlashFragment
        val gridLayout = target.findViewById<FrameLayout>(R.id.wrapper)
        // The board is the square side of the wrapper's shorter dimension, so 720 x 1000 gives
        // 720.
        val boardSize = Math.min(gridLayout.width, gridLayout.height)
        // 正方形の盤面の 9/10 にブロックを並べる
        val blockAreaSize = boardSize - boardSize / 10
        val table = BlockFlashFragment.table
        // The block size is taken from the column count only; with 648 px and 4 columns each block
        // is 162 px, and the offsets become (720 - 4*162)/2 = 36.
        val blockSize = blockAreaSize / table.columnCount()
        val yOffset = (boardSize - table.rowCount() * blockSize) / 2
        val xOffset = (boardSize - table.columnCount() * blockSize) / 2
        val board =
            table.mapIndexedRows { column, row, _ ->
              payload.createBlock(
                  gridLayout, xOffset + column * blockSize, yOffset + row * blockSize, blockSize)
            }
        // The wrapper's height is set to the square side after the blocks are created; the offsets
        // above are measured within that square.
        val gridLayoutParams = gridLayout.layoutParams
        gridLayoutParams.height = boardSize
        gridLayout.layoutParams = gridLayoutParams
        // flashBlocks runs in a coroutine started with launch on the scope obtained for the
        // payload, so run returns without waiting for it.
        com.bumptech.glide.c_2.q(payload).launch { BlockFlashFragment.flashBlocks(board) }
      }
      KIND_WHACK_A_MOLE_CREATE_BOARD -> {
        target as WelraVioActivity
        payload as List<*>
        val holeLayoutHeight = (target.binding.baseLayout as FrameLayout).height
        // The holes may occupy 70% of the base layout's height.
        val holeAreaHeight = (holeLayoutHeight * 0.7f).toInt()
        val margin = com.bumptech.glide.c_2.i(target, 32)
        val rootView = target.binding.rootView
        // holeSize is the smaller of a column limit (90% of a third of the width after the margin)
        // and a row limit (a quarter of the hole area after the margin); e.g. width 1080 with
        // margin 60 gives about 306 wide, while height 1600 gives about 265 tall, so about 265 is
        // kept.
        val holeWidth = ((rootView.width - margin) / 3.0f * 0.9f).toInt()
        var holeSize = ((holeAreaHeight - margin) / 4.0f).toInt()
        if (holeWidth <= holeSize) {
          holeSize = holeWidth
        }
        // The left, middle and right holes sit around the quarter, half and three-quarter points
        // of the width; with width 1080 and size 265 their left edges are 72, 408 and 744.
        val holeLeft = rootView.width / 4 - holeSize * 3 / 4
        val holeMiddle = rootView.width / 2 - holeSize / 2
        val holeRight = rootView.width * 3 / 4 - holeSize * 1 / 4
        // The rows are stacked upward from the bottom edge, one holeSize each: 1335, 1070, 805 and
        // 540 for height 1600 and size 265; since 4*holeSize stays within the 70% area, line1Top
        // is never above 30% of the height.
        val line4Top = holeLayoutHeight - holeSize
        val line3Top = line4Top - holeSize
        val line2Top = line3Top - holeSize
        val line1Top = line2Top - holeSize
        // A float copy of holeSize is kept for the fractional offsets used by the placement calls
        // below.
        val size = holeSize.toFloat()
        // 1 line
        target.run {
          // Character indices run row by row, left to right, so row n, column c uses index
          // 3*(n-1)+c, which gives 0 to 11 over the four rows.
          placeCharacter(payload, 0, holeLeft, line1Top, holeSize)
          placeCharacter(payload, 1, holeMiddle, line1Top, holeSize)
          placeCharacter(payload, 2, holeRight, line1Top, holeSize)

          // Each further placement uses an x, a y and a size as fixed fractions of holeSize
          // measured from a hole position, so the pieces scale with the board; with size 265 this
          // call gets x = 408 - 169 = 239, y = 540 + 222 = 762 and size 66.
          placeHead(
              holeMiddle - (0.64f * size).toInt(),
              line1Top + (0.84f * size).toInt(),
              (0.25f * size).toInt())
          placeTail(holeRight, line1Top + (0.68f * size).toInt(), (0.2f * size).toInt())
          placeHead(
              (0.14f * size).toInt() + holeRight,
              line1Top + (size * 0.71f).toInt(),
              (0.2f * size).toInt())
        }
        // 2 line
        target.run {
          // The second row repeats the pattern with indices 3 to 5 and its own fixed fractional
          // offsets.
          placeCharacter(payload, 3, holeLeft, line2Top, holeSize)
          placeCharacter(payload, 4, holeMiddle, line2Top, holeSize)
          placeCharacter(payload, 5, holeRight, line2Top, holeSize)

          placeHead(holeLeft, (size * 0.88f).toInt() + line2Top, (size * 0.28f).toInt())
          placeBody(
              holeRight + (size * 0.44f).toInt(),
              line2Top + (0.68f * size).toInt(),
              (size * 0.28f).toInt())
          placeTail(
              holeRight + (0.24f * size).toInt(),
              line2Top + (0.72f * size).toInt(),
              (size * 0.28f).toInt())
        }
        // 3 line
        target.run {
          // The third row takes indices 6 to 8.
          placeCharacter(payload, 6, holeLeft, line3Top, holeSize)
          placeCharacter(payload, 7, holeMiddle, line3Top, holeSize)
          placeCharacter(payload, 8, holeRight, line3Top, holeSize)

          placeTail(
              holeMiddle + (0.68f * size).toInt(),
              line3Top + (0.84f * size).toInt(),
              (size * 0.3f).toInt())
          placeHead(
              holeLeft + (0.84f * size).toInt(),
              line3Top + (size * 0.74f).toInt(),
              (size * 0.3f).toInt())
        }
        // 4 line
        target.run {
          // The bottom row takes indices 9 to 11 and sits flush with the bottom of the base
          // layout.
          placeCharacter(payload, 9, holeLeft, line4Top, holeSize)
          placeCharacter(payload, 10, holeMiddle, line4Top, holeSize)
          placeCharacter(payload, 11, holeRight, line4Top, holeSize)

          placeBody(
              holeLeft + (0.24f * size).toInt(),
              (size * 0.74f).toInt() + line4Top,
              (0.24f * size).toInt())
          placeHead(
              holeRight + (size * 0.44f).toInt(),
              line4Top + (0.64f * size).toInt(),
              (size * 0.33f).toInt())
        }
      }
      KIND_REPORT_UPDATE_CHART -> {
        target as ReportActivity
        payload as ReportObviViaLevelGraphData
        // The section binding holds both the chart and the overlay views for the selected dot and
        // label.
        val syncResultDailyScoreBinding = target.binding.obviViaSection
        val lineChart = syncResultDailyScoreBinding.chart
        // 選択エリア
        val graphData = payload.graphData
        // With no highlight, the label area is hidden and all positioning is skipped.
        val highlight = graphData.highlight
        syncResultDailyScoreBinding.selectedLabelArea.visibility =
            if (null != highlight) View.VISIBLE else View.GONE
        if (null != highlight) {
          val selectedDotParams =
              syncResultDailyScoreBinding.selectedDot.layoutParams as FrameLayout.LayoutParams
          val selectedDotSize =
              target.resources.getDimensionPixelSize(R.dimen.line_graph_selected_dot_size)
          // The dot is centred on the point's pixel position by subtracting half its size: a 24 px
          // dot at xPx 300.7 gets marginStart 300 - 12 = 288.
          selectedDotParams.marginStart = highlight.xPx.toInt() - selectedDotSize / 2
          selectedDotParams.topMargin = highlight.yPx.toInt() - selectedDotSize / 2
          syncResultDailyScoreBinding.selectedDot.layoutParams = selectedDotParams

          // Level
          syncResultDailyScoreBinding.selectedLevelText.text =
              target.getString(
                  R.string.report_daily_games_level_graph_selected_level,
                  highlight.y.toInt())
          // Date
          val date = u.v(lg.f_2.l(0, highlight.x.toLong()), r_2.r())
          syncResultDailyScoreBinding.selectedDateText.text =
              target.getString(
                  R.string.report_daily_games_level_graph_selected_date,
                  date.q(),
                  date.p())

          // ラベルエリア
          val selectedLabelParams =
              syncResultDailyScoreBinding.selectedLabel.layoutParams as FrameLayout.LayoutParams
          val chartWidth = lineChart.width
          // グラフからはみ出るなら開始位置を調整
          val overflow = highlight.xPx - selectedLabelParams.width / 2
          if (overflow < 0f) {
            selectedLabelParams.marginStart = 0
          } else if (highlight.xPx + selectedLabelParams.width / 2 > chartWidth) {
            selectedLabelParams.marginStart = lineChart.width - selectedLabelParams.width
          } else {
            selectedLabelParams.marginStart = highlight.xPx.toInt() - selectedLabelParams.width / 2
          }
          val height = lineChart.height
          val selectedLabelOffset =
              target.resources.getDimensionPixelSize(
                  R.dimen.report_daily_games_level_graph_selected_label_margin_vertical)
          // The label goes below the point by the offset unless it would pass the chart's bottom,
          // and then it goes above: height 600, yPx 500, offset 16 and label height 120 give 636 >
          // 600, so topMargin = 364.
          if (highlight.yPx + selectedLabelOffset + selectedLabelParams.height > height) {
            selectedLabelParams.topMargin =
                highlight.yPx.toInt() - selectedLabelOffset - selectedLabelParams.height
          } else {
            selectedLabelParams.topMargin = highlight.yPx.toInt() + selectedLabelOffset
          }
          syncResultDailyScoreBinding.selectedLabel.layoutParams = selectedLabelParams
        }

        // 横幅
        val width = target.binding.rootLayout.width
        // The converted width is compared with 600 below to choose the Y-axis label size.
        val widthDp = com.bumptech.glide.c_2.j(target, width)
        // チャート点の設定
        val data =
            LineData(
                LineDataSet(graphData.entries, "").apply {
                  mode = LineDataSet.Mode.LINEAR // 直線
                  this.color = ContextCompat.getColor(target, R.color.secondary) // 線の色
                  setDrawCircles(true) // 点を表示するか
                  setDrawCircleHole(false) // 点の穴の有無
                  this.setCircleColor(ContextCompat.getColor(target, R.color.secondary)) // 点の色
                  this.circleRadius = 4f // 点のサイズ
                  this.setDrawFilled(false) // グラフを塗りつぶすか
                  this.lineWidth = 2.5f // 線の太さ
                  this.setDrawHorizontalHighlightIndicator(false)
                  this.setDrawVerticalHighlightIndicator(false)
                  this.setDrawValues(false) // 値を表示しない
                })
        // setData replaces any earlier data set, so repeated runs do not pile up lines.
        lineChart.setData(data)

        // 説明文の表示有無を設定
        val description = Description()
        description.text = ""
        lineChart.description = description

        // X 軸ラベルを描画する
        lineChart.xAxis.setDrawLabels(true)
        // メモリ(線)を描画するか
        lineChart.xAxis.setDrawGridLines(false)
        // ラベル位置
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 軸線の太さ
        lineChart.xAxis.axisLineWidth = 2.0f
        // X軸の最大値
        lineChart.xAxis.axisMaximum = graphData.axisXMax
        // X軸の最小値
        lineChart.xAxis.axisMinimum = graphData.axisXMin
        // 軸線の色
        lineChart.xAxis.axisLineColor = ContextCompat.getColor(target, R.color.graph_axis_line)
        // ラベルの文字の大きさ
        lineChart.xAxis.textSize = 16f
        // ラベルの文字色
        lineChart.xAxis.textColor = ContextCompat.getColor(target, R.color.text)
        // ラベルの位置のオフセット
        lineChart.xAxis.yOffset = 14f
        // グラフ下のパディングを数値指定
        lineChart.extraBottomOffset = 36f
        // x 軸表示を自前実装する
        lineChart.xAxis.valueFormatter = ChartValueFormatter(payload)

        // y 値が大きくなるほど、小さくなる方向に下がっていくようにする.
        lineChart.axisLeft.isInverted = true
        // ラベルを描画する
        lineChart.axisLeft.setDrawLabels(true)
        // 軸線の太さ
        lineChart.axisLeft.axisLineWidth = 2.0f
        // Y軸の最大値
        lineChart.axisLeft.axisMaximum = graphData.axisYMax
        // Y軸の最小値
        lineChart.axisLeft.axisMinimum = graphData.axisYMin
        // ラベルサイズ
        lineChart.axisLeft.textSize = if (widthDp < 600) 16f else 22f
        // ラベルの文字色
        lineChart.axisLeft.textColor = ContextCompat.getColor(target, R.color.graph_axis_text)
        // 軸線の色
        lineChart.axisLeft.axisLineColor = ContextCompat.getColor(target, R.color.graph_axis_line)
        // ラベルのメモリ(横線)
        lineChart.axisLeft.gridColor = ContextCompat.getColor(target, R.color.graph_axis_grid)
        // ラベルのオフセット
        lineChart.axisLeft.xOffset = 12f
        // 独自の Y 軸表示を行う
        lineChart.axisLeft.valueFormatter = ReportValueFormatter(target, 0)
        // 第 2 の Y 軸を表示しない
        lineChart.axisRight.isEnabled = false
        // 凡例矩形表示しない
        lineChart.legend.isEnabled = false
        // グリッド背景を描画しない
        lineChart.setDrawGridBackground(false)
        // ドラッグしない
        lineChart.isDragEnabled = false
        // ズームイン・アウトしない
        lineChart.setScaleXEnabled(false)
        lineChart.setScaleYEnabled(false)
        // 値選択イベント
        lineChart.setOnChartValueSelectedListener(ReportChartCallbacks(target, 0))

        // 選択状態復元
        lineChart.highlightValue(highlight, false)

        // 更新
        lineChart.invalidate()
      }
      else -> {
        // This branch needs the ResultGraphActivity and LineGraphData pair; any other pair throws
        // at these casts.
        target as ResultGraphActivity
        payload as LineGraphData
        // 横幅
        val width = target.binding.rootLayout.width
        val widthDp = com.bumptech.glide.c_2.j(target, width)
        val lineChart = target.binding.chart as LineChart

        // チャート線の設定
        val data =
            LineData(
                LineDataSet(payload.entries, "").apply {
                  mode = LineDataSet.Mode.LINEAR // 直線
                  this.color = ContextCompat.getColor(target, R.color.graph_line) // 線の色
                  setDrawCircles(true) // 点を表示するか
                  setDrawCircleHole(false) // 点の穴の有無
                  this.setCircleColor(ContextCompat.getColor(target, R.color.graph_circle)) // 点の色
                  this.circleRadius = 4f // 点のサイズ
                  this.setDrawFilled(false) // グラフを塗りつぶすか
                  this.lineWidth = 2.5f // 線の太さ
                  this.setDrawHorizontalHighlightIndicator(false)
                  this.setDrawVerticalHighlightIndicator(false)
                  this.setDrawValues(false) // 値を表示しない
                },
                // 最新の点
                LineDataSet(listOf(payload.entries.last()), "").apply {
                  mode = LineDataSet.Mode.LINEAR // 直線
                  this.setDrawCircles(true) // 点を表示するか
                  this.setDrawCircleHole(true) // 点の穴の有無
                  this.setCircleColor(
                      ContextCompat.getColor(target, R.color.graph_latest_circle)) // 点の色
                  this.setCircleHoleColor(
                      ContextCompat.getColor(target, R.color.graph_latest_circle_hole)) // 点の穴の色
                  this.circleRadius = 10f // 点のサイズ
                  this.setCircleHoleRadius(7f) // 点の穴のサイズ
                  this.setDrawHorizontalHighlightIndicator(false)
                  this.setDrawVerticalHighlightIndicator(false)
                  this.setDrawValues(true)
                  // Wider screens (600 and above) get larger value text, matching the larger axis
                  // labels below.
                  this.valueTextSize = if (widthDp < 600) 18f else 24f
                  this.valueTextColor =
                      ContextCompat.getColor(target, R.color.graph_latest_value_dark)
                })
        // Unlike the report chart, this one has no value-selected listener or custom formatters,
        // and its X axis draws no labels.
        lineChart.data = data

        // 説明文の表示有無を設定
        val description = Description()
        description.text = ""
        lineChart.description = description

        // メモリ(線)を描画するか
        lineChart.xAxis.setDrawGridLines(false)
        // ラベル位置
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 軸線の太さ
        lineChart.xAxis.axisLineWidth = 2.0f
        // X軸の最大値
        lineChart.xAxis.axisMaximum = payload.axisXMax
        // X軸の最小値
        lineChart.xAxis.axisMinimum = payload.axisXMin
        // 軸線の色
        lineChart.xAxis.axisLineColor = ContextCompat.getColor(target, R.color.graph_axis_line)
        // x 軸にラベルを表示しない
        lineChart.xAxis.setDrawLabels(false)

        // ラベルを描画する
        lineChart.axisLeft.setDrawLabels(true)
        // 軸線の太さ
        lineChart.axisLeft.axisLineWidth = 2.0f
        // Y軸の最大値
        lineChart.axisLeft.axisMaximum = payload.axisYMax
        // Y軸の最小値
        lineChart.axisLeft.axisMinimum = payload.axisYMin
        // ラベルサイズ
        lineChart.axisLeft.textSize = if (widthDp < 600) 16f else 22f
        // ラベルの文字色
        lineChart.axisLeft.textColor = ContextCompat.getColor(target, R.color.graph_axis_text_dark)
        // 軸線の色
        lineChart.axisLeft.axisLineColor = ContextCompat.getColor(target, R.color.graph_axis_line)
        // ラベルのメモリ(横線)
        lineChart.axisLeft.gridColor = ContextCompat.getColor(target, R.color.graph_axis_grid)
        // ラベルのオフセット
        lineChart.axisLeft.xOffset = if (widthDp < 600) 12f else 18f
        // 第 2 の Y 軸を表示しない
        lineChart.axisRight.isEnabled = false
        // 凡例矩形表示しない
        lineChart.legend.isEnabled = false
        // グリッド背景を描画しない
        lineChart.setDrawGridBackground(false)
        // ドラッグしない
        lineChart.isDragEnabled = false
        // ズームイン・アウトしない
        lineChart.setScaleXEnabled(false)
        // Scaling is disabled on both axes, so the fixed axis minimums and maximums set above
        // always stay in view.
        lineChart.setScaleYEnabled(false)

        // 更新
        lineChart.invalidate()
      }
    }
  }

  /** 定数群. */
  companion object {
    /** 1. パーフェクト・ゲーム盤面生成. */
    const val KIND_PERFECT_GAME_CREATE: Int = 0

    /** 2. タッチブロック盤面生成. */
    const val KIND_TOUCH_BLOCK_CREATE_BOARD: Int = 1

    /** 3. ブロックフラッシュ盤面生成. */
    const val KIND_BLOCK_FLASH_CREATE_BOARD: Int = 2

    /** 4. たたけモグラ盤面生成. */
    const val KIND_WHACK_A_MOLE_CREATE_BOARD: Int = 3

    /** 5. レポートのチャートを更新する. */
    const val KIND_REPORT_UPDATE_CHART: Int = 4
  }
}
