/*
 * ActionWrapper is a single callable whose behaviour is chosen by an integer tag, with payload and
 * extra as its two inputs, each cast to the type that tag expects. invoke handles the
 * value-returning tags directly. Tags 15 and 16 build a serial descriptor, 17 builds a map from
 * suggested names to element indices, 18 lists element names, and 19 resolves a type. Every other
 * tag runs a side effect in invoke2 and returns Unit. These include laying out and filling the
 * result radar chart, clearing a card slot, enlarging a block piece, removing views, launching
 * coroutines, filling a lazy holder and pushing parameters onto a scope stack. If payload or extra
 * has a runtime type the tag does not expect, the cast throws ClassCastException at that point.
 */
package app.sybefen

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import games.anagram.model.AnagramCard
import bindings.EdgeViewBinding
import renlevik.BlockPieceView
import builders.DescriptorBuilderAction
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import coroutines.CoroutineLauncher
import app.crossing.RoadViewRemovalCoroutine
import app.crossing2.MovingAnimalView
import csv.CsvHeader
import csv.NameHint
import descriptors.DescriptorKinds
import descriptors.SerialDescriptor
import descriptors.buildSerialDescriptor
import errors.NameClashException
import extensions.dpToPx
import holders.LazyHolder
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import info.velreto.braintraining.ui.games.anagram.AnagramActivity
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import info.velreto.braintraining.ui.games.money.MoneyActivity
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import app.animation4.LanrovexShadowView
import kotlin.jvm.internal.Lambda
import app.meta.ModelSource
import app.money2.CoinSlot
import app.zalrolor.ChoiceView
import parameters.ParametersHolder
import app.piano3.NoteLayout
import app.coroutine.CsvReader
import resolver.TypeResolver
import app.resultgraph.StampReveal
import app.route.view.RouteMoveButton
import scopes.ScopeContext
import serializers.AssistantMessageCallback
import serializers.EnumDescriptor
import text.LayoutMath
import views.ViewUtils

/**
 * The instance carries no state beyond its three constructor values, so invoking it more than once
 * repeats the same action with the same inputs.
 */
