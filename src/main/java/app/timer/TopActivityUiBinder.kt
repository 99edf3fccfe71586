/*
 * Applies one untyped value to the TopActivity screen in a way chosen by an integer code fixed at
 * construction. The effect can be showing or hiding views, filling text or images, opening dialogs
 * or other screens, or loading and showing a rewarded ad. invoke casts the value to the type the
 * code expects and calls the matching overload, which then switches on the same code again. If the
 * value's type does not match its code, the cast fails. All state it reads or writes lives on the
 * activity: binding, rewardedAd, paused, pendingJob and the two adapters.
 */
package app.timer

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.achievement.AchievementActivity
import info.velreto.braintraining.ui.appupdate.AppUpdateActivity
import info.velreto.braintraining.ui.obvivia.ObviViaActivity
import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity
import info.velreto.braintraining.ui.gamelist.GameListActivity
import info.velreto.braintraining.ui.report.ReportActivity
import info.velreto.braintraining.ui.setting.SettingActivity
import info.velreto.braintraining.ui.top.TopActivity
import app.obvivia.ObviViaDetailArguments
import app.valvotro.ObviViaArguments
import app.util.DateUtils
import app.binding.CalendarBinding
import app.binding.GameHistoryDialogBinding
import app.binding.PauseDialogBinding
import app.dialog.LoadingDialogFragment
import app.history.GameHistoryState
import app.data.entity.ParcelableResult
import app.report.ReportArguments
import app.reward.OnRewardListener
import app.util.ViewUtils
import remind.ConfirmDialog
import app.top.dialog.TipDialog
import app.update.AppUpdateArguments
import app.webapi.response.RecommendedAppResponse
import info.velreto.braintraining.ui.common.view.AssistantMessageView
import sound.SoundPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever a
 * one-argument callback is expected; each instance only ever performs the actions of its own
 * uiBindingType.
 */
