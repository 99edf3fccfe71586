/*
 * Asks the view model's assistant for messages and stores them only when a non-null list comes
 * back.
 */
package app.sybefen

class AssistantMessageJob(
    private val viewModel: ObviViaResultViewModel,
) {
    suspend fun run() =
        (
                viewModel.assistant.buildAssistantMessage()
        )?.let { messages ->
            viewModel.assistantMessage.value = messages
        } ?: Unit
}
