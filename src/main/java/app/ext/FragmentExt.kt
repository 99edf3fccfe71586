package app.ext

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

/** The fragment's dimension [id] in whole pixels. */
fun Fragment.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