class ActionWrapper(
    val tag: Int,
    val payload: Any?,
    val extra: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only tags 15 and 16 reach this through invoke. Tag 15 takes the enum branch, and every other
     * tag falls through to the object descriptor below.
     */
    fun createDescriptor(): SerialDescriptor {
        if (tag == 15) {
            val builder = payload as AssistantMessageCallback
            // falls back to a descriptor built from the enum constant names
            return builder.overriddenDescriptor ?: EnumDescriptor(extra as String, builder.values.size).also {
                builder.values.forEach { entry: Enum<*> ->
                    it.addElement(entry.name, false)
                }
            }
        }
        // On this path payload must be the descriptor's String name and extra the
        // AssistantMessageCallback handed to DescriptorBuilderAction. The descriptor gets no type
        // parameters.
        return buildSerialDescriptor(
            payload as String,
            DescriptorKinds.OBJECT,
            arrayOf<SerialDescriptor>(),
            DescriptorBuilderAction(extra as AssistantMessageCallback, 8),
        )
    }

    override fun invoke(): Any? {
        // The checks run in order 15/16, then 18, then 19, then anything not 17 goes to invoke2,
        // and 17 is handled last after the block.
        if (tag == 15 || tag == 16) {
            return createDescriptor()
        }
        if (tag != 17) {
            if (tag == 18) {
                val descriptor = payload as SerialDescriptor
                // A descriptor with zero elements yields an empty array, and the loop does not
                // run.
                val size = descriptor.elementsCount
                val array = arrayOfNulls<String>(size)
                // fills the array with the name of each element in order
                for (index in 0..<size) {
                    array[index] = descriptor.getElementName(index)
                }
                return array
            }
            if (tag == 19) {
                return TypeResolver.resolve(payload as TypeResolver, extra as ModelSource)
            }
            // Any tag outside 15 to 19 lands here, and the caller always receives Unit.
            invoke2()
            return Unit
        }
        val descriptor = payload as SerialDescriptor
        val header = extra as CsvHeader
        // LinkedHashMap keeps insertion order, so names appear by element index and, within one
        // element, in the order names() yields them.
        val dependents = LinkedHashMap<String, Int>()
        CsvReader.strategyFor(descriptor, header)
        for (elementIndex in 0..<descriptor.elementsCount) {
            // singleOrNull gives null both when an element has no NameHint and when it has more
            // than one, and such an element contributes no names.
            val first =
                descriptor
                    .getElementAnnotations(elementIndex)
                    .filterIsInstance<NameHint>()
                    .singleOrNull()
            first?.names()?.forEach { name: String ->
                if (dependents.containsKey(name)) {
                    throw NameClashException(
                        StringBuilder()
                            .append("The suggested name '")
                            .append(name)
                            .append("' for property ")
                            .append(descriptor.getElementName(elementIndex))
                            .append(" is already one of the names for property ")
                            .append(descriptor.getElementName(dependents.getValue(name)))
                            .append(" in ")
                            .append(descriptor)
                            .toString(),
                        1,
                    )
                }
                dependents[name] = elementIndex
            }
        }
        // When no element had a hint, a shared empty map is returned instead of the mutable
        // LinkedHashMap.
        return if (dependents.isEmpty()) emptyMap<String, Int>() else dependents
    }

    fun invoke2() {
        when (tag) {
            0 -> {
                val activity = payload as ObviViaResultActivity
                val levelSourceList = extra as List<LevelSource>
                val binding = activity.binding
                // The list is read by fixed position, so it must hold at least three entries:
                // index 0 feeds labelText, 2 feeds hintText and 1 feeds streakText.
                binding.labelText.setText(activity.getString(levelSourceList[0].labelResId))
                binding.hintText.setText(activity.getString(levelSourceList[2].labelResId))
                binding.streakText.setText(activity.getString(levelSourceList[1].labelResId))

                val dpX8 = activity.dpToPx(8)
                val dpX36 = activity.dpToPx(36)
                // The chart is a square, the smaller of the width less 8dp per side and the height
                // less 36dp per side, capped at 240dp. At density 2 on a 400x500 px frame: width
                // gives 368 and height gives 356, so size is 356, under the 480 cap, and
                // startMargin is (400-356)/2 = 22.
                var size = binding.frameView.getWidth() - dpX8 * 2
                val height = binding.frameView.getHeight() - dpX36 * 2
                if (size > height) {
                    size = height
                }
                val dpX240 = activity.dpToPx(240)
                if (size > dpX240) {
                    size = dpX240
                }
                val startMargin = (binding.frameView.getWidth() - size) / 2
                val chart = binding.dividerThree
                val chartParams = (chart as View).getLayoutParams() as ViewGroup.MarginLayoutParams
                chartParams.setMarginStart(startMargin)
                chartParams.topMargin = dpX36
                chartParams.width = size
                chartParams.height = size
                (chart as View)
                    .setLayoutParams(chartParams)

                // height of a triangle whose side is 80% of the chart size
                val triangleSide = size * 8 / 10
                val triangleHeight = triangleSide.toFloat() * Math.sqrt(3.0).toFloat() / 2
                val dpX12 = activity.dpToPx(12)
                val labelMargin = triangleHeight.toInt() + dpX12
                val topMargin = dpX36 + labelMargin

                val labelFontSize =
                    activity.getResources()
                        .getDimensionPixelSize(R.dimen.daily_games_result_radar_chart_label_text_size)

                // The label width is estimated as character count times the font's pixel size, not
                // measured from the text.
                val hintWidth = binding.hintText.getText().length * labelFontSize
                val hintView = binding.hintText
                val hintParams = hintView.getLayoutParams() as ViewGroup.MarginLayoutParams
                // The hint is centred at 10% across the chart and clamped so it never starts
                // closer than 8dp to the frame's left edge.
                val hintStartMargin = startMargin + size / 10 - hintWidth / 2
                val minSideMargin = activity.dpToPx(8)
                hintParams.setMarginStart(if (hintStartMargin < minSideMargin) minSideMargin else hintStartMargin)
                hintParams.topMargin = topMargin
                hintView.setLayoutParams(hintParams)

                val labelWidth = binding.streakText.getText().length * labelFontSize
                val streakView = binding.streakText
                val streakParams = streakView.getLayoutParams() as ViewGroup.MarginLayoutParams
                // The streak label is centred at 90% across the chart and clamped so its estimated
                // right edge stays at least 8dp inside the frame's right edge.
                val streakStartMargin = startMargin + size * 9 / 10 - labelWidth / 2
                val maxStartMargin = binding.frameView.getWidth() - labelWidth - activity.dpToPx(8)
                streakParams.setMarginStart(if (streakStartMargin > maxStartMargin) maxStartMargin else streakStartMargin)
                streakParams.topMargin = topMargin
                streakView.setLayoutParams(streakParams)

                val chartView = binding.dividerThree
                with(chartView) {
                    description.setEnabled(false)
                    setWebLineWidth(2.0f)
                    setWebColor(ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_web_color))
                    setWebLineWidthInner(1.0f)
                    setWebColorInner(ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_web_color_inner))
                    setWebAlpha(255)
                    setRotationEnabled(false)
                    legend.isEnabled = false
                    animateY(1000, Easing.EaseInOutQuad)
                    xAxis.setDrawLabels(false)
                    xAxis.setPosition(XAxis.XAxisPosition.TOP_INSIDE)
                    xAxis.setXOffset(0f)
                    xAxis.setYOffset(0f)

                    // The y axis is fixed to 0..100, so each value is drawn on that scale
                    // regardless of the data's own range.
                    yAxis.run {
                        setLabelCount(1, true)
                        setAxisMinimum(0f)
                        setAxisMaximum(100f)
                        setDrawLabels(false)
                    }
                }
                // Each list entry becomes one radar axis in list order, using its value as a
                // float.
                val radarDataSet =
                    RadarDataSet(
                        levelSourceList.map { RadarEntry(it.value.toFloat()) },
                        "",
                    ).apply {
                        color = ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_data_color)
                        fillColor = ContextCompat.getColor(activity, R.color.daily_games_result_radar_chart_data_color)
                        setDrawFilled(true)
                        fillAlpha = 230
                        lineWidth = 0f
                        isDrawHighlightCircleEnabled = false
                        setDrawHighlightIndicators(false)
                    }
                binding.dividerThree
                    .run {
                        data =
                            RadarData(listOf<IRadarDataSet>(radarDataSet)).apply {
                                setValueTextSize(18f)
                                setDrawValues(false)
                                setValueTextColor(Color.WHITE)
                            }
                        // Setting data does not redraw by itself, so invalidate is called to
                        // repaint the chart with the new set.
                        binding.dividerThree.invalidate()
                    }
            }

            1 -> {
                val viewModel = (payload as AnagramActivity).viewModel
                val card = extra as AnagramCard
                // The slot is set to null instead of removed, so other cards keep their indices.
                // indexOf matches the first equal card, and a card not present (-1) leaves the
                // list unchanged.
                val index = viewModel.cards.indexOf(card)
                if (index >= 0) {
                    viewModel.cards[index] = null
                }
            }

            2 -> {
                // The callback in extra runs whether or not the piece was resized.
                val blockPieceView = payload as BlockPieceView
                blockPieceView.initialPosition = false
                if (!blockPieceView.isFullSize()) {
                    blockPieceView.resetScale()
                    val blockPieceLayoutParams = blockPieceView.getLayoutParams() as ViewGroup.MarginLayoutParams
                    blockPieceLayoutParams.width = blockPieceView.fullWidth
                    blockPieceLayoutParams.height = blockPieceView.fullHeight
                    // The piece's start and top margins shift back by half of scaledWidth and
                    // scaledHeight as it grows to fullWidth by fullHeight. Each child block then
                    // gets blockSize and doubled margins, matching the doubled spacing.
                    blockPieceLayoutParams.marginStart = blockPieceLayoutParams.getMarginStart() - blockPieceView.scaledWidth / 2
                    blockPieceLayoutParams.topMargin = blockPieceLayoutParams.topMargin - blockPieceView.scaledHeight / 2
                    blockPieceView.setLayoutParams(blockPieceLayoutParams)
                    ViewUtils.children(blockPieceView).forEach {
                        val blockLayoutParams = it.getLayoutParams() as ViewGroup.MarginLayoutParams
                        blockLayoutParams.width = blockPieceView.blockSize
                        blockLayoutParams.height = blockPieceView.blockSize
                        blockLayoutParams.marginStart = blockLayoutParams.getMarginStart() * 2
                        blockLayoutParams.topMargin *= 2
                        it.setLayoutParams(blockLayoutParams)
                    }
                }
                (extra as Function0<Unit>).invoke()
            }
            3 -> {
                val activity = payload as CrossingActivity
                val movingAnimalView = extra as MovingAnimalView
                // The removal coroutine runs in the activity's lifecycleScope, so it is cancelled
                // with the activity.
                CoroutineLauncher.launch(activity.lifecycleScope, null, RoadViewRemovalCoroutine(activity, movingAnimalView, null), 3)
            }
            // Tags 4, 5, 6, 9, 10 and 12 each remove the view in extra from the container reached
            // through payload, and nothing else.
            4 ->
                (payload as LanrovexActivity).binding.secondLayout
                    .removeView(extra as View)
            5 -> (payload as FrameLayout).removeView(extra as LanrovexShadowView)
            6 ->
                (payload as MoneyActivity).binding.cancelButton
                    .removeView(extra as CoinSlot)
            7 -> {
                (payload as CoinSlot).setEnabled(true)
                // The coin slot is re-enabled before the callback runs, so the callback sees it
                // enabled.
                return (extra as Function0<Unit>).invoke()
            }

            8 -> {
                // Tag 8 passes the ChoiceView in extra to the selection callback held in payload.
                val onSelectChoice = payload as (ChoiceView) -> Unit
                onSelectChoice(extra as ChoiceView)
            }

            9 -> {
                (payload as PianoActivity).binding.playField.removeView(extra as NoteLayout)
            }
            10 -> {
                (payload as PianoActivity).binding.playField.removeView(extra as ImageView)
            }
            11 -> {
                (payload as RouteMoveButton).moving = false
                (extra as Function0<Unit>).invoke()
            }

            12 -> {
                (payload as WelreBexActivity).binding.thirdView
                    .removeView(extra as View)
            }
            13 -> {
                val activity = payload as ResultGraphActivity
                val levels = extra as List<LevelSource>
                // The stamp reveal runs in the activity's lifecycleScope with the level list from
                // extra.
                CoroutineLauncher.launch(activity.lifecycleScope, null, StampReveal(activity, levels, null), 3)
            }
            20 -> {
                val holder = payload as LazyHolder<Any?>
                // The value is created at most once while it stays non-null. If create returns
                // null, a later call tries again.
                if (holder.value == null) {
                    holder.value = holder.create(extra as EdgeViewBinding)
                }
            }
            else -> (payload as ScopeContext).stack.addFirst(extra as ParametersHolder)
        }
    }
}
