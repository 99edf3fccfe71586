/*
 * Builds POOL_COUNT pools on the player and loads them concurrently in the caller's scope, each
 * pool taking only the pitches whose ordinal maps to its index. The map's values give how many
 * copies of each pitch to load. load suspends until every pool's coroutine finishes.
 */
package app.history.enums2

import app.history.enums2.SoundPlayer.SoundState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine

class SoundPoolLoader(
    private val player: SoundPlayer,
    private val resIdMap: Map<Pitch, Int>,
) {
    suspend fun load(scope: CoroutineScope) {
        player.pools = Array(POOL_COUNT) { player.createPool() }.asList()
        val deferred = player.pools.indices.map { index ->
            scope.async {
                // Each pool loads only the pitches whose ordinal maps to it
                val resIds = resIdMap.filterKeys {
                    it.ordinal % POOL_COUNT == index
                }
                // Total load calls for this pool; for two pitches with values 2 and 3 the listener
                // is given 5.
                val count = resIds.values.sum()
                suspendCoroutine<Unit> { cont ->
                    player.pools[index].setOnLoadCompleteListener(
                        SoundLoadListener(count, cont),
                    )
                    // The loads start only once the listener is set, so no completion is missed.
                    for ((pitch, count) in resIds) {
                        // Each copy is a separate load of the same raw resource, giving distinct
                        // sound ids for overlapping playback.
                        val set = MutableList(count) {
                            val id = player.pools[index].load(player.context, pitch.rawResId, 0)
                            SoundState(id, false)
                        }
                        player.loaded[pitch] = set
                    }
                }
            }
        }
        // Awaiting each deferred also rethrows the first failure from any pool's coroutine.
        for (d in deferred) d.await()
    }
}
