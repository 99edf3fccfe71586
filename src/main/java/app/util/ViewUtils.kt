package app.util

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.animation3.BoundsCancelHandler
import app.animation3.LayoutAnimatorListener
import app.animation3.PropertyResetListener
import app.geometry.CGRect
import app.geometry.Point2
import app.geometry.Rect
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's view, screen and LiveData helpers. Views are placed by frame: a size plus left and top
 * margins inside their parent (a FrameLayout), and moved by animating those margins.
 *
 * Java callers that pass a trailing default mask use the overloads with `mask`; the mask only
 * decides whether the alpha argument is the default, the other values are taken as passed.
 */
object ViewUtils {

    private const val DEFAULT_DURATION = 300L

    // ---- fading ----

    /** Makes [view] visible and fades it from transparent to [alpha], then runs [endAction]. */
    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View, duration: Long = DEFAULT_DURATION, alpha: Float = 1f, endAction: Function0<*>? = null) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(alpha).setDuration(duration).withEndAction { endAction?.invoke() }.start()
    }

    @JvmStatic
    fun fadeIn(view: View, duration: Long, alpha: Float, endAction: Function0<*>?, mask: Int) =
        fadeIn(view, duration, if (mask and 4 != 0) 1f else alpha, endAction)

    /**
     * Makes [view] visible at [alpha] and fades it in from transparent as an AlphaAnimation
     * starting after [startDelay] ms, then runs [endAction]; the animation is returned so that a
     * caller can cancel it.
     */
    @JvmStatic
    fun fadeIn(view: View, duration: Long, startDelay: Long, alpha: Float, endAction: Function0<*>?): AlphaAnimation {
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = duration
        animation.startOffset = startDelay
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                endAction?.invoke()
            }
        })
        view.alpha = alpha
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
        return animation
    }

    /**
     * Fades [view] from [alpha] (its shown alpha) to transparent, leaves it INVISIBLE and runs
     * [endAction].
     */
    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View, duration: Long = DEFAULT_DURATION, alpha: Float = 1f, endAction: Function0<*>? = null) =
        fadeOut(view, duration, 0L, alpha, endAction)

    @JvmStatic
    fun fadeOut(view: View, duration: Long, alpha: Float, endAction: Function0<*>?, mask: Int) =
        fadeOut(view, duration, 0L, if (mask and 4 != 0) 1f else alpha, endAction)

    /** As [fadeOut], starting after [startDelay] ms. */
    @JvmStatic
    fun fadeOut(view: View, duration: Long, startDelay: Long, alpha: Float, endAction: Function0<*>?) {
        view.animate().cancel()
        view.alpha = alpha
        view.animate().alpha(0f).setDuration(duration).setStartDelay(startDelay).withEndAction {
            view.visibility = View.INVISIBLE
            endAction?.invoke()
        }.start()
    }

    @JvmStatic
    fun fadeOut(view: View, duration: Long, startDelay: Long, alpha: Float, endAction: Function0<*>?, mask: Int) =
        fadeOut(view, duration, startDelay, if (mask and 8 != 0) 1f else alpha, endAction)

    /** As [fadeOut], but the view ends GONE. */
    @JvmStatic
    fun fadeOutAndHide(view: View, duration: Long, alpha: Float, endAction: Function0<*>?, mask: Int) =
        fadeOut(view, duration, 0L, if (mask and 4 != 0) 1f else alpha) {
            view.visibility = View.GONE
            endAction?.invoke()
        }

    // ---- frames and moves ----

    /** Gives [view] the frame (x, y, width, height): its size and its left/top margins. */
    @JvmStatic
    fun setFrame(view: View, x: Number, y: Number, width: Number, height: Number) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: FrameLayout.LayoutParams(width.toInt(), height.toInt())
        params.width = width.toInt()
        params.height = height.toInt()
        params.leftMargin = x.toInt()
        params.topMargin = y.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    fun setFrame(view: View, frame: Rect) = setFrame(view, frame.x, frame.y, frame.width, frame.height)

    @JvmStatic
    fun setFrame(view: View, frame: CGRect) = setFrame(view, frame.x, frame.y, frame.width, frame.height)

    /**
     * Moves [view] so that its top-left corner reaches (x, y) in [duration] ms, keeping its size,
     * then runs [endAction].
     */
    @JvmStatic
    @JvmOverloads
    fun moveTo(
        view: View,
        x: Number,
        y: Number,
        duration: Long = DEFAULT_DURATION,
        interpolator: TimeInterpolator? = null,
        endAction: Function0<*>? = null,
    ) {
        val left = x.toInt()
        val top = y.toInt()
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val startLeft = params?.leftMargin ?: view.left
        val startTop = params?.topMargin ?: view.top
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        if (interpolator != null) {
            animator.interpolator = interpolator
        }
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            moveFrame(view, startLeft + ((left - startLeft) * fraction).toInt(), startTop + ((top - startTop) * fraction).toInt())
        }
        animator.addListener(LayoutAnimatorListener({
            moveFrame(view, left, top)
            endAction?.invoke()
        }, view, left, top))
        animator.start()
    }

    @JvmStatic
    fun moveTo(view: View, x: Number, y: Number, duration: Long, endAction: Function0<*>?, mask: Int) =
        moveTo(view, x, y, duration, null, endAction)

    @JvmStatic
    fun moveTo(view: View, target: Point2, duration: Long) = moveTo(view, target.x, target.y, duration)

    /** As [moveTo] with a [TimeInterpolator]. */
    @JvmStatic
    fun slideTo(view: View, x: Number, y: Number, duration: Long, interpolator: TimeInterpolator) =
        moveTo(view, x, y, duration, interpolator)

    /**
     * Suspends while [view] moves to [target] in [duration] ms, starting after [delay] ms. When
     * the caller is cancelled the view stops where it is.
     */
    @JvmStatic
    suspend fun animateTo(view: View, target: Point2, duration: Long, delay: Long) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            val startLeft = params?.leftMargin ?: view.left
            val startTop = params?.topMargin ?: view.top
            val left = Ref.IntRef().apply { element = startLeft }
            val top = Ref.IntRef().apply { element = startTop }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = duration
            animator.startDelay = delay
            animator.addUpdateListener {
                val fraction = it.animatedValue as Float
                left.element = startLeft + ((target.x - startLeft) * fraction).toInt()
                top.element = startTop + ((target.y - startTop) * fraction).toInt()
                moveFrame(view, left.element, top.element)
            }
            animator.addListener(LayoutAnimatorListener(view, target.x, target.y, continuation))
            @Suppress("UNCHECKED_CAST")
            continuation.invokeOnCancellation(BoundsCancelHandler(animator, view, left, top) as (Throwable?) -> Unit)
            animator.start()
        }
    }

    private fun moveFrame(view: View, left: Int, top: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.leftMargin = left
            // A start margin, where one is set, wins over the left margin at the next layout.
            if (params.isMarginRelative) params.marginStart = left
            params.topMargin = top
            view.layoutParams = params
        } else {
            view.layout(left, top, left + view.width, top + view.height)
        }
    }

    /** Sets the translation of [view]. */
    @JvmStatic
    fun setTranslation(view: View, x: Number, y: Number) {
        view.translationX = x.toFloat()
        view.translationY = y.toFloat()
    }

    /**
     * Shakes [view] sideways (or bounces it up and down when [vertical]) and puts it back in
     * place: the feedback for a wrong answer or a found word.
     */
    @JvmStatic
    @JvmOverloads
    fun shake(view: View, vertical: Boolean = false) {
        val property = if (vertical) "translationY" else "translationX"
        val distance = 8f * view.resources.displayMetrics.density
        val animator = ObjectAnimator.ofFloat(
            view, property, 0f, distance, -distance, distance * 0.6f, -distance * 0.6f, distance * 0.3f, 0f
        )
        animator.duration = 400L
        animator.addListener(PropertyResetListener(view, property))
        animator.start()
    }

    @JvmStatic
    fun shake(view: View, vertical: Boolean, mask: Int) = shake(view, vertical)

    /** Stops [view]'s animations and removes it from its parent after [delay] ms (0: now). */
    @JvmStatic
    @JvmOverloads
    fun removeDelayed(view: View, delay: Long = 0L) {
        val remove = Runnable {
            view.animate().cancel()
            view.clearAnimation()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        if (delay <= 0L) remove.run() else view.postDelayed(remove, delay)
    }

    /** Mirrors [view] horizontally when [flipped]. */
    @JvmStatic
    fun setFlipped(view: View, flipped: Boolean) {
        view.scaleX = if (flipped) -1f else 1f
    }

    /** Starts [animation] on [view] and suspends until it ends. */
    @JvmStatic
    suspend fun animateAndAwait(view: View, animation: Animation) =
        suspendCancellableCoroutine<Unit> { continuation ->
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(Unit))
                    }
                }
            })
            view.startAnimation(animation)
        }

    // ---- screen and resources ----

    @JvmStatic
    fun getDimensionPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimensionPixelSize(view: View, resId: Int): Int = view.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    // ---- activities and intents ----

    /** Starts [cls] with an Intent set up by [intentSetter]. */
    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context, cls: Class<*>, intentSetter: Function1<Intent, *>? = null) {
        val intent = Intent(context, cls)
        intentSetter?.invoke(intent)
        context.startActivity(intent)
    }

    /** Starts [cls] for a result (request code 0) with an Intent set up by [intentSetter]. */
    @JvmStatic
    fun startActivityForResult(activity: Activity, cls: Class<*>, intentSetter: Function1<Intent, *>?) {
        val intent = Intent(activity, cls)
        intentSetter?.invoke(intent)
        activity.startActivityForResult(intent, 0)
    }

    /** Opens [url] in the app that handles it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Follows the daily training's sudoku link (app.valvotro.ObviViaFragmentMode's index): opens the
     * sudoku app when it is installed (0), else its Google Play page (1); 2 when neither can open.
     */
    @JvmStatic
    fun resolveInt(activity: Activity): Int {
        val packageName = "info.velreto.sudoku"
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        return try {
            if (launch != null) {
                activity.startActivity(launch)
                0
            } else {
                val uri = activity.getString(info.velreto.braintraining.R.string.other_app_market_uri, packageName)
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                1
            }
        } catch (e: android.content.ActivityNotFoundException) {
            2
        }
    }

    /** Shares the image at [uri] with [text] through the system chooser. */
    @JvmStatic
    fun shareImage(activity: Activity, uri: Uri, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    // ---- numbers ----

    /** A score or time value as shown in the headers and lists: digits grouped by thousands. */
    @JvmStatic
    fun formatTime(value: Long): String = String.format(Locale.US, "%,d", value)

    // ---- LiveData numbers ----

    /** The value of [live] as a Long, 0 while it has none. */
    @JvmStatic
    fun longValue(live: LiveData<*>): Long = (live.value as Number?)?.toLong() ?: 0L

    /** The value of [live] as an Int, 0 while it has none. */
    @JvmStatic
    fun intValue(live: LiveData<*>): Int = (live.value as Number?)?.toInt() ?: 0

    /** Subtracts [amount] from [live], not going below [min] when it is given. */
    @JvmStatic
    fun subtract(live: MutableLiveData<Long>, amount: Long, min: Long?) {
        val value = longValue(live) - amount
        live.value = if (min != null) maxOf(value, min) else value
    }

    /**
     * Adds the larger of [amount] and [other] (just [amount] without [other]) to [live]: the score
     * step of a correct answer, for example 150 points or half the score, whichever is more.
     */
    @JvmStatic
    @JvmOverloads
    fun updateValue(live: MutableLiveData<Long>, amount: Long, other: Long? = null) {
        live.value = longValue(live) + (if (other != null) maxOf(amount, other) else amount)
    }

    /** The average of [values] (numbers), null when there are none. */
    @JvmStatic
    fun average(values: Collection<*>): Double? =
        if (values.isEmpty()) null else values.sumOf { (it as Number).toDouble() } / values.size
}