internal class TopActivityUiBinder(
    private val activity: TopActivity,
    private val uiBindingType: Int
) : (Any?) -> Unit {
    /**
     * The code picks the cast. For example, code 7 needs an ObviViaArguments, and a code outside
     * every listed group, such as 26, falls to the last branch and must carry a GameHistoryState.
     * A null value fails every non-null cast here.
     */
    override fun invoke(raw: Any?) {
        when (uiBindingType) {
            0, 1, 3, 4, 6, 8, 9, 11, 12, 18, 23, 25 -> bindEvent(raw as Unit)
            7 -> bindEvent2(raw as ObviViaArguments)
            // These codes take a nullable String, so null gets through the cast, but codes 16 and
            // 17 later reject it.
            10, 16, 17, 19 -> bindEvent(raw as String?)
            2 -> bindEvent2(raw as ParcelableResult)
            13 -> bindEvent2(raw as AppUpdateArguments)
            14 -> bindEvent2(raw as ReportArguments)
            15 -> bindEvent2(raw as ObviViaDetailArguments)
            5 -> bindEvent2(raw as RecommendedAppResponse)
            20, 21 -> bindEvent(raw as Boolean)
            // The list may be null here; code 24 skips a null list, while code 22 throws on one.
            22, 24 -> bindPropertyValue(raw as List<Any>?)
            else -> bindEvent2(raw as GameHistoryState)
        }
    }

    /**
     * The Unit payload carries no data, so the code alone decides the action.
     */
    private fun bindEvent(pageEvent: Unit) {
        when (uiBindingType) {
            0 -> (activity.binding.gameBinding as GameHistoryDialogBinding).root.visibility = View.GONE

            1 -> TipDialog().show(activity.supportFragmentManager, TipDialog::class.java.simpleName)

            // A loading dialog stays up while the ad loads. The ten-second job is kept in
            // pendingJob so other code can cancel it. If it still runs, it marks the activity
            // paused, closes the dialog and shows the rewarded-ad dialog instead.
            3 -> {
                val dialog = LoadingDialogFragment.newInstance(activity.getString(R.string.top_rewarded_ad_loading_message))
                dialog.show(activity.supportFragmentManager, LoadingDialogFragment::class.java.simpleName)

                val request = AdRequest.Builder().build()
                // paused and rewardedAd are cleared before the load starts, so a flag or ad from
                // an earlier attempt is not seen by this one.
                activity.paused = false
                activity.rewardedAd = null
                // The callback is given the loading dialog, so it can act on that dialog once the
                // load ends.
                RewardedAd.load(
                    activity,
                    activity.getString(R.string.admob_unit_id_daily_games_rewarded),
                    request,
                    AdLoadCallback(activity, dialog)
                )

                // Gives up waiting for the ad after ten seconds.
                activity.pendingJob = activity.lifecycleScope.launch {
                    delay(10000L)
                    activity.paused = true
                    dialog.dismiss()
                    TopActivity.showRewardedAdDialog(activity)
                }
            }

            // Both calls are null-safe, so nothing happens if no ad is held, for example right
            // after code 3 clears it. The callback is set before show so that events from the
            // full-screen ad reach it.
            4 -> {
                activity.rewardedAd?.fullScreenContentCallback = FullScreenAdCallback(activity)
                activity.rewardedAd?.show(activity, OnRewardListener(activity))
            }

            6 -> (activity.binding.headerBinding as CalendarBinding).rootView.visibility = View.GONE
            8 -> ViewUtils.startActivity(activity, GameListActivity::class.java)
            9 -> ViewUtils.startActivity(activity, AchievementActivity::class.java)
            11 -> ViewUtils.startActivity(activity, SettingActivity::class.java)
            12 -> ViewUtils.openUrl(activity, activity.getString(R.string.top_recommend_apps_uri))

            18 -> (activity.appRepository.value as SoundPlayer).playButton()

            23 -> {
                val shade = activity.binding.responseView as View
                // The fade runs only when the view is shown, and the view is set to GONE only once
                // the fade ends, so it does not linger invisible but still laid out.
                if (shade.isVisible) {
                    ViewUtils.fadeOut(shade, endAction = { shade.visibility = View.GONE })
                }
            }

            else -> { // 25
                // The animator is inflated again on each call and aimed at rootBinding before it
                // starts.
                val animatorSet = AnimatorInflater.loadAnimator(activity, R.animator.button_text) as AnimatorSet
                animatorSet.setTarget(activity.binding.rootBinding)
                animatorSet.start()
            }
        }
    }

    /**
     * Code 20 sets the visibility of actionBinding and code 21 that of rootBinding, both inside
     * gameView2.
     */
    private fun bindEvent(value: Boolean) {
        // true or false
        (activity.binding.gameView2 as CalendarBinding).apply {
            when (uiBindingType) {
                20 -> (actionBinding as View).isVisible = value
                else -> (rootBinding as View).isVisible = value // 21
            }
        }
    }

    /**
     * Code 24 shows the list as assistant messages and calls onAssistantMessageFinished from the
     * completion block. Code 22 replaces the calendar days and redraws the whole adapter.
     */
    private fun bindPropertyValue(calendarDays: List<Any>?) {
        when (uiBindingType) {
            24 -> {
                calendarDays?.let {
                    ((activity.binding.actionBinding as PauseDialogBinding).adBanner as AssistantMessageView).showMessages(it) {
                        activity.onAssistantMessageFinished()
                    }
                }
            }

            else -> { // 22
                activity.calendarAdapter.days = calendarDays!!
                activity.calendarAdapter.notifyDataSetChanged()
            }
        }
    }

    // Starts the screen with the arguments bundle its Extra makes.
    private fun TopActivity.openActivityWith(cls: Class<*>, extras: () -> Bundle) =
        ViewUtils.startActivity(this, cls) { it.putExtras(extras()) }

    /**
     * This launcher and the three below differ only in the target screen and its Extra class,
     * which turns the arguments into the extras bundle.
     */
    private fun bindEvent2(dialogArguments: ObviViaArguments) {
        activity.openActivityWith(ObviViaActivity::class.java) {
            ObviViaActivity.Extra(dialogArguments).bundle
        }
    }

    private fun bindEvent2(value: ParcelableResult) {
        ConfirmDialog().apply {
            // The result is stored under the key "remind", so the dialog has to read that same
            // key.
            arguments = Bundle().apply { putParcelable("remind", value) }
        }.show(activity.supportFragmentManager, ConfirmDialog::class.java.simpleName)
    }

    private fun bindEvent2(value: AppUpdateArguments) {
        activity.openActivityWith(AppUpdateActivity::class.java) {
            AppUpdateActivity.Extra(value).bundle
        }
    }

    private fun bindEvent2(reportArguments: ReportArguments) {
        activity.openActivityWith(ReportActivity::class.java) {
            ReportActivity.Extra(reportArguments).bundle
        }
    }

    private fun bindEvent2(detailArguments: ObviViaDetailArguments) {
        activity.openActivityWith(ObviViaDetailActivity::class.java) {
            ObviViaDetailActivity.Extra(detailArguments).bundle
        }
    }

    private fun bindEvent(raw: String?) {
        when (uiBindingType) {
            10 -> activity.binding.apply {
                // A null string hides middleView, and a non-null one shows it; the text is set
                // either way, so null also clears it.
                val visible = (raw != null)
                middleView.isVisible = visible
                (responseText as TextView).text = raw
            }

            // Codes 16 and 17 need a non-null string; `!!` throws on null.
            16 -> ViewUtils.openUrl(activity, raw!!)
            17 -> {
                // The string is put into the market URI pattern from resources as its format
                // argument, and the result is opened with ACTION_VIEW.
                val uri = Uri.parse(activity.getString(R.string.other_app_market_uri, raw!!))
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> ((activity.binding.gameView2 as CalendarBinding).headerText as TextView).text = raw // 19
        }
    }

    /**
     * The thumbnail shows the loading drawable until Glide finishes, while the icon has no
     * placeholder. The texts are filled in before the view is made visible, and code 6 hides the
     * same view again.
     */
    private fun bindEvent2(value: RecommendedAppResponse) {
        val errorDrawable = R.drawable.dialog_thumbnail_loading
        val options = RequestOptions().placeholder(errorDrawable)

        (activity.binding.headerBinding as CalendarBinding).apply {
            Glide.with(activity)
                .asDrawable()
                .load(value.thumbnailUrl)
                .apply(options).into(headerText as ImageView)

            Glide.with(activity)
                .asDrawable()
                .load(value.iconUrl)
                .into(frameView as ImageView)

            (actionBinding as TextView).text = value.title
            (statsBinding as TextView).text = value.caption
            (gameView as TextView).text = value.description
            (rootBinding as TextView).text = value.positiveButtonTitle
            (gameEndView as TextView).text = value.negativeButtonTitle

            rootView.visibility = View.VISIBLE
        }
    }

    /**
     * Code 0 hides this dialog again. Each boolean in the state maps straight to one view's
     * visibility, and the date is formatted with a pattern taken from resources.
     */
    private fun bindEvent2(state: GameHistoryState) {
        (activity.binding.gameBinding as GameHistoryDialogBinding).apply {
            root.visibility = View.VISIBLE

            val calendar = DateUtils.calendar()
            val format = activity.getString(R.string.top_game_history_dialog_date_format)
            date.text = DateUtils.format(calendar, state.date, format)
            rewardedAdWrapper.isVisible = state.showRewardedAd
            obviViaTryButton.isVisible = state.showTryButton
            obviViaLevelWrapper.isVisible = state.showLevel
            obviViaLevel.text =
                activity.getString(R.string.top_game_history_dialog_daily_games_level, state.level)
            noData.isVisible = state.isEmpty

            // The record list replaces the adapter's items outright, and the full refresh redraws
            // every row.
            activity.obviViaAdapter.apply {
                items = state.records
                notifyDataSetChanged()
            }
        }
    }
}
