/*
 * Shows one tutorial page: a message and an image, both taken as resource ids from the fragment
 * arguments, with optional horizontal margins on the image.
 */
package app.tutorial5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import info.velreto.braintraining.R

class TutorialImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tutorial_static_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the inflated layout stays as it is, and a missing id key reads as 0,
        // which getString cannot resolve.
        val args = arguments ?: return
        val messageId = args.getInt("message_res_id")
        val imageId = args.getInt("drawable_res_id")
        val paddingRequired = args.getBoolean("padding_required")

        view.findViewById<TextView>(R.id.text).text = getString(messageId)
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.setImageResource(imageId)

        if (paddingRequired) {
            val padding = resources.getDimensionPixelSize(R.dimen.tutorial_image_margin_horizontal)
            // The cast holds only while the image's parent is a ConstraintLayout, and setting
            // layoutParams back requests the new layout.
            val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = padding
            lp.marginEnd = padding
            imageView.layoutParams = lp
        }
    }
}
