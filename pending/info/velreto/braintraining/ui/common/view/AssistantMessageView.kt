package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s0_2
import app.dialog.AssistantMessageClickListener
import app.dialog.NextListener
import app.geometry.AssistantMessage
import info.velreto.braintraining.R

/**
 * The assistant's speech balloon (top and result screens). showMessages shows the messages one
 * at a time; each tap on the balloon or its next button shows the following one, and the tap
 * after the last runs the next action of the screen (s0_2 kind 7 hands nextListener on).
 */
class AssistantMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @JvmField
    var nextListener: NextListener? = null

    private var messages: List<AssistantMessage> = emptyList()
    private var index = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_assistant_message, this, true)
        setOnClickListener(AssistantMessageClickListener(this, 0))
        findViewById<Button>(R.id.nextButton)!!.setOnClickListener(AssistantMessageClickListener(this, 1))
    }

    fun showMessages(messages: List<AssistantMessage>, listener: NextListener) {
        this.messages = messages
        this.index = 0
        this.nextListener = listener
        isClickable = true
        findViewById<Button>(R.id.nextButton)!!.isClickable = true
        findViewById<TextView>(R.id.message)!!.text = messages.firstOrNull()?.text ?: ""
        visibility = View.VISIBLE
    }

    fun handleClick() {
        index++
        if (index < messages.size) {
            findViewById<TextView>(R.id.message)!!.text = messages[index].text
            return
        }
        s0_2(this, 7).invoke()
    }
}
