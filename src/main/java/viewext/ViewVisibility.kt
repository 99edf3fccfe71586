package viewext

import android.view.View

/** Shows the view (SortOrderRenderer shows the card wrapper with it). */
fun View.visible() {
    visibility = View.VISIBLE
}
