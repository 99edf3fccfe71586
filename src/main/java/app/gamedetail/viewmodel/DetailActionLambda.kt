/*
 * One Function1 class serves many GameDetailActivity callbacks, each chosen by the caseId fixed at
 * construction. invoke casts its argument to the type that case expects. It then either acts
 * itself or forwards to handleAction, setButtonsVisible or applyResource. Each of those helpers
 * switches on the same caseId again, so a caseId routed to a helper must also be listed in that
 * helper's when. Otherwise the helper's else branch runs.
 */
package app.gamedetail.viewmodel

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.r0_2
import app.valvotro.GameDetailLauncher
import app.dialog.AnimationSettingWarningDialog
import app.geometry.AchievementDto
import app.geometry.LineGraphData
import app.model2.GameArguments
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import app.tasks.TaskRunnable
import app.tutorial5.TutorialArguments
import app.util.ViewUtils
import com.bumptech.glide.c_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.activity.DebugIdListActivity
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import kotlin.jvm.internal.Lambda

/**
 * The caseId and the argument type must agree, or the cast in invoke throws ClassCastException.
 */
class DetailActionLambda(val activity: GameDetailActivity, val caseId: Int) : Function1<Any?, Unit>, Lambda<Unit>(1) {
    override fun invoke(p1: Any?) {
        when(caseId) {
            // Cases 0–3, 8, 11 and any unlisted caseId ignore their Unit argument; handleAction
            // picks the action.
            0 -> handleAction(p1 as Unit)
            1 -> handleAction(p1 as Unit)
            2 -> handleAction(p1 as Unit)
            3 -> handleAction(p1 as Unit)
            4 -> ViewUtils.startActivityWith(activity, TutorialActivity::class.java, TutorialIntentSetter(p1 as TutorialArguments, 0))
            // The target activity class comes from the game in the arguments, not from a fixed
            // class.
            5 -> { p1 as GameArguments; ViewUtils.startActivityWith(activity, p1.game.activityClass, GameDetailIntentSetter(p1, 0)) }
            6 -> { p1 as PianoDetailArguments; ViewUtils.startActivityWith(activity, PianoDetailActivity::class.java, PianoDetailIntentSetter(p1, 0)) }
            7 -> { p1 as PianoMusicsArguments; ViewUtils.startActivityWith(activity, PianoMusicsActivity::class.java, PianoMusicsIntentSetter(p1, 0)) }
            8 -> handleAction(p1 as Unit)
            9 -> { p1 as MissFreeGameSession; ViewUtils.startActivityWith(activity, DebugIdListActivity::class.java, GameDetailLauncher(p1, 1)) }
            10 -> applyResource(p1 as Int)
            11 -> handleAction(p1 as Unit)
            12 -> applyResource(p1 as Int)
            13 -> applyResource(p1 as Int)
            // Chart data is not drawn in this call; it is posted to rootLayout's message queue.
            14 -> activity.binding.rootLayout.post(TaskRunnable(9, activity, p1 as LineGraphData))
            // A null achievement hides both the label and the value and clears the text.
            15 -> { p1 as AchievementDto?
                activity.binding.achievementLabel.visibility = if (p1 != null) View.VISIBLE else View.GONE
                activity.binding.achievement.visibility = if (p1 != null) View.VISIBLE else View.GONE
                activity.binding.achievement.text = p1?.achievementName
            }
            16 -> setButtonsVisible(p1 as Boolean)
            17 -> setButtonsVisible(p1 as Boolean)
            18 -> setButtonsVisible(p1 as Boolean)
            else -> handleAction(p1 as Unit)
        }
    }

    /**
     * Showing uses VISIBLE everywhere. Hiding keeps the start button's layout space (INVISIBLE)
     * but removes the tutorial and next buttons (GONE).
     */
    private fun setButtonsVisible(isExercising: Boolean) {
        when(caseId) {
            17 -> {
                activity.binding.startButton.visibility = if(isExercising) View.VISIBLE else View.INVISIBLE
                activity.binding.startButtonText.visibility = if(isExercising) View.VISIBLE else View.INVISIBLE
            }
            16 -> activity.binding.tutorialButton.visibility = if(isExercising) View.VISIBLE else View.GONE
            else -> {
                activity.binding.nextButton.visibility = if(isExercising) View.VISIBLE else View.GONE
                activity.binding.nextButtonText.visibility = if(isExercising) View.VISIBLE else View.GONE
            }
        }
    }
    private fun handleAction(unit: Unit) {
        when(caseId) {
            8 -> {
                // If no activity handles the accessibility settings screen, the general settings
                // screen opens instead.
                try {
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
            3 -> activity.soundPlayer.value.playButton()
            2 -> {
                AnimationSettingWarningDialog().show(activity.supportFragmentManager, AnimationSettingWarningDialog::class.java.simpleName)
            }
            1 -> {
                // The ad depends on c_2.j of the screen's pixel height. Below 691 no ad is added,
                // 691 to 740 gets BANNER and 741 or more gets LARGE_BANNER. For example, 720 gives
                // BANNER.
                val height = c_2.j(activity, activity.resources.displayMetrics.heightPixels)
                if (height >= 691) {
                    val adView = AdView(activity)
                    adView.adUnitId = activity.getString(R.string.admob_unit_id_daily_games_banner)
                    adView.setAdSize(if (height >= 741) AdSize.LARGE_BANNER else AdSize.BANNER)
                    adView.loadAd(activity.adManager.value.createAdRequest())

                    (activity.binding.panelView as RelativeLayout).addView(adView)
                }
            }
            0 -> {
                val hintTextView = activity.binding.nextButtonText
                // A new AnimatorSet is inflated on every call and aimed at the next button's text.
                val animator = AnimatorInflater.loadAnimator(activity, R.animator.button_text) as AnimatorSet
                animator.setTarget(hintTextView)
                animator.start()
            }
            11 -> ViewUtils.startActivityWith(activity, ZaldeLorDebugActivity::class.java, r0_2.k)
            else -> {
                val bodyTextView = activity.binding.startButtonText
                val animator = AnimatorInflater.loadAnimator(activity, R.animator.button_text) as AnimatorSet
                animator.setTarget(bodyTextView)
                animator.start()
            }
        }
    }
    /**
     * For case 10, resId is a drawable; for the other cases it is a string resource.
     */
    private fun applyResource(resId: Int) {
        when(caseId) {
            10 -> activity.binding.iconView.setImageResource(resId)
            // Case 12 writes the score text; case 13 and any other caseId write the level text.
            12 -> activity.binding.scoreText.setText(activity.getString(resId))
            else -> activity.binding.levelText.setText(activity.getString(resId))
        }
    }
}
