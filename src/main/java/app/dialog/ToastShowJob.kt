package app.dialog

import app.util.ViewUtils
import app.util.fadeOut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A big toast's run (ToastView.showToast, on the toast's own scope): it fades in, stays
 * [duration] ms, fades out, then [onEnd] takes it off its layout. Completion is not used (the
 * coroutine builder passes its own).
 */
class ToastShowJob(
    private val view: ToastView,
    private val duration: Long,
    private val onEnd: Function0<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewUtils.fadeIn(view, 200L)
        delay(duration)
        view.fadeOut(200L, 0L)
        onEnd.invoke()
    }
}
