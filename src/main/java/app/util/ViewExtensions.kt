package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.geometry.CGRect
import app.geometry.Point2
import app.geometry.Rect
import com.bumptech.glide.DimensionUtils
import java.util.Calendar
import java.util.Date

// Extension-call forms of the ViewUtils and DateUtils helpers, for Kotlin callers that write
// `view.fadeIn(200)` rather than `ViewUtils.fadeIn(view, 200)`.

fun View.fadeIn(duration: Long = 300L, alpha: Float = 1f, endAction: Function0<*>? = null) =
    ViewUtils.fadeIn(this, duration, alpha, endAction)

fun View.fadeOut(duration: Long = 300L, alpha: Float = 1f, endAction: Function0<*>? = null) =
    ViewUtils.fadeOut(this, duration, alpha, endAction)

// Not named setFrame: inside a View subclass that name would call View's own protected
// setFrame(left, top, right, bottom).
fun View.placeInFrame(x: Number, y: Number, width: Number, height: Number) = ViewUtils.setFrame(this, x, y, width, height)

fun View.placeInFrame(frame: Rect) = ViewUtils.setFrame(this, frame)

fun View.placeInFrame(frame: CGRect) = ViewUtils.setFrame(this, frame)

fun View.moveTo(x: Number, y: Number, duration: Long = 300L, endAction: Function0<*>? = null) =
    ViewUtils.moveTo(this, x, y, duration, endAction)

/** Suspends while the view moves to [target], starting after [delay] ms. */
suspend fun View.moveTo(target: Point2, duration: Long = 300L, delay: Long = 0L) =
    ViewUtils.animateTo(this, target, duration, delay)

fun View.setFlipped(flipped: Boolean) = ViewUtils.setFlipped(this, flipped)

fun View.shake(vertical: Boolean = false) = ViewUtils.shake(this, vertical)

fun View.removeDelayed(delay: Long = 0L) = ViewUtils.removeDelayed(this, delay)

fun Context.getDimensionPixelSize(resId: Int): Int = ViewUtils.getDimensionPixelSize(this, resId)

fun View.getDimensionPixelSize(resId: Int): Int = ViewUtils.getDimensionPixelSize(this, resId)

fun Fragment.getDimensionPixelSize(resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Context.dpToPx(dp: Int): Int = DimensionUtils.dpToPx(this, dp)

fun Context.pxToDp(px: Int): Int = DimensionUtils.pxToDp(this, px)

fun Context.startActivity(cls: Class<*>, intentSetter: Function1<Intent, *>? = null) =
    ViewUtils.startActivity(this, cls, intentSetter)

fun Context.openUrl(url: String) = ViewUtils.openUrl(this, url)

fun Activity.shareImage(uri: Uri, text: String) = ViewUtils.shareImage(this, uri, text)

fun Long.toTimeText(): String = ViewUtils.formatTime(this)

fun LiveData<*>.longValue(): Long = ViewUtils.longValue(this)

fun LiveData<*>.intValue(): Int = ViewUtils.intValue(this)

fun MutableLiveData<Long>.setAtLeast(value: Long, other: Long? = null) = ViewUtils.setAtLeast(this, value, other)

fun Collection<Number>.averageOrNull(): Double? = ViewUtils.average(this)

fun Calendar.startOfDay(date: Date): Date = DateUtils.startOfDay(this, date)

fun Calendar.isSameDay(a: Date, b: Date): Boolean = DateUtils.isSameDay(this, a, b)

fun Calendar.addDays(date: Date, days: Int): Date = DateUtils.addDays(this, date, days)

fun Calendar.subtractDays(date: Date, days: Int): Date = DateUtils.subtractDays(this, date, days)

fun Calendar.format(date: Date, pattern: String): String = DateUtils.format(this, date, pattern)
