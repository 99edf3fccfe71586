package util

import android.content.Context
import com.bumptech.glide.DimensionUtils

/** [dp] density-independent pixels in this context's screen pixels. */
fun Context.px(dp: Int): Int = DimensionUtils.dpToPx(this, dp)
