package app.device

import android.view.View

/** True on a tablet-sized screen (smallest width 600dp or more). */
fun View.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
