/*
 * Handles clicks for many screens through one listener class. Each kind casts target to one screen
 * or dialog type, so a kind paired with the wrong target throws ClassCastException. Most kinds
 * just finish an activity or dismiss a dialog. The others check an answer and launch a correct or
 * wrong task through CoroutineLauncher, work out a hint for the anagram and route games, or count
 * taps. Any kind not matched, including negative values, dismisses a ConfirmDialog.
 */
package app.ui.listeners

import android.view.View
import android.widget.Button
import app.coroutine.CoroutineLauncher
import app.coroutine.dispatch.AppDispatchers
import app.sybefen.GameUnlockDialogFragment
import app.dialog.AchievedDialog
import app.dialog.DataImportMessageDialog
import app.dialog.RewardedBannerAdDialog
import app.confirm.ConfirmDialog
import app.money.CorrectPaymentTask
import app.money.WrongPaymentTask
import app.music.MusicFetcher
import app.quiz.CorrectAnswerTask
import app.quiz.WrongAnswerTask
import app.report.ReportDialog
import app.ranking.UnlockDialogFragment
import app.welrebex.HintRevealContinuation
import app.startup.GameDebugFeature
import app.timer.DateNotifyJob
import app.view.pickFirst
import info.velreto.braintraining.ui.achievement.AchievementActivity
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity
import info.velreto.braintraining.ui.games.anagram.AnagramActivity
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import info.velreto.braintraining.ui.games.calculation.CalculationActivity
import info.velreto.braintraining.ui.games.money.MoneyActivity
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity
import info.velreto.braintraining.ui.games.route.RouteActivity
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity
import info.velreto.braintraining.ui.license.LicenseActivity
import info.velreto.braintraining.ui.reportlist.ReportListActivity
import info.velreto.braintraining.ui.resultword.ResultWordActivity
import info.velreto.braintraining.ui.setting.SettingActivity
import info.velreto.braintraining.ui.settingdailygames.SettingObviViaActivity
import info.velreto.braintraining.ui.top.TopActivity
import mirror.MirrorEdgeView

