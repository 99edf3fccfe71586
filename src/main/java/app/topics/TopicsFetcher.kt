/*
 * Fetches ad topics from the platform TopicsManager and turns them into a TopicsResult. fetch
 * delegates to fetchTopics, which builds a request with the overridable buildRequest. It then
 * suspends in requestTopics until the platform answers, and maps the response. Subclasses can
 * change the request, but the order stays build, request, convert.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import com.bumptech.glide.c_2
import d6.BaseFetcher
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    val manager: TopicsManager
) : BaseFetcher<TopicsParams, TopicsResult>() {

    override suspend fun fetch(args: TopicsParams): TopicsResult {
        return fetchTopics(this, args)
    }

    open fun buildRequest(args: TopicsParams): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(args.adsSdkName)
            .build()
    }

    suspend fun requestTopics(request: GetTopicsRequest): GetTopicsResponse {
        // Suspends until the continuation handed to c_2.g is resumed; cancelling the coroutine
        // ends the wait.
        return suspendCancellableCoroutine { cont ->
            val cb = c_2.g(cont)
            // Runs the callback on the calling thread
            val executor = Executor { it.run() }
            manager.getTopics(request, executor, cb)
        }
    }

    companion object {
        fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
            // Each topic is copied into a TopicInfo in response order, and an empty topic list
            // gives an empty result.
            val topics = response.topics.mapTo(ArrayList()) {
                TopicInfo(
                    topicId = it.topicId,
                    taxonomyVersion = it.taxonomyVersion,
                    modelVersion = it.modelVersion
                )
            }
            return TopicsResult(topics)
        }

        suspend fun fetchTopics(
            fetcher: TopicsFetcher,
            args: TopicsParams
        ): TopicsResult {
            val request = fetcher.buildRequest(args)
            return fetcher.requestTopics(request).let { toTopicsResult(it) }
        }
    }
}
