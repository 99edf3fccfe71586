package app.sybefen

import android.view.View
import android.widget.TextView
import info.velreto.braintraining.R

/** The views of the daily training's result (activity_obvivia_result) that its animations drive. */
class ObviViaResultBinding(val root: View) {
    val levelLabel: TextView = root.findViewById(R.id.levelLabel)
    val level: TextView = root.findViewById(R.id.resultLevel)
    val levelPostfix: TextView = root.findViewById(R.id.levelPostfix)
}
