/*
 * Drives the piano game screen through one callback whose behaviour is fixed by the index given at
 * construction. Each branch casts the argument to the type it expects and then updates the
 * activity's views, coroutines and shared fields. Branch 6 lays out the keyboard and staff and
 * stores the octave, oval height, score y translation and start-line x. Branch 7 places nothing
 * until that oval height exists, and then fills noteLayouts and beginningOvalsJobs by note id.
 * Branches 8, 9 and 10 remove, cancel or relaunch those entries. Branch 11 adds guide views and
 * jobs, which the fallback branch removes and cancels.
 */
package app.piano2

import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginStart
import androidx.lifecycle.lifecycleScope
import app.grade.Grade
import app.history.enums2.PianoNote
import app.history.enums2.Pitch
import app.history.enums2.PitchLetter
import app.piano3.CorrectKeyGuideView
import app.piano3.HitCircleView
import app.piano3.NoteLayout
import app.util.pxToDp
import app.util.toTimeText
import app.util.ViewUtils
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance handles one event kind, chosen by index. The argument must have the type that
 * index's branch casts to, or the cast throws ClassCastException.
 */
class PianoActivityHandler(val activity: PianoActivity, val index: Int) : Lambda<Any>(1), (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (index) {
      0 -> {
        activity.setupBeginningNotes(p1 as List<PianoNote>)
      }
      1 -> {
        activity.setupBeginningNotes(p1 as List<PianoNote>)
      }
      2 -> {
        // Plays the cheer sound once at full volume, 1f. The argument is ignored.
        activity.soundPlayer().playOnce(R.raw.cheer1, 1f)
      }
      3 -> {
        for (note in p1 as List<PianoNote>) {
          val pitch = note.pitch
          // A keyType of 1 is looked up among the white keys and any other value among the black
          // keys. If a pitch has no key view on this keyboard, resumeMoleGame is called with 0L
          // and no animation runs.
          if (pitch.keyType == 1) {
            val whiteKey = activity.getWhiteKeys().find { it.pitch == pitch }
            if (whiteKey != null) {
              // Launched in lifecycleScope, so the animation is cancelled with the activity's
              // lifecycle.
              activity.lifecycleScope.launch { keyPressFlash(whiteKey, note) }
            } else {
              activity.game().resumeMoleGame(pitch, 0L)
            }
          } else {
            val blackKey = activity.blackKeys.find { it.pitch == pitch }
            if (blackKey != null) {
              activity.lifecycleScope.launch { keyRecordUpdate(blackKey, note) }
            } else {
              activity.game().resumeMoleGame(pitch, 0L)
            }
          }
        }
      }
      4 -> {
        val millis = p1 as Long
        // Only the text changes here. toTimeText decides the format of the milliseconds.
        activity.binding.timerForegroundText.text = millis.toTimeText()
      }
      5 -> {
        val correctCount = p1 as Int

        activity.binding.correctCountText.text = correctCount.toString()
      }
      6 -> {
        val data = p1 as ScoreInformation

        val whitePitches = data.whiteKeyPitches

        // Stored for branch 10, which measures how far each note layout still has to travel from
        // this line.
        activity.startLineCenterXFromViewStart =
          activity.resources.getDimensionPixelSize(R.dimen.piano_start_line_center_margin_start)

        // Store common data
        activity.octave = data.octaveChange

        // w is one eighth of the screen width, the width of one of the eight white keys. On a 1080
        // px screen w is 135, so each white key is 540 px high.
        val w = ViewUtils.screenWidth(activity) / 8

        // set white keys height
        val whiteKeyHeight = w * 4
        activity.getWhiteKeys().forEach {
          val params = it.layoutParams as ConstraintLayout.LayoutParams
          params.height = whiteKeyHeight
          it.layoutParams = params
        }

        // set pitch text size
        val textSize = activity.pxToDp(w * 0.45f)
        val binding = activity.binding
        // whitePitches must hold at least eight entries, or indexing throws
        // IndexOutOfBoundsException.
        listOf(
          binding.whiteKeyText1,
          binding.whiteKeyText2,
          binding.whiteKeyText3,
          binding.whiteKeyText4,
          binding.whiteKeyText5,
          binding.whiteKeyText6,
          binding.whiteKeyText7,
          binding.whiteKeyText8
        ).forEachIndexed { i, it ->
          it.text = activity.getString(whitePitches[i].stringResId)
          it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }

        // set black keys height
        val blackKeyWidth = ViewUtils.screenWidth(activity) / 10
        // On a 1080 px screen, s is 108 and h is 324. The black key space below is then 151 px
        // high, because 108 × 1.4 = 151.2 is truncated.
        val blackKeyHeight = blackKeyWidth * 3
        run {
          val params = binding.blackKeySpace.layoutParams
          params.height = (blackKeyWidth * 1.4f).toInt()
          binding.blackKeySpace.layoutParams = params
        }

        // place black keys
        val firstWhitePitch = whitePitches[0]
        // f is true only when blackKeyAccidental is 3, and it is passed unchanged to every
        // createAndAddKey call.
        val f = data.blackKeyAccidental == 3
        val s = blackKeyWidth
        val h = blackKeyHeight
        val octave = firstWhitePitch.octave
        // The black key layout depends on the letter of the leftmost white key. Each x is a
        // white-key boundary (a multiple of w) minus part of s, using integer division. For letter
        // C with w = 135 and s = 108, the first key sits at 135 − 64 = 71. The extra false
        // argument goes to keys whose x is negative or at w·8, at the keyboard's edges.
        when (firstWhitePitch.letter) {
          PitchLetter.A -> {
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, -s * 5 / 10, s, h, false)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 3 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 4 - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave + 1, 2), f, w * 6 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave + 1, 2), f, w * 7 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave + 1, 2), f, w * 8 - s * 5 / 10, s, h, false)
          }

          PitchLetter.B -> {
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, -s * 5 / 10, s, h, false)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 2 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 3 - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave + 1, 2), f, w * 5 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave + 1, 2), f, w * 6 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave + 1, 2), f, w * 7 - s * 5 / 10, s, h)
          }

          PitchLetter.C -> {
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave, 2), f, w - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave, 2), f, w * 2 - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave, 2), f, w * 4 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, w * 5 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w * 6 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 8 - s * 6 / 10, s, h, false)
          }

          PitchLetter.D -> {
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave, 2), f, -s * 6 / 10, s, h, false)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave, 2), f, w - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave, 2), f, w * 3 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, w * 4 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w * 5 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 7 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 8 - s * 4 / 10, s, h, false)
          }

          PitchLetter.E -> {
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave, 2), f, -s * 4 / 10, s, h, false)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave, 2), f, w * 2 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, w * 3 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w * 4 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 6 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 7 - s * 4 / 10, s, h)
          }

          PitchLetter.F -> {
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave, 2), f, w - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, w * 2 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w * 3 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 5 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 6 - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave + 1, 2), f, w * 8 - s * 5 / 10, s, h, false)
          }

          PitchLetter.G -> {
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave, 2), f, -s * 5 / 10, s, h, false)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave, 2), f, w - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.A, octave, 2), f, w * 2 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.C, octave + 1, 2), f, w * 4 - s * 6 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.D, octave + 1, 2), f, w * 5 - s * 4 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.F, octave + 1, 2), f, w * 7 - s * 5 / 10, s, h)
            activity.createAndAddKey(resolveNote(PitchLetter.G, octave + 1, 2), f, w * 8 - s * 5 / 10, s, h, false)
          }
        }

        // set white key pitches
        activity.getWhiteKeys().forEachIndexed { i, key ->
          key.pitch = whitePitches[i]
        }

        // set white key space
        run {
          val params = binding.wKeySpace.layoutParams
          params.height = (w * 0.8f).toInt()
          binding.wKeySpace.layoutParams = params
        }

        // Runs on Dispatchers.IO, so setPianoSound does not block the main thread during setup.
        activity.lifecycleScope.launch(Dispatchers.IO) {
          activity.setPianoSound(whitePitches, data.blackKeyAccidental)
        }

        // Figure out oval height and the score's y translation
        val fullWidth = activity.binding.rootLayout.width
        val fullHeight = activity.binding.rootLayout.height
        val headerHeight =
          activity.resources.getDimensionPixelSize(R.dimen.game_header_height)
        val upperLineHeight =
          activity.resources.getDimensionPixelSize(R.dimen.piano_keyboard_upper_line_height)
        val keyWidth = fullWidth / 8
        // Subtracts from the root height the header, the black key space, the upper line, the
        // white keys and the white key space, then divides by 6.8. With 1080×1920, a 150 px header
        // and a 10 px line, this gives (1920 − 150 − 151 − 10 − 540 − 108) / 6.8 = 141.
        val ovalHeight = ((fullHeight
          - headerHeight
          - (fullWidth / 10 * 1.4f).toInt()
          - upperLineHeight
          - keyWidth * 4
          - (keyWidth * 0.8f).toInt()) / 6.8f).toInt()
        activity.ovalHeightPixels = ovalHeight

        val f4Pitch = resolveNote(PitchLetter.F, data.octaveChange + 4, 1)
        val c4Pitch = resolveNote(PitchLetter.C, data.octaveChange + 3, 1)

        // If the highest main-part pitch is above f4Pitch, the staff moves down by 0.9 oval.
        // Otherwise, if the lowest is below c4Pitch, it moves up by 0.9 oval. The first case wins
        // when both hold.
        val ovalsTranslationY =
          when {
            data.mainPartHighestPitch > f4Pitch -> (ovalHeight * 0.9f).toInt()
            data.mainPartLowestPitch < c4Pitch -> ((-ovalHeight) * 0.9f).toInt()
            else -> 0
          }
        activity.additionalScoreYTranslation = ovalsTranslationY

        // Five views are stacked one oval height apart. With ovalHeight 141 and a translation of
        // 126, their top margins are 267, 408, 549, 690 and 831.
        listOf(
          binding.c4Ovals, binding.dsGreen, binding.eYellow,
          binding.ds5, binding.d5
        ).forEachIndexed { i, view ->
          run {
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.topMargin =
              (i + 1) * ovalHeight + ovalsTranslationY
            view.layoutParams = params
          }
        }
      }
      7 -> {
        val ovalHeight = activity.ovalHeightPixels
        // Until branch 6 has stored an oval height, the notes are dropped without creating
        // layouts.
        if (ovalHeight != null) {
          for (note in p1 as List<PianoNote>) {
            val pitch = note.pitch
            // Notes at or above B of octave + 3 are drawn flipped, and the same test selects the
            // smaller flipShift below.
            val flipped = pitch >= resolveNote(PitchLetter.B, activity.octave + 3, 1)
            val width = activity.binding.scoreLayout.width
            val currentOvalHeight = activity.ovalHeightPixels
            val y = if (currentOvalHeight != null) {
              // staff position of each pitch, in oval heights
              val offset = when (pitch.ordinal) {
                0, 1 -> 13.0
                2, 3, 4 -> 12.5
                5, 6 -> 12.0
                7, 8 -> 11.5
                9, 10, 11 -> 11.0
                12, 13, 14 -> 10.5
                15, 16 -> 10.0
                17, 18 -> 9.5
                19, 20, 21 -> 9.0
                22, 23 -> 8.5
                24, 25 -> 8.0
                26, 27, 28 -> 7.5
                29, 30, 31 -> 7.0
                32, 33 -> 6.5
                34, 35 -> 6.0
                36, 37, 38 -> 5.5
                39, 40 -> 5.0
                41, 42 -> 4.5
                43, 44, 45 -> 4.0
                46, 47, 48 -> 3.5
                49, 50 -> 3.0
                51, 52 -> 2.5
                53, 54, 55 -> 2.0
                56, 57 -> 1.5
                58, 59 -> 1.0
                60, 61, 62 -> 0.5
                63, 64, 65 -> 0.0
                66, 67 -> -0.5
                68, 69 -> -1.0
                70, 71 -> -1.5
                else -> throw NoWhenBranchMatchedException()
              }
              val octave = activity.octave
              // Seven letters per octave at 0.5 each give 3.5 steps, so each unit of octave moves
              // the whole staff by one octave. With oval 100, octave 0 and ordinal 40 unflipped, y
              // = 500 − 190 = 310 plus the translation.
              val steps = octave * 3.5 + offset
              val flipShift = if (pitch >= resolveNote(PitchLetter.B, octave + 3, 1)) {
                currentOvalHeight / 2
              } else {
                currentOvalHeight * 19 / 10
              }
              (activity.additionalScoreYTranslation ?: 0) + (currentOvalHeight * steps).toInt() - flipShift
            } else {
              0
            }
            val noteLayout = NoteLayout(activity, note, width, y, ovalHeight, flipped)
            // Keyed by note id so that branches 8 and 10 can find this layout and its slide-in
            // job.
            activity.noteLayouts[note.id] = noteLayout
            activity.binding.scoreLayout.addView(noteLayout)
            activity.beginningOvalsJobs[note.id] =
              activity.lifecycleScope.launch { slideInKeyJob(noteLayout, activity, note) }
          }
        }
      }
      8 -> {
        val ovalAndGrade = p1 as Pair<*, *>
        val removedNote = ovalAndGrade.first as PianoNote
        // A missing entry, such as a note already removed, leaves this branch with nothing to do.
        val layout = activity.noteLayouts[removedNote.id]
        if (layout != null) {
          val newHitGrade = ovalAndGrade.second as Grade
          val h = layout.ovalHeight

          val hitView = HitCircleView(
            activity,
            newHitGrade,
            layout.ovalHeight.toFloat()
          )

          // The hit circle is a square of side 2h centred on the oval. An unflipped oval lies 1.4h
          // below the layout's top. With h = 100 and the layout at (500, 300) unflipped, the
          // centre is (550, 490) and the frame starts at (450, 390).
          val hitRadius = h / 2
          val hitCircleRadius = h * 2
          val hCenterX = layout.x.toInt() + hitRadius
          val hCenterY = if (layout.flipped) {
            layout.y.toInt() + hitRadius
          } else {
            layout.y.toInt() + (h * 7 / 5) + hitRadius
          }
          ViewUtils.setFrame(
            hitView,
            hCenterX - hitCircleRadius / 2,
            hCenterY - hitCircleRadius / 2,
            hitCircleRadius,
            hitCircleRadius
          )

          activity.binding.scoreLayout.addView(hitView)
          activity.lifecycleScope.launch { fadeOutAndRemove(hitView, activity) }

          val shakeImageView = ImageView(activity)
          // Grade ordinals 3 and 4 share one image. Any other ordinal above 3 throws.
          val shakeSource = when (newHitGrade.ordinal) {
            0 -> R.drawable.piano_hit_a
            1 -> R.drawable.piano_hit_b
            2 -> R.drawable.piano_hit_c
            3, 4 -> R.drawable.piano_hit_d
            else -> throw NoWhenBranchMatchedException()
          }
          shakeImageView.setImageResource(shakeSource)

          val shakeWidth = h * 65 / 100
          // x is anchored to the start-line margin, not to the layout's x. With h = 100: width 65,
          // x = 54 − 32 + margin, and y is the oval top minus 48.
          val shakeX =
            h * 108 / 100 / 2 - shakeWidth / 2 + activity.resources.getDimensionPixelSize(R.dimen.piano_start_line_margin_start)

          val shakeBaseY = if (layout.flipped) {
            layout.y.toInt()
          } else {
            h * 7 / 5 + layout.y.toInt()
          }
          val shakeY = shakeBaseY - shakeWidth * 3 / 4

          ViewUtils.setFrame(
            shakeImageView,
            shakeX,
            shakeY,
            shakeWidth,
            shakeWidth
          )
          activity.binding.scoreLayout.addView(shakeImageView)
          activity.lifecycleScope.launch {
            shakeImageSequence(shakeWidth, shakeY, shakeImageView, shakeX, activity)
          }

          // Dropped from the map before the 200 ms fade, so branch 10 no longer relaunches it. The
          // view leaves scoreLayout only when the fade ends.
          activity.noteLayouts.remove(removedNote.id)
          layout.mainOval.applyHitType(newHitGrade)
          layout.chordOval?.applyHitType(newHitGrade)
          ViewUtils.fadeOut(layout, 200L, endAction = {
            activity.binding.scoreLayout.removeView(layout)
          })
        }
      }
      9 -> {
        // Cancels every pending slide-in job and empties the map, so the next branch 10 starts
        // from no jobs.
        for (job in activity.beginningOvalsJobs.values) {
          job.cancel()
        }
        activity.beginningOvalsJobs.clear()
      }
      10 -> {
        // One full travel distance maps to 1000 ms. With a 1080 px screen and the start line at
        // 100, a layout at marginStart 590 gets 490 × 1000 / 980 = 500 ms. Any existing job under
        // the same id is overwritten without being cancelled here.
        val travelDistance = ViewUtils.screenWidth(activity) - activity.startLineCenterXFromViewStart
        for (noteLayout in activity.noteLayouts.values) {
          val duration =
            (noteLayout.marginStart - activity.startLineCenterXFromViewStart) * 1000L / travelDistance
          activity.beginningOvalsJobs[noteLayout.note.id] =
            activity.lifecycleScope.launch { slideInKeyWithDelay(noteLayout, activity, duration) }
        }
      }
      11 -> {
        val pitches = p1 as List<Pitch>
        // Guides are 1.1 key widths square. With keyWidth 135 the guide is 148.5 and halfGuide is
        // 74.25. White index 2 then gives x = 270 − 6.75, truncated to 263.
        val keyWidth = (activity.binding.rootLayout.width / 8).toFloat()
        val guideSize = 1.1f * keyWidth
        val whiteGuideY = (activity.binding.keyboardLayout.height - 1.2f * guideSize).toInt()
        val blackGuideY = (activity.binding.keyboardLayout.height * 0.3f).toInt()
        val halfGuide = guideSize / 2
        val whiteGuideOffset = keyWidth / 2 - halfGuide
        for (pitch in pitches) {
          val whiteIndex = activity.getWhiteKeys().indexOfFirst { it.pitch == pitch }
          val blackKey = activity.blackKeys.find { it.pitch == pitch }
          // A pitch matching no key gets a guide at (0, 0).
          val (x, y) = if (whiteIndex >= 0) {
            Pair((whiteIndex * keyWidth + whiteGuideOffset).toInt(), whiteGuideY)
          } else if (blackKey != null) {
            Pair((blackKey.width / 2 + blackKey.marginStart - halfGuide).toInt(), blackGuideY)
          } else {
            Pair(0, 0)
          }
          val guideView = CorrectKeyGuideView(activity, x, y, guideSize)
          // Elevation 10 keeps the guide drawn above the key views in keyboardLayout.
          guideView.elevation = 10f
          // The guide's job and its view are tracked in separate lists, which the fallback branch
          // empties together.
          activity.waitingNoteGuides.add(activity.lifecycleScope.launch { resumeGameJob(guideView) })
          activity.binding.keyboardLayout.addView(guideView)
          activity.guideViews.add(guideView)
        }
      }
      else -> {
        // Any index outside 0–11 acts as the clear step. It removes every guide view, then cancels
        // and forgets every guide job.
        activity.guideViews.forEach {
          activity.binding.keyboardLayout.removeView(it)
        }
        activity.guideViews.clear()

        activity.waitingNoteGuides.forEach {
          it.cancel()
        }
        activity.waitingNoteGuides.clear()
      }
    }
    // Every branch returns Unit, so callers receive nothing useful.
    return Unit
  }
}
