/*
 * Routes one callback value to a screen action on ObviViaDetailActivity, chosen by the id fixed at
 * construction. Ids 0 and 1 write the date and level text. Id 2 sizes and places the radar chart
 * and its two lower labels inside chartFrame, then fills the chart with one entry per item. Ids 3
 * to 6 play the button sound, finish the activity, request storage write permission or show a
 * permission toast, and any other id captures the screen and shares it as an image. p1 is cast to
 * the type each id expects, so a value of another type throws ClassCastException.
 */
package app.obvivia

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.DimensionUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity
import kotlin.math.sqrt
import org.threeten.bp.ZonedDateTime as u
import org.threeten.bp.format.DateTimeFormatter
import app.util.ViewUtils

class ObviViaDetailHandler(
    private val activity: ObviViaDetailActivity,
    private val id: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                // u is ZonedDateTime; only the month and day reach the format string, so the year
                // is not shown.
                val date = p1 as u
                activity.binding.run {
                    dateText.text =
                        activity.getString(
                            R.string.daily_games_detail_date,
                            date.monthValue,
                            date.dayOfMonth,
                        )
                }
            }

            1 -> {
                p1 as Int
                activity.binding.run {
                    levelText.text = activity.getString(R.string.daily_games_result_level, p1)
                }
            }

            2 -> {
                // The list must hold at least three items: indices 0 to 2 feed the labels, and
                // every item becomes one chart entry in list order.
                p1 as List<RadarChartData>
                activity.binding.run {
                    label0.text = activity.getString(p1[0].labelResId) // 先頭がtop位置として表示される
                    label2.text = activity.getString(p1[2].labelResId)
                    label1.text = activity.getString(p1[1].labelResId)

                    val radarPadding = DimensionUtils.dpToPx(activity, 8)
                    val chartArea = DimensionUtils.dpToPx(activity, 36)

                    // Relies on chartFrame already being laid out, since its width and height read
                    // as 0 before layout.
                    val chartFrame = chartFrame
                    // The square's side is the smallest of frame width minus both paddings, frame
                    // height minus chartArea above and below, and 240dp; e.g. a 1000x900 px frame
                    // with 8, 36 and 240 dp as 16, 72 and 480 px gives 968 and 756, so 480 wins.
                    var radarSize = chartFrame.width - radarPadding * 2
                    val maxRadarSize = chartFrame.height - chartArea * 2
                    if (radarSize > maxRadarSize) {
                        radarSize = maxRadarSize
                    }
                    // チャートのサイズは 240dp 以下におさめる
                    val limitSize = DimensionUtils.dpToPx(activity, 240)
                    if (radarSize > limitSize) {
                        radarSize = limitSize
                    }
                    // X軸の中央配置を算出する
                    // フレームの中央から、レーダーチャートの半分を引く
                    val radarStart = (chartFrame.width - radarSize) / 2
                    (chart.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // 左端からをstart
                        marginStart = radarStart
                        // 上端からをtop
                        topMargin = chartArea
                        // Equal width and height keep the chart square, and assigning layoutParams
                        // back makes the view request a new layout.
                        width = radarSize
                        height = radarSize
                    }.also { param ->
                        chart.layoutParams = param
                    }
                    // 下側のラベルは、チャートの 80% の大きさの正三角形の下辺の高さに配置する
                    val labelMargin = DimensionUtils.dpToPx(activity, 12)
                    // Continuing the example with 12dp as 24 px: 480*8/10 = 384, times sqrt(3)/2
                    // is about 332.6, truncated to 332, so the lower labels sit 72 + 332 + 24 =
                    // 428 px from the top.
                    val xAxisPos = chartArea + ((radarSize * 8 / 10).toFloat() * sqrt(3f) / 2).toInt() + labelMargin
                    val size = activity.resources.getDimensionPixelSize(R.dimen.daily_games_result_radar_chart_label_text_size)
                    // ラベルとフレーム端との間のマージン
                    val textMergin = DimensionUtils.dpToPx(activity, 8)
                    // 左下の頂点を中心にラベルを配置する
                    (label2.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val markPos = radarSize / 10
                        // Text width is estimated as character count times text size in pixels, as
                        // if every glyph were square; e.g. 4 characters at 30 px give 120.
                        val textW = label2.text.length * size
                        val centerX = radarStart + markPos
                        // The label is centred on radarStart plus a tenth of the chart (260 + 48 =
                        // 308 in the example), giving 308 - 60 = 248, but it is never placed
                        // closer than textMergin to the left edge.
                        val leftStartX = (centerX - textW / 2).let { if (it < textMergin) textMergin else it }
                        marginStart = leftStartX
                        topMargin = xAxisPos
                    }.also { param -> label2.layoutParams = param }
                    // 右下の頂点を中心にラベルを配置する（フレームからはみ出さないようにする）
                    (label1.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val centerX = radarSize * 9 / 10 + radarStart
                        val textW = label1.text.length * size
                        val rightAlign = centerX - textW / 2
                        // Takes the smaller of the centred start (centre at 9/10 of the chart, 692
                        // - 60 = 632 in the example) and the start that leaves textMergin at the
                        // right edge (1000 - 120 - 16 = 864), so the label moves left only when it
                        // would overflow.
                        val rightStartX = (chartFrame.width - textW - textMergin).let { if (it < rightAlign) it else rightAlign }
                        marginStart = rightStartX
                        topMargin = xAxisPos
                    }.also { param -> label1.layoutParams = param }

                    with(chart) {
                        description.isEnabled = false
                        webLineWidth = 2f
                        setWebColor(ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_web_color))
                        webLineWidthInner = 1f
                        setWebColorInner(ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_web_color_inner))
                        setWebAlpha(255)
                        isRotationEnabled = false
                        legend.isEnabled = false
                        animateY(1000, Easing.EaseInOutQuad)
                        xAxis.setDrawLabels(false)
                        xAxis.position = XAxis.XAxisPosition.TOP_INSIDE
                        xAxis.xOffset = 0f
                        xAxis.yOffset = 0f
                        yAxis.setLabelCount(1, true)
                        // A fixed 0 minimum and the maximum below keep the scale the same whatever
                        // the data, so each value is drawn against the full range rather than the
                        // largest entry.
                        yAxis.axisMinimum = 0f
                        // The 0 to 100 range matches the values produced by
                        // ObviViaResultLoader.
                        yAxis.axisMaximum = 100f
                        yAxis.setDrawLabels(false)
                    }

                    // Each entry carries only its value, and its order follows the list, so
                    // vertices line up with the labels taken from the same indices.
                    val entries = p1.map { entry ->
                        RadarEntry(entry.value)
                    }

                    // The empty label never shows because the legend is disabled above.
                    val dataSet = RadarDataSet(entries, "").apply {
                        color = ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_data_color)
                        setFillColor(ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_data_color))
                        setDrawFilled(true)
                        fillAlpha = 230
                        lineWidth = 0f
                        setDrawHighlightCircleEnabled(false)
                        setDrawHighlightIndicators(false)
                    }

                    val radarData = RadarData(listOf(dataSet)).apply {
                        setValueTextSize(18f)
                        // While values are hidden, the text size and colour set here have no
                        // visible effect.
                        setDrawValues(false)
                        setValueTextColor(Color.WHITE)
                    }

                    chart.data = radarData
                    chart.invalidate()
                }

            }

            3 -> {
                p1 as Unit
                activity.soundPlayer.playButton()
            }

            4 -> {
                p1 as Unit
                activity.finish()
            }
            // パーミッションを要求する
            5 -> {
                p1 as Unit
                // The grant result goes to the callback requestPermission was registered with, not
                // back into this handler.
                activity.requestPermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // パーミッションエラーを表示する
            6 -> {
                p1 as Unit
                Toast.makeText(activity, R.string.daily_games_detail_share_permission_error, Toast.LENGTH_SHORT).show()
            }

            // 結果画像を共有する
            else -> {
                // Every id outside 0 to 6 lands here and must receive a ShareContent.
                val shareContent = p1 as ShareContent
                activity.binding.run {
                    val bitmap = captureBitmap(root)
                    // Crops the whole-root capture from the top down to label1's window y plus its
                    // height and the bottom padding, so the image ends just below the lower
                    // labels.
                    IntArray(2).apply { label1.getLocationInWindow(this) }[1].let { y ->
                        val padding = ViewUtils.getDimensionPixelSize(activity, R.dimen.daily_games_detail_share_image_padding_bottom)
                        Bitmap.createBitmap(bitmap, 0, 0, root.width, label1.height + y + padding)
                    }.also { bitmap ->
                        val title = DateTimeFormatter.ofPattern("yyyyMMdd").format(shareContent.date)
                        // When saveShareImage returns null, no share sheet opens and nothing is
                        // reported to the user.
                        saveShareImage(activity, bitmap, activity.getString(R.string.daily_games_detail_share_image_title, title))?.also { uri ->
                            val text =
                                activity.getString(
                                    R.string.daily_games_detail_share,
                                    shareContent.date.monthValue,
                                    shareContent.date.dayOfMonth,
                                    shareContent.level,
                                )
                            ViewUtils.shareImage(activity, uri, text)
                        }
                    }
                }
            }
        }
    }
}
