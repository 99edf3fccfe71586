package app.resultgraph

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import info.velreto.braintraining.R

/** The result graph's views that its daily-game status drives (activity_result_graph). */
class ResultGraphBinding(val root: View) {
    val obviViaStatus = ObviViaStatus(root.findViewById(R.id.obviViaStatus))

    /** The day's three games: each one's name and its stamp once done. */
    class ObviViaStatus(val root: ConstraintLayout) {
        val game1Name: TextView = root.findViewById(R.id.game1Name)
        val game2Name: TextView = root.findViewById(R.id.game2Name)
        val game3Name: TextView = root.findViewById(R.id.game3Name)
        val game1Stamp: ImageView = root.findViewById(R.id.game1Stamp)
        val game2Stamp: ImageView = root.findViewById(R.id.game2Stamp)
        val game3Stamp: ImageView = root.findViewById(R.id.game3Stamp)
    }
}
