package app.viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

/** A child of [root] by id, as a generated view binding looks it up (null when missing). */
fun findChildView(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
