/*
 * Resumes a dispatched continuation as a scheduler task. run unwraps the delegate, installs the
 * context's thread elements, reads the state with takeState and chooses between cancellation,
 * failure and success using exceptionOf and successfulResult. The thread context is restored in a
 * finally block. Any throwable from this path goes to handleFatalException, which reports it to
 * the delegate context's exception handler.
 */
package app.coroutine.dispatch

import app.coroutine.CsvReader
import continuations.DispatchedContinuation
import coroutines.handleCoroutineException
import errors.FatalCoroutineError
import jobs.ParcelFactory
import scheduling.SchedulerTask
import scheduling.TaskContexts
import threading.ThreadContexts
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * run checks resumeMode only for the values 1 and 2, which decide whether the context's job is
 * consulted before resuming.
 */
abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : SchedulerTask(0L, TaskContexts.nonBlocking) {

    abstract fun takeState(): Any?

    /**
     * Called when the job of the context is no longer active before resuming.
     */
    abstract fun resumeCancelled(state: Any?, cause: CancellationException)


    abstract fun getDelegate(): Continuation<T>


    /**
     * Returns the cause when the state is a GameState, otherwise null, and a null result lets run
     * resume normally.
     */
    open fun exceptionOf(state: Any?): Throwable? {
        return (state as? GameState)?.cause
    }


    open fun successfulResult(state: Any?): Any? {
        return state
    }


    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val taskContext = this.taskContext
        try {
            // If the delegate is another Continuation type, this cast throws, and the outer catch
            // reports that as fatal.
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation: Continuation<T> = delegate.continuation
            val contextElement = delegate.contextElement
            val context = continuation.context
            val threadState = ThreadContexts.update(context, contextElement)
            // An undispatched completion is looked up only when thread elements were actually
            // installed, so the finally block can ask it whether to restore.
            val undispatched: UndispatchedCoroutine? =
                if (threadState !== ThreadContexts.noThreadElements) CsvReader.undispatchedCompletion(
                    continuation,
                    context,
                    threadState
                ) else null

            try {
                val currentContext = continuation.context
                val state = takeState()
                val exception = exceptionOf(state)
                // only modes 1 and 2 look at the job before resuming
                val job: FooterBinding? =
                    if (exception == null && (resumeMode == 1 || resumeMode == 2))
                        currentContext[ParcelFactory.key] else null
                // Example: mode 1, no exception and an inactive job: resumeCancelled runs first,
                // then the continuation resumes with the job's cancellation cause.
                if (job != null && !job.isActive) {
                    val cause = (job as CancellableJob).cancellationException()
                    resumeCancelled(state, cause)
                    continuation.resumeWithException(cause)
                } else if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(successfulResult(state) as T)
                }
            } finally {
                // Restores unless an undispatched coroutine reports that it still holds the thread
                // context.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContexts.restore(context, threadState)
                }
            }
        } catch (e: Throwable) {
            val result = runCatching { taskContext.javaClass }
            handleFatalException(e, result.exceptionOrNull())
            return
        }
        val result = runCatching { taskContext.javaClass }
        handleFatalException(null, result.exceptionOrNull())
    }

    /**
     * Combines the exception of [run] with the one raised by the task context and
     * passes the resulting error to the exception handler of the delegate's context.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // A normal run passes two nulls and ends here without reporting.
        if (exception == null && finallyException == null) return
        if (exception !== null && finallyException !== null) {
            com.bumptech.glide.d_2.a(exception, finallyException)
        }
        // The exception from run takes priority, and finallyException is used only when run threw
        // nothing.
        val cause = exception ?: finallyException
        handleCoroutineException(
            getDelegate().context,
            FatalCoroutineError("Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        )
    }
}
