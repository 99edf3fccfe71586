/*
 * Builds the music unlock dialog from an inflated layout. When a music-name argument is present,
 * it moves the line drawing up and spins it, puts the name into the message and makes the close
 * button dismiss the dialog.
 */
package app.ranking

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.matrix.SpinAnimations
import com.bumptech.glide.DimensionUtils
import info.velreto.braintraining.R
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder

class UnlockDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is UnlockListener) {
            val listener: UnlockListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogBuilder(requireContext())

        val inflater = layoutInflater

        val view = inflater.inflate(R.layout.piano_music_unlock_dialog, null).apply {
            // Without the music-name argument none of the views below are set up, so the close
            // button gets no click listener.
            arguments?.getString(KEY_MUSIC_NAME)?.let { musicName ->
                val linework = findViewById<ImageView>(R.id.linework)
                val message = findViewById<TextView>(R.id.message)
                val closeButton = findViewById<Button>(R.id.closeButton)

                // 線画を上にずらす
                val layoutParams = (linework.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // A negative top margin of 170 dp, converted to pixels, pulls the drawing
                    // upward past its normal position.
                    topMargin = DimensionUtils.dpToPx(requireContext(), -170)
                }

                // Assigning the params back makes the view lay out again with the new margin.
                linework.layoutParams = layoutParams
                linework.startAnimation(SpinAnimations.createSpin())

                message.text = getString(R.string.piano_music_unlock_dialog_message, musicName)

                closeButton.setOnClickListener {
                    dismiss()
                }
            }
        }

        builder.setView(view)

        builder.setCancelable(false)

        return builder.create()
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        private const val KEY_MUSIC_NAME = "music_name"
    }
}
