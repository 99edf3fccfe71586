/*
 * Shows the games given as the "game_ids" argument: their icons in one, two or three slots, their
 * titles in the message, and a spinning line drawing whose top margin depends on how many games
 * there are. onAttach keeps the host context as the listener when it implements
 * GameUnlockListener. onDetach casts that listener to ObviViaResultActivity and asks its view
 * model whether a review reminder is due; resultEvent is posted only when the answer is no.
 */
package app.sybefen

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import app.constant.GameInfo
import app.matrix.SpinAnimations
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView as GameIconImageRadiusImageView
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import com.bumptech.glide.DimensionUtils

class GameUnlockDialogFragment : DialogFragment() {

    /**
     * Null unless the host context implements GameUnlockListener; while it is null, onDetach posts
     * nothing.
     */
    private var listener: GameUnlockListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is GameUnlockListener) {
            listener = context
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // Inflated with no parent, because the root view is handed to the dialog builder further
        // down.
        val inflater = this.layoutInflater
        val layoutRes =
            inflater.inflate(
                R.layout.game_unlock_dialog,
                null,
                false
            )
        // Each lookup throws NullPointerException naming the missing id's resource, so a layout
        // without any of these views fails here. Despite its name, this value is the close button.
        val background =
            layoutRes
                .findViewById<AppCompatButton>(
                    R.id.closeButton
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.closeButton)
            )

        val icon1 =
            layoutRes
                .findViewById<GameIconImageRadiusImageView>(
                    R.id.image1
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.image1)
            )

        val icon2 =
            layoutRes
                .findViewById<GameIconImageRadiusImageView>(
                    R.id.image2
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.image2)
            )

        val icon3 =
            layoutRes
                .findViewById<GameIconImageRadiusImageView>(
                    R.id.image3
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.image3)
            )


        val linework =
            layoutRes
                .findViewById<ImageView>(
                    R.id.linework
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.linework)
            )


        val message =
            layoutRes
                .findViewById<TextView>(
                    R.id.message
                ) ?: throw NullPointerException(
                "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.message)
            )

        // These two lookups only check that the views exist; the results are not kept.
        layoutRes
            .findViewById<FrameLayout>(
                R.id.scrollInner
            ) ?: throw NullPointerException(
            "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.scrollInner)
        )

        layoutRes
            .findViewById<ScrollView>(
                R.id.scrollView
            ) ?: throw NullPointerException(
            "Missing required view with ID: " + layoutRes.resources.getResourceName(R.id.scrollView)
        )


        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        val root = layoutRes as LinearLayout

        // When the argument is absent, the dialog shows the layout as inflated: no icons, message,
        // animation or close handler are set.
        val gameIds: IntArray? = this.arguments?.getIntArray(
            "game_ids"
        )

        if (gameIds != null) {
            // The count picks the slots: one game uses icon1 alone, two games use icon2 and icon3,
            // and any other count fills icon1 to icon3 in order. Each case moves the line drawing
            // up by its own dp amount.
            when (gameIds.size) {
                // one game
                1 -> {
                    val type =
                        GameInfo.findTypeByValue(
                            gameIds[0]
                        )

                    icon1.setImageResource(
                        type.iconRes
                    )

                    icon2.visibility = View.GONE
                    icon3.visibility = View.GONE

                    val layoutParams =
                        linework.layoutParams as ViewGroup.MarginLayoutParams

                    // One game pulls the drawing up by 170 dp, two games by 158 and other counts
                    // by 118, so fewer icons place it higher.
                    layoutParams.topMargin =
                        DimensionUtils.dpToPx(
                            this.requireContext(),
                            -170
                        )

                    linework.layoutParams =
                        layoutParams
                }

                // two games
                2 -> {
                    // icon1 is hidden so that the pair sits in the second and third slots.
                    icon1.visibility = View.GONE
                    icon2.visibility = View.VISIBLE
                    icon3.visibility = View.VISIBLE

                    icon2.setImageResource(
                        GameInfo
                            .findTypeByValue(
                                gameIds[0]
                            ).iconRes
                    )

                    icon3.setImageResource(
                        GameInfo
                            .findTypeByValue(
                                gameIds[1]
                            ).iconRes
                    )

                    val layoutParams =
                        linework.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.topMargin =
                        DimensionUtils.dpToPx(
                            this.requireContext(),
                            -158
                        )

                    linework.layoutParams =
                        layoutParams
                }

                // any other count: fill up to three icons
                else -> {

                    val icons:
                            Array<GameIconImageRadiusImageView> =
                        arrayOf(
                            icon1,
                            icon2,
                            icon3
                        )


                    for (i in icons.indices) {

                        // Slots past the end of the array keep their layout image. For example, an
                        // empty array sets no icon, and five ids show only the first three.
                        val id: Int =
                            gameIds.getOrNull(i)
                                ?: continue

                        val type =
                            GameInfo
                                .findTypeByValue(
                                    id
                                )

                        icons[i].setImageResource(
                            type.iconRes
                        )
                    }

                    // icon1's visibility is not touched here, so it keeps whatever the layout or a
                    // previous case set.
                    icon2.visibility = View.VISIBLE
                    icon3.visibility = View.VISIBLE

                    val layoutParams =
                        linework.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.topMargin =
                        DimensionUtils.dpToPx(
                            this.requireContext(),
                            -118
                        )

                    linework.layoutParams =
                        layoutParams
                }
            }

            // The spin starts after the margin is set, for every count, including zero.
            val animation = SpinAnimations.createSpin()

            linework.startAnimation(
                animation
            )

            // Every id's title is included, even those beyond three. The titles are joined with no
            // separator and passed as the single argument to the message string.
            message.text = this.getString(
                R.string.game_unlock_dialog_message,

                gameIds.joinTo(
                    StringBuilder(),
                    ""
                ) {
                    getString(
                        GameInfo.findTypeByValue(it).titleRes
                    )

                }.toString()
            )

            background.setOnClickListener {
                dismiss()
            }
        }



        // The inflated root is the whole content of the dialog; the builder adds no title or
        // buttons.
        val dialogBuilder = DialogBuilder(
            this.requireContext()
        )



        dialogBuilder.setView(
            root
        )

        dialogBuilder.setCancelable(false)

        val dialog =
            dialogBuilder.create()


        return dialog
    }

    override fun onDetach() {
        // Throws ClassCastException if the listener is any activity other than
        // ObviViaResultActivity.
        this.listener?.let {
            val viewModel =
                (it as ObviViaResultActivity)
                    .viewModel


            // Each call raises the stored review_reminder_count by one and returns true only when
            // it posts the reminder, so every detach advances the counter. For example, with a
            // stored count of 1 and review_reminder_show equal to 1, 1 % 3 == 1 gives true: the
            // reminder shows and no resultEvent is posted. With a stored count of 2 the call
            // returns false and resultEvent is posted.
            if (!viewModel.shouldShowReviewReminder()
                ) {
                viewModel.resultEvent.postValue(Unit)
            }
        }

        super.onDetach()
    }



    companion object {
        const val ZERO =
            0
    }
}