// Shared click listener; [kind] selects which handler runs for [target].
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // When input is null nothing happens, and onCleared is not called either. When it is
            // set, the text is cleared before onCleared runs, so the callback sees an empty field.
            0 -> { val f = target as InputFieldController; f.input?.let { it.text?.clear(); f.onCleared() } }
            1 -> (target as GameController).pause()
            // The cursor end is read before the mask is toggled and put back afterwards so the
            // caret keeps its place. A masked field becomes plain text with a null method, and
            // anything else gets masked again. The branch returns early when passwordField is
            // null.
            2 -> { val c = target as PasswordToggleController; val s = c.passwordField?.selectionEnd ?: return; val f = c.passwordField ?: return; f.transformationMethod = if (f.transformationMethod is android.text.method.PasswordTransformationMethod) null else android.text.method.PasswordTransformationMethod.getInstance(); if (s >= 0) f.setSelection(s); c.refresh() }
            3 -> { val a = target as AchievementActivity; a.finish() }
            4 -> { val a = target as AchievementDetailActivity; a.finish() }
            5 -> (target as GameDebugFeature).controller.show()
            6 -> { val f = target as AchievedDialog; f.dialog?.dismiss() }
            7 -> { val f = target as DataImportMessageDialog; f.dialog?.dismiss() }
            8 -> {
                val d = target as RewardedBannerAdDialog
                val listener = d.listener
                if (listener != null) {
                    val viewModel = (listener as TopActivity).viewModel
                    val date = viewModel.targetDate
                    if (date != null) {
                        viewModel.isProcessing = true
                        // The job is launched only when targetDate is set. isProcessing is raised
                        // before the launch, while the dialog is dismissed below in every case,
                        // even with no listener.
                        CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), AppDispatchers.background, DateNotifyJob(viewModel, date, null), 2)
                    }
                }
                d.dismiss()
            }
            9 -> { val f = target as GameUnlockDialogFragment; f.dialog?.dismiss() }
            10 -> {
                val a = target as AnagramActivity
                val viewModel = a.viewModel
                val question = viewModel.currentQuestion
                if (question != null) {
                    // Both hint counters go up on every tap while a question exists, even when
                    // every position is already correct and no hint comes out.
                    viewModel.hintCount++
                    viewModel.totalHintCount++
                    val answer = question.answerLetters
                    // Positions whose placed card does not show the expected letter
                    val wrongPositions = answer.mapIndexed { index, letter ->
                        if (viewModel.placedCards[index]?.letter == letter) null else index
                    }
                    // Takes the first position that is wrong. For example, with answer C,A,T and
                    // placed cards C, empty, T, the mapping gives null,1,null, so position 1 gets
                    // the hint.
                    val position = wrongPositions.filterNotNull().firstOrNull()
                    if (position != null) {
                        val letter = answer[position]
                        // Cards with the missing letter that are not already on a correct position
                        val candidates = viewModel.cards
                            .filter { it.letter == letter }
                            .filter { card ->
                                val placedAt = viewModel.placedCards.indexOf(card)
                                // indexOf gives -1 for a card not on the board, so that card
                                // qualifies. A placed card qualifies only if its slot expects
                                // another letter. For example, an A sitting where T belongs may be
                                // moved to the hinted slot.
                                placedAt < 0 || answer[placedAt] != card.letter
                            }
                        val card = pickFirst(candidates)
                        viewModel.hintEvent.k(Pair(card, position))
                    }
                }
            }
            11 -> { val a = target as AvoidanceActivity; com.bumptech.glide.d_2.O(a.viewModel) }
            12 -> {
                val a = target as CalculationActivity
                val viewModel = a.viewModel
                // The button's label is compared as a string with question.answer, so both must be
                // written the same way for a right answer to match.
                val answer = (view as Button).text.toString()
                if (viewModel.isAnswerable) {
                    val question = viewModel.currentQuestion
                    if (question != null) {
                        if (question.answer == answer) {
                            // Taps are ignored unless the view model is answerable and has a
                            // current question.
                            CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, CorrectAnswerTask(viewModel, null), 3)
                        } else {
                            CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, WrongAnswerTask(viewModel, null), 3)
                        }
                    }
                }
            }
            13 -> { val v = target as MirrorEdgeView; v.onClick(v.edge) }
            14 -> {
                val a = target as MoneyActivity
                val viewModel = a.viewModel
                val cashOnTray = a.cashOnTray
                if (viewModel.isAnswerable) {
                    val question = viewModel.currentQuestion
                    if (question != null) {
                        var total = 0
                        // Empty tray slots are skipped. For example, a tray holding 100, 50 and 10
                        // with two empty slots sums to 160 and counts as correct only if the price
                        // is 160.
                        for (cash in cashOnTray.filterNotNull()) {
                            total += cash.denomination.amount
                        }
                        if (total == question.price) {
                            CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, CorrectPaymentTask(viewModel, null), 3)
                        } else {
                            CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, WrongPaymentTask(viewModel, null), 3)
                        }
                    }
                }
            }
            15 -> { val a = target as PianoActivity; com.bumptech.glide.d_2.O(a.viewModel) }
            16 -> {
                val a = target as PianoMusicsActivity
                val viewModel = a.viewModel
                // The count is raised before the check, so the 30th tap and every tap after it
                // launches the fetch again.
                if (++viewModel.tapCount >= 30) {
                    CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, MusicFetcher(viewModel, null), 3)
                }
            }
            17 -> {
                val a = target as RouteActivity
                val viewModel = a.viewModel
                // The hint is allowed only while playing and while hints are available. The flag
                // is cleared at once, so a second tap does nothing until something sets it again.
                if (viewModel.isPlaying && viewModel.isHintAvailable) {
                    val stage = viewModel.currentStage
                    if (stage != null) {
                        viewModel.isHintAvailable = false
                        val answer = stage.route
                        // If the hint already shows the whole answer, a drawing that matches it
                        // completes the route. Any other drawing is wiped and the full route is
                        // replayed. Neither case counts as a new hint.
                        val isHintComplete = viewModel.hintRoute == answer
                        val drawnPoints = viewModel.drawnPoints
                        if (isHintComplete) {
                            if (drawnPoints == answer) {
                                viewModel.routeCompletedEvent.k(Unit)
                            } else {
                                val current = viewModel.currentStage
                                if (current != null) {
                                    drawnPoints.clear()
                                    viewModel.clearEvent.k(Unit)
                                    viewModel.routeEvent.k(current.route)
                                }
                            }
                            viewModel.updateHintState()
                        } else {
                            viewModel.hintCount++
                            viewModel.totalHintCount++
                            if (drawnPoints.isEmpty() && viewModel.hintRoute.isNotEmpty()) {
                                // Extend the shown hint by the next point of the answer
                                val next = answer[viewModel.hintRoute.size]
                                // For example, answer A,B,C,D with hint A,B on an empty board
                                // becomes hint A,B,C.
                                val hint = viewModel.hintRoute + listOf(next)
                                viewModel.hintRoute = hint
                                viewModel.showHint(hint)
                                viewModel.updateHintState()
                            } else {
                                // Otherwise the hint builds on the route confirmed so far rather
                                // than on the earlier hint.
                                val confirmed = viewModel.confirmedRoute()
                                if (confirmed == answer) {
                                    val current = viewModel.currentStage
                                    if (current != null) {
                                        drawnPoints.clear()
                                        viewModel.clearEvent.k(Unit)
                                        viewModel.routeEvent.k(current.route)
                                    }
                                    // Once the confirmed route equals the answer, the drawing is
                                    // reset and the route replayed. A copy of the answer is then
                                    // stored as the hint, which makes the next tap take the
                                    // complete-hint path.
                                    viewModel.hintRoute = answer.map { it }
                                    viewModel.updateHintState()
                                } else {
                                    val next = answer[confirmed.size]
                                    // For example, confirmed A with answer A,B,C,D gives hint A,B.
                                    val hint = confirmed + listOf(next)
                                    viewModel.hintRoute = hint
                                    viewModel.showHint(hint)
                                    viewModel.updateHintState()
                                }
                            }
                        }
                    }
                }
            }
            18 -> {
                val a = target as WelreBexActivity
                val viewModel = a.viewModel
                // The hint reveal launches on every tap, with no answerable or availability check
                // made here.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, HintRevealContinuation(viewModel, null), 3)
            }
            19 -> { val a = target as LicenseActivity; a.finish() }
            20 -> { val d = target as ReportDialog; d.dialog?.dismiss() }
            21 -> { val a = target as ReportListActivity; a.finish() }
            22 -> { val f = target as UnlockDialogFragment; f.dialog?.dismiss() }
            // The button sound is played before finish, while the activity is still open.
            23 -> { val a = target as ResultWordActivity; a.soundPlayer.value.playButton(); a.finish() }
            24 -> { val a = target as SettingActivity; a.finish() }
            25 -> { val a = target as SettingObviViaActivity; a.finish() }
            else -> { val d = target as ConfirmDialog; d.dismiss() }
        }
    }
}
