package app.mirror

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine PlaybackViewModel launches when its countdown ends: the next question
 * (QuestionGenerator; [isFirst] for the first of the session).
 */
class ActionBinding(
    private val viewModel: PlaybackViewModel,
    private val isFirst: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QuestionGenerator(viewModel, isFirst).run()
    }
}
