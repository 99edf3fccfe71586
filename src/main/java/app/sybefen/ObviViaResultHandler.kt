/*
 * Turns an untyped value into one UI action on the daily result activity, chosen by the fixed
 * index set at construction: showing assistant messages or dialogs, playing sounds, asking for
 * storage permission, cropping and sharing a screenshot, filling the calendar, fading views in and
 * out, or stamping a calendar cell. Each index expects a specific value type and casts it without
 * checking, so a mismatched value throws ClassCastException. Every branch reads the activity's
 * binding, view model, managers or adapters, so calls belong on the main thread while its views
 * exist. Index 3 feeds noAdEvent and index 20 starts DelayedStateJob after its animation, handing
 * control back to the view model. Any index not listed, negative or above 20, shows
 * AchievedDialog.
 */
package app.sybefen

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.constant.GameInfo
import app.util.DateUtils
import app.dialog.AchievedDialog
import app.dialog.ReviewReminderDialog
import app.util.getDimensionPixelSize
import app.util.fadeIn
import app.util.fadeOut
import app.obvivia.captureBitmap
import app.obvivia.saveShareImage
import app.util.startActivity
import app.util.openUrl
import app.util.placeInFrame
import app.util.shareImage
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import info.velreto.braintraining.ui.top.TopActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import android.view.animation.Animation.AnimationListener
import androidx.lifecycle.viewModelScope
import app.geometry.AssistantMessage
import app.geometry.CalendarDay
import app.geometry.MatrixPoint
import sound.play

/**
 * One instance serves one event kind: index picks the branch for the whole lifetime of the object.
 */
