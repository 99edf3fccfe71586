package app.piano3

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.grade.Grade
import app.history.enums2.Accidental
import app.history.enums2.PianoNote
import app.history.enums2.PianoNoteType
import app.history.enums2.PitchLetter
import com.bumptech.glide.DimensionUtils
import androidx.core.content.ContextCompat
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.StrokedTextView
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kd.n_2
import app.util.ViewUtils
/**
 * Every size and margin below is an integer fraction of height, so results are truncated: with
 * height 33, 33 * 18 / 10 gives 59, not 59.4.
 */
internal class PianoNoteView(
    activity: PianoActivity,
    val note: PianoNote,
    x: Int,
    height: Int,
    inverted: Boolean
) : FrameLayout(activity) {

    private val oval
        get() = findViewById<View>(R.id.ovalWrapper)!!

    private val noteImageView
        get() = findViewById<ImageView>(R.id.noteImage)!!

    private val dotView
        get() = findViewById<View>(R.id.dot)

    private val sharpImageView
        get() = findViewById<ImageView>(R.id.sharp)

    private val flatImageView
        get() = findViewById<ImageView>(R.id.flat)

    private val strokedTextView
        get() = findViewById<StrokedTextView>(R.id.strokedText)!!

    private val strokedTextFView
        get() = findViewById<StrokedTextView>(R.id.strokedTextF)

    private val strokedTextAView
        get() = findViewById<StrokedTextView>(R.id.strokedTextA)

    private val textView
        get() = findViewById<TextView>(com.vungle.ads.R.id.text)

    private val textFView
        get() = findViewById<TextView>(R.id.textF)

    private val textAView
        get() = findViewById<TextView>(R.id.textA)

    init {
        inflate(activity, R.layout.piano_note, this)

        // Image
        val x0 = height * 18 / 10
        val x1 = height * 12 / 5
        ViewUtils.setFrame(this, x, 0, x0, x1)

        noteImageView.setImageResource(
            when (note.type) {
                PianoNoteType.W ->
                    if (inverted) R.drawable.piano_note_whole_rotated
                    else R.drawable.piano_note_whole
                PianoNoteType.H_1, PianoNoteType.H_2 ->
                    if (inverted) R.drawable.piano_note_half_rotated
                    else R.drawable.piano_note_half
                PianoNoteType.Q_1, PianoNoteType.Q_2 ->
                    if (inverted) R.drawable.piano_note_quarter_rotated
                    else R.drawable.piano_note_quarter
                PianoNoteType.E_1, PianoNoteType.E_2 ->
                    if (inverted) R.drawable.piano_note_eighth_rotated
                    else R.drawable.piano_note_eighth
                PianoNoteType.X_1, PianoNoteType.X_2 ->
                    if (inverted) R.drawable.piano_note_sixteenth_rotated
                    else R.drawable.piano_note_sixteenth
                PianoNoteType.T ->
                    if (inverted) R.drawable.piano_note_thirty_second_rotated
                    else R.drawable.piano_note_thirty_second
                // Tx3 reuses the thirty-second drawables.
                PianoNoteType.Tx3 ->
                    if (inverted) R.drawable.piano_note_thirty_second_rotated
                    else R.drawable.piano_note_thirty_second
            }
        )
        // The params are changed in place and then reassigned, so the image view is laid out again
        // at the new size.
        noteImageView.layoutParams.apply {
            width = x0
            this.height = x1
        }.let {
            noteImageView.layoutParams = it
        }

        // Oval
        oval.layoutParams.let {
            (it as LayoutParams).apply {
                // Upright, the oval sits below the stem at 1.4 × height; inverted, it sits at the
                // top. Height 50 gives topMargin 70 and width 54.
                topMargin = if(inverted) 0 else height * 7 / 5
                width = height * 27 / 25
                this.height = height
            }
        }.let { oval.layoutParams = it }

        // Sharp
        sharpImageView.layoutParams = sharpImageView.layoutParams.let {
            (it as LayoutParams).apply {
                // Inverted notes move the accidental to 0.92 × height from the start. Height 50
                // gives marginStart 46, topMargin 28, width 14, height 47.
                marginStart = if(inverted) height * 46 / 50 else 0
                topMargin = height * 28 / 50
                width = height * 14 / 50
                this.height = height * 47 / 50
            }
        }.let {
            // Only FS shows the sharp; any other accidental hides it.
            sharpImageView.visibility =
                if (note.pitch.accidental == Accidental.FS) View.VISIBLE else View.GONE
            it
        }

        // Flat
        flatImageView.layoutParams = flatImageView.layoutParams.let {
            (it as LayoutParams).apply {
                marginStart = if(inverted) height * 46 / 50 else 0
                topMargin = height * 28 / 50
                width = height * 14 / 50
                this.height = height * 47 / 50
            }
        }.let {
            // Only BB shows the flat, so at most one accidental image is visible.
            flatImageView.visibility =
                if (note.pitch.accidental == Accidental.BB) View.VISIBLE else View.GONE
            it
        }

        // Note dot
        dotView.layoutParams = dotView.layoutParams.let {
            (it as LayoutParams).apply {
                marginStart = height * 29 / 25
                topMargin = if(inverted) height * 14 / 50 else height * 49 / 25
                width = height / 5
                // width was set just above to height / 5, so the dot is square; height 50 gives 10
                // by 10.
                this.height = width
            }
        }.let {
            // Only H_1, Q_1, E_1 and X_1 show the dot; W, T, Tx3 and the _2 types hide it.
            dotView.visibility =
                if (note.type in arrayOf(
                        PianoNoteType.H_1, PianoNoteType.Q_1,
                        PianoNoteType.E_1, PianoNoteType.X_1
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            it
        }

        // Text color
        val textColorPiano = when (note.type) {
            PianoNoteType.W, PianoNoteType.H_1, PianoNoteType.H_2
                -> R.color.piano_note_text_black
            PianoNoteType.Q_1, PianoNoteType.Q_2,
                PianoNoteType.E_1, PianoNoteType.E_2,
                PianoNoteType.X_1, PianoNoteType.X_2,
                PianoNoteType.T, PianoNoteType.Tx3
                -> R.color.piano_note_text_white
        }
        val textColor = ContextCompat.getColor(activity, textColorPiano)
        val strokeColorPiano = when (note.type) {
            PianoNoteType.W, PianoNoteType.H_1, PianoNoteType.H_2
                -> R.color.piano_note_text_black_stroke
            PianoNoteType.Q_1, PianoNoteType.Q_2,
                PianoNoteType.E_1, PianoNoteType.E_2,
                PianoNoteType.X_1, PianoNoteType.X_2,
                PianoNoteType.T, PianoNoteType.Tx3
                -> R.color.piano_note_text_white_stroke
        }
        val strokeColor = ContextCompat.getColor(activity, strokeColorPiano)

        // Text
        if (note.isHighOctave) {
            // F is drawn with two views, F and A, at 0.52 × and 0.40 × height, instead of one text
            // view.
            if (note.pitch.letter == PitchLetter.F) {
                strokedTextFView.visibility = View.VISIBLE
                strokedTextFView.setTextColor(textColor)
                strokedTextFView.setStrokeColor(strokeColor)
                strokedTextFView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DimensionUtils.pxToDp(activity, (height * 26 / 50).toFloat())
                )

                strokedTextAView.visibility = View.VISIBLE
                strokedTextAView.setTextColor(textColor)
                strokedTextAView.setStrokeColor(strokeColor)
                strokedTextAView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DimensionUtils.pxToDp(activity, (height * 20 / 50).toFloat())
                )

                // These casts throw ClassCastException unless the text views sit in a
                // ConstraintLayout.
                textFView.layoutParams = (textFView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = height / 5
                    topMargin = (height * 4 / 50)
                }

                textAView.layoutParams = (textAView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = height * 14 / 50
                    topMargin = (height * 14 / 50)
                }

            } else {
                strokedTextView.setText(note.pitch.textResId.let {
                    n_2.t1(be.l_2.E0(activity.getString(it), arrayOf("\n")))
                })
                strokedTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DimensionUtils.pxToDp(activity, (height * 28 / 50).toFloat())
                )
                strokedTextView.visibility = View.VISIBLE

                strokedTextView.setTextColor(textColor)
                strokedTextView.setStrokeColor(strokeColor)
            }

        } else if (note.pitch.letter == PitchLetter.F) {
            textFView.visibility = View.VISIBLE
            textFView.setTextColor(textColor)
            textFView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                DimensionUtils.pxToDp(activity, (height * 26 / 50).toFloat())
            )

            textFView.layoutParams = (textFView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = height / 5
                topMargin = height * 4 / 50
            }

            textAView.layoutParams = (textAView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = height * 14 / 50
                topMargin = height * 14 / 50
            }

            textAView.visibility = View.VISIBLE
            textAView.setTextColor(textColor)
            textAView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                DimensionUtils.pxToDp(activity, (height * 20 / 50).toFloat())
            )
        } else {
            textView.setText(note.pitch.textResId.let {
                n_2.t1(be.l_2.E0(activity.getString(it), arrayOf("\n")))
            })
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                DimensionUtils.pxToDp(activity, (height * 28 / 50).toFloat())
            )
            textView.visibility = View.VISIBLE

            textView.setTextColor(textColor)
        }
    }

    /**
     * Recolours exactly the views init made visible, using the same isHighOctave and F branching;
     * both must change together.
     */
    fun applyHitType(type: Grade) {
        val color = ContextCompat.getColor(context, when (type) {
            Grade.A -> R.color.piano_hit_a
            Grade.B -> R.color.piano_hit_b
            Grade.C -> R.color.piano_hit_c
            Grade.D -> R.color.piano_hit_d
            Grade.F -> R.color.piano_hit_f
        })
        if (note.isHighOctave) {
            if (note.pitch.letter == PitchLetter.F) {
                strokedTextFView.setTextColor(color)
                strokedTextAView.setTextColor(color)
            } else {
                strokedTextView.setTextColor(color)
            }
        } else {
            if (note.pitch.letter == PitchLetter.F) {
                textFView.setTextColor(color)
                textAView.setTextColor(color)
            } else {
                textView.setTextColor(color)
            }
        }
    }
}
