/*
 * Plays piano pitches through a fixed set of SoundPool instances, picking the pool by pitch
 * ordinal modulo POOL_COUNT, the same mapping SoundPoolLoader uses when it fills pools and loaded.
 * Each pitch keeps several loaded copies, so the same note can overlap itself. play marks a copy
 * busy, holds it for the note's duration, frees it, then fades the stream out and stops it. pools
 * and loaded must be filled by the loader before play or release is useful.
 */
package app.history.enums2

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import kotlinx.coroutines.delay
import kotlin.math.max

internal const val POOL_COUNT = 5
private const val VOLUME_REDUCTION = 0.1f

class SoundPlayer internal constructor(
    val context: Context
) {
    var pools = emptyList<SoundPool>()
    /**
     * Per pitch, one entry per loaded copy; the busy flag is replaced with a new SoundState rather
     * than mutated.
     */
    val loaded = LinkedHashMap<Pitch, MutableList<SoundState>>()
    private val streams = LinkedHashMap<Process, Int>()
    class SoundState(val soundId: Int, val isPlaying: Boolean)

    fun createPool(): SoundPool = SoundPool.Builder()
        .setMaxStreams(10)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .build()

    suspend fun play(sound: PianoSound) {
        val pitch = sound.pitch
        val soundState = loaded[pitch]
            ?: return
        // indexOfFirst gives -1 when every copy is busy, so the first copy is reused in that case.
        val index = soundState.indexOfFirst { !it.isPlaying }.coerceAtLeast(0)
        val soundAndState = soundState[index]
        soundState[index] = SoundState(soundAndState.soundId, true)
        // Must match the loader's ordinal % POOL_COUNT mapping, or the sound id would be played on
        // a pool that never loaded it.
        val pool = pools[sound.pitch.ordinal % POOL_COUNT]
        val id = pool.play(
            soundAndState.soundId,
            sound.volume,
            sound.volume,
            0,
            0,
            1f,
        )
        delay(sound.duration)
        // Looks the list up again, so if release cleared loaded during the delay the flag update
        // is skipped.
        loaded[sound.pitch]?.set(index, SoundState(soundAndState.soundId, false))

        var volume = sound.volume
        // Example: volume 0.35 steps to 0.25, 0.15, 0.05, then clamps to 0, about 200 ms of fade.
        while (volume > 0f) {
            volume = max(0f, volume - VOLUME_REDUCTION)
            pool.setVolume(id, volume, volume)
            delay(50)
        }
        pool.stop(id)
    }

    fun release() {
        for ((pitch, soundStates) in loaded) {
            val pool = pools[pitch.ordinal % POOL_COUNT]
            for (soundState in soundStates) {
                pool.unload(soundState.soundId)
            }
        }
        for (pool in pools) pool.release()
        loaded.clear()
        streams.clear()
    }
}
