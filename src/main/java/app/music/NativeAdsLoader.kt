package app.music

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The list's load that MusicViewModel starts from its constructor: the musics with the native ad
 * placeholder, then the ad. The list LiveData is set on the main thread.
 */
internal class NativeAdsLoader(
    private val viewModel: MusicViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { MusicFetcher(viewModel).fetch() }
    }
}
