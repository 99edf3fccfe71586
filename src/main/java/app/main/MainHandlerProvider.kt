package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Builds an asynchronous handler for the main looper and wraps it in a handler context on first use.
 */
object MainHandlerProvider {
    @JvmField
    val dispatcher: HandlerDispatcher?

    /**
     * Any failure while building the handler context is swallowed, so loading this object never
     * throws.
     */
    init {
        dispatcher = runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Prefers an asynchronous handler; falls back to a plain one when the hidden constructor is missing.
    fun createMainHandler(looper: Looper): Handler {
        // API 28 and up goes through Handler.createAsync, reached by reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val handler = method.invoke(null, looper)
            return handler as Handler
        }

        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // The final true asks the hidden constructor for an asynchronous handler.
        return constructor.newInstance(looper, null, true)
    }
}