class ObviViaResultHandler(

    private val index: Int,

    private val activity: ObviViaResultActivity
) : (Any) -> Unit {

    /**
     * The branch reads the value it receives through the name it.
     */
    override fun invoke(it: Any) {
        run {
            when (index) {
                // The value must be a List<AssistantMessage>, and the completion callback is
                // empty.
                0 ->
                    activity.binding.assistantMessage.root.showMessages(it as List<AssistantMessage>) {}
                1 -> {
                    // Only the ids of the GameInfo list are kept, packed into an int array under
                    // the "game_ids" argument key.
                    val fragment = GameUnlockDialogFragment().apply {
                        arguments = Bundle().apply {
                            putIntArray(
                                "game_ids",
                                (it as List<GameInfo>).map { it.id }.toIntArray()
                            )
                        }
                    }
                    fragment.show(
                        activity.supportFragmentManager,
                        GameUnlockDialogFragment::class.java.simpleName
                    )
                }
                2 ->
                    ReviewReminderDialog().show(
                        activity.supportFragmentManager,
                        ReviewReminderDialog::class.java.simpleName
                    )
                3 -> {
                    // noAdEvent is set on two paths: through the callback handed to
                    // showInterstitial, and directly when showInterstitial returns false.
                    val shown = activity.adManager.showInterstitial(
                        activity,
                        {
                            activity.viewModel.noAdEvent.value = Unit
                        }
                    )
                    if (shown.not())
                        activity.viewModel.noAdEvent.value = Unit
                }
                // Plays at 0.2f volume, quieter than the other sounds here, which pass no volume.
                4 -> activity.soundPlayer.play(R.raw.decision4, volume = 0.2f)
                5 -> activity.soundPlayer.playButton()
                6 ->
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        PlayStampSoundCoroutine(activity)
                    }
                7 -> activity.soundPlayer.play(R.raw.cheer2)
                // The grant or denial arrives in the callback registered with permissionLauncher,
                // not here.
                8 ->
                    activity.permissionLauncher.launch(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                9 -> {
                    Toast.makeText(
                        activity,
                        R.string.daily_games_detail_share_permission_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The value must be a String.
                10 ->
                    activity.binding.calendar.titleView.text = it as String
                11 -> {
                    // The value must be a ShareContent, whose date is used as a date-time and
                    // whose level fills the message.
                    val shareContent = it as ShareContent
                    val view = activity.binding.root
                    val bitmap = captureBitmap(view)
                    // getLocationInWindow fills [x, y], so index 1 is the view's top edge in
                    // window coordinates.
                    val y = IntArray(2)
                    activity.binding.streakText.getLocationInWindow(y)
                    val top = y[1]
                    val padding = activity.getDimensionPixelSize(
                        R.dimen.daily_games_result_share_image_padding_bottom
                    )
                    // Crops from the top down to just below the streak text. For example, with top
                    // 800, height 60 and padding 40, the crop is the full width by 900 px.
                    // createBitmap throws if that height exceeds the captured bitmap.
                    val result = Bitmap.createBitmap(
                        bitmap, 0, 0, view.width,
                        top + activity.binding.streakText.height + padding
                    )
                    // The file title gets the share date as eight digits: year, month, day.
                    val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
                    val title = activity.getString(
                        R.string.daily_games_detail_share_image_title,
                        dateFormatter.format(shareContent.date)
                    )
                    val uri = saveShareImage(activity, result, title)
                    // A null uri ends invoke here, with no share and no error shown.
                    if (uri == null) return
                    val message =
                        if (shareContent.date.toLocalDate() == LocalDate.now()) {
                            activity.getString(
                                R.string.daily_games_result_share_today,
                                shareContent.level
                            )
                        } else {
                            // Other days pass month and day as separate arguments before the
                            // level.
                            activity.getString(
                                R.string.daily_games_result_share_other_day,
                                shareContent.date.monthValue,
                                shareContent.date.dayOfMonth,
                                shareContent.level
                            )
                        }
                    activity.shareImage(uri, message)
                }
                12 ->
                    activity.startActivity(TopActivity::class.java) {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                13 -> {
                    // Opens the store page held in the market_uri string resource.
                    val uri = activity.getString(R.string.market_uri)
                    activity.openUrl(uri)
                }
                14 -> {
                    when (activity.calendarAdapter.type) {
                        0 ->
                            activity.calendarAdapter.days = it as List<CalendarDay?>
                        else -> activity.calendarAdapter.days = it as List<CalendarDay?>
                    }
                    // The whole day list was replaced, so the full adapter is redrawn.
                    activity.calendarAdapter.notifyDataSetChanged()
                }

                15 -> {
                    // The value must be an Int; the suspend animateLevelCount runs in
                    // lifecycleScope and stops with the activity.
                    val value = it as Int
                    activity.lifecycleScope.launch {
                        activity.animateLevelCount(value)
                    }
                }
                16 -> {
                    // The value must be a Boolean; true picks the "today" message for the stamp
                    // button.
                    val isToday = it as Boolean
                    activity.binding.stampMessage.text =
                        activity.getString(
                            if (isToday) R.string.daily_games_result_stamp_button_message_today
                            else R.string.daily_games_result_stamp_button_message_other_day
                        )
                    // The message, the stamp button and its text all fade in over 200 ms.
                    activity.binding.stampMessage.fadeIn(200)
                    activity.binding.stampButton.fadeIn(200)
                    activity.binding.stampButtonText.fadeIn(200)
                    (AnimatorInflater.loadAnimator(
                        activity,
                        R.animator.button_text
                    ) as AnimatorSet).run {
                        // The target is set before start(), so the inflated animator drives the
                        // stamp button text.
                        setTarget(activity.binding.stampButtonText)
                        start()
                    }
                    activity.binding.shareButton.fadeIn(200)
                }
                17 -> {
                    // Items are passed to setChartData unchecked; their type is left to that
                    // method.
                    val items = it as List<*>
                    activity.binding.chartWrapper.fadeIn(
                        duration = 200
                    ) {
                        // setChartData runs from the callback handed to fadeIn, not directly in
                        // this branch.
                        activity.setChartData(items)
                    }
                }
                18 ->
                    it.let {
                        // The value must be a Pair<Boolean, Date>. For other days, createdAt is
                        // formatted as month and day with the pattern shown.
                        val (isToday, createdAt) = it as Pair<Boolean, Date>
                        activity.binding.scoreText.text =
                            if (isToday) activity.getString(R.string.daily_games_result_stamp_message_today)
                            else activity.getString(
                                R.string.daily_games_result_stamp_message_other_day,
                                DateUtils.format(
                                    DateUtils.calendar(),
                                    createdAt,
                                    "M月d日"
                                )
                            )
                        // The dialog fades in only after its text is set.
                        activity.binding.calendarDialog.fadeIn(200)
                    }
                19 ->
                    activity.binding.calendarDialog.fadeOut(200)
                20 -> {
                    // The MatrixPoint is destructured into column x and row y of the calendar
                    // grid.
                    val (x, y) = it as MatrixPoint
                    activity.binding.calendar.calendarOverlay.visibility = View.VISIBLE
                    // Seven columns share the calendar width, and integer division truncates: 1080
                    // px gives 154 per cell.
                    val cellWidth = activity.binding.calendar.root.width / 7
                    val cellHeight = activity.resources.getDimensionPixelSize(
                        R.dimen.calendar_cell_height
                    )
                    val margin = activity.resources.getDimensionPixelSize(
                        R.dimen.calendar_cell_stamp_margin
                    )
                    // The margin is taken off both sides of the cell.
                    val marginH = margin * 2
                    val borderWidth = activity.resources.getDimensionPixelSize(
                        R.dimen.calendar_cell_border_width
                    )
                    val stampView = ImageView(activity).apply {
                        setImageResource(R.drawable.stamp_very_good)
                        alpha = 0.99f
                    }
                    // With x=2, y=1, cell 154×120, margin 8 and border 1, the stamp sits at (317,
                    // 129) with size 138×104.
                    stampView.placeInFrame(
                        x * cellWidth + margin + borderWidth,
                        y * cellHeight + margin + borderWidth,
                        cellWidth - marginH,
                        cellHeight - marginH
                    )
                    // The stamp is added to the overlay shown above, not to the calendar cells.
                    activity.binding.calendar.calendarOverlay.addView(stampView)
                    // Shrinks the stamp from 1.2× to its normal size around its own centre, like a
                    // stamp pressed down.
                    val animation = ScaleAnimation(
                        1.2f,
                        1f,
                        1.2f,
                        1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.apply {
                        duration = 150L
                        // fillAfter keeps the final scale once the animation ends.
                        fillAfter = true
                        setAnimationListener(
                            // Once the stamp is down, the result goes on (DelayedStateJob).
                            object : AnimationListener {
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    val viewModel = activity.viewModel
                                    // It runs in viewModelScope, so the job is tied to the view
                                    // model rather than the activity's lifecycle.
                                    viewModel.viewModelScope.launch { DelayedStateJob(viewModel).run() }
                                }
                            }
                        )
                    }
                    // The animation starts only after the stamp is in the overlay and its listener
                    // is attached.
                    stampView.startAnimation(animation)
                }
                else ->
                    AchievedDialog.newInstance(it as List<Nothing>).show(
                        activity.supportFragmentManager,
                        AchievedDialog::class.java.simpleName
                    )
            }
        }
    }
}
