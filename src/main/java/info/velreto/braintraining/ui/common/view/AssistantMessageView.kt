package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.AssistantMessageClickListener
import app.geometry.AssistantMessage
import info.velreto.braintraining.R

/**
 * The assistant's speech balloon: shows a list of messages one at a time (a result screen's balloon
 * is hidden until it has them). A tap on the view or its next button shows the next message; after
 * the last one the view stops taking taps and the finished action runs.
 */
class AssistantMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var messages: List<*> = emptyList<Any>()
    private var index = 0
    private var onFinished: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(AssistantMessageClickListener(this, 0))
        findViewById<TextView>(R.id.nextButton)!!.setOnClickListener(AssistantMessageClickListener(this, 1))
    }

    fun showMessages(messages: List<*>, onFinished: () -> Unit) {
        this.messages = messages
        this.onFinished = onFinished
        index = 0
        isClickable = true
        findViewById<TextView>(R.id.nextButton)!!.isClickable = true
        visibility = VISIBLE
        show()
    }

    fun handleClick() {
        if (index < messages.size - 1) {
            index++
            show()
            return
        }
        isClickable = false
        findViewById<TextView>(R.id.nextButton)!!.isClickable = false
        val finished = onFinished
        onFinished = null
        finished?.invoke()
    }

    private fun show() {
        val message = messages.getOrNull(index) as AssistantMessage?
        findViewById<TextView>(R.id.message)!!.text = message?.text
    }
}
