/*
 * Plays short sound clips through one SoundPool, keeping a fixed number of preloaded slots per
 * clip that record which stream each slot is playing. The suspend play functions check the
 * sound-effect setting and take a slot with acquireStream. They start the slot with playStream,
 * then wait or fade the volume. Each frees the slot with releaseStream in a finally block, so a
 * cancelled coroutine still stops its stream. Coroutines launched in this scope run on the main
 * thread under job.
 */
package app.avoidance

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import app.prefs.SettingsPrefs
import info.velreto.braintraining.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SoundPlayer(private val context: Context, private val soundSettings: SettingsPrefs) : CoroutineScope {
    lateinit var job: Job
    /**
     * job is lateinit, so reading this context before job has been assigned throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val soundPool: SoundPool

    lateinit var playbackJob: Job

    init {
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()

        // At most five streams play at once across all clips, although the slot lists below add up
        // to eight (1 + 2 + 2 + 3).
        soundPool = SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttributes)
                .build()
    }

    /**
     * Each entry gives the number of slots to load, the clip's volume and its hold time, which the
     * delays below read as milliseconds.
     */
    private val streams = mapOf(
        R.raw.car_engine_start to SoundSetting(1, 0.1f, 1500L),
        R.raw.car_idling to SoundSetting(2, 0.4f, 4000L),
        R.raw.collision to SoundSetting(2, 0.1f, 2000L),
        R.raw.decision41 to SoundSetting(3, 0.4f, 2000)
    )

    private val playingStreams = mutableMapOf<Int, MutableList<SoundState>>()

    /**
     * This must stay after streams and playingStreams because initializers and init blocks run in
     * text order. Each slot loads its own copy of the clip, so decision41 is loaded three times.
     */
    init {
        streams.forEach { (resId, setting) ->
            playingStreams[resId] = MutableList(setting.loadCount) { SoundState(soundPool.load(context, resId, 1), null) }
        }
    }

    var volume = 0.5f

    /** The setting of each clip, by raw resource id (AvoidanceCallback reads the idling clip's length). */
    val soundSettingsByClip: Map<Int, SoundSetting>
        get() = streams

    /** The job relaunching the idling sound (AvoidanceCallback kinds 13 and 15). */
    @JvmField
    var idlingJob: Job? = null

    companion object {
        @JvmStatic
        suspend fun playIdleCycle(volume: Float, soundId: Int, duration: Long, player: SoundPlayer) {
            // With sound effects off, nothing plays and no slot is taken.
            if (!player.soundSettings.isSoundEffectEnabled()) return

            // Volume and hold time come from the idling clip whatever soundId is. It fades from
            // 0.01 up to 0.4 in steps of 0.05 (0.06, 0.11 … 0.36, then capped at 0.4, eight
            // steps), holds 4000 ms and fades back down, waiting duration ms after each step.
            val streamSettings = player.streams[R.raw.car_idling] ?: return
            val initialVolume = 0.01f
            val finalVolume = streamSettings.volume
            val streamIndex = player.acquireStream(soundId)
            // The volume parameter reaches SoundPool.play as its rate argument; a clip without a
            // slot list plays nothing.
            val streamId = player.playStream(initialVolume, volume, soundId, streamIndex) ?: return

            // The finally frees the slot even when the coroutine is cancelled during a fade or
            // delay.
            try {
                player.fadeInVolume(streamId, initialVolume, finalVolume, delay = duration)
                delay(streamSettings.duration)
                player.fadeOutVolume(finalVolume, streamId, delay = duration)
            } finally {
                player.releaseStream(soundId, streamIndex, streamId)
            }
        }

        @JvmStatic
        suspend fun playTimedCycle(player: SoundPlayer, soundId: Int, duration: Long) {
            if (!player.soundSettings.isSoundEffectEnabled()) return

            // This uses the clip's own settings: car_engine_start plays at 0.1 for 1500 ms, then
            // steps down to 0.05 and 0, waiting duration ms after each step.
            val streamSettings: SoundSetting = player.streams[soundId] ?: return
            val streamIndex: Int = player.acquireStream(soundId)
            val streamId: Int = player.playStream(streamSettings.volume, 1.0f, soundId, streamIndex) ?: return

            try {
                delay(streamSettings.duration)
                player.fadeOutVolume(streamSettings.volume, streamId, delay = duration)
            } finally {
                player.releaseStream(soundId, streamIndex, streamId)
            }
        }
    }

    suspend fun fadeInVolume(streamId: Int, startVolume: Float, endVolume: Float, delay: Long) {
        var currentVolume = startVolume
        // Does nothing when startVolume is already at or above endVolume; the last step is capped
        // so the volume lands exactly on endVolume.
        while (currentVolume < endVolume) {
            currentVolume = minOf(endVolume, currentVolume + 0.05f)
            soundPool.setVolume(streamId, currentVolume, currentVolume)
            kotlinx.coroutines.delay(delay)
        }
    }

    suspend fun fadeOutVolume(startVolume: Float, streamId: Int, delay: Long) {
        var currentVolume = startVolume
        // Each step lowers the volume by 0.05 and waits delay ms, so a fade from 0.4 takes about
        // eight waits; the volume never goes below 0.
        while (currentVolume > 0f) {
            currentVolume = maxOf(0f, currentVolume - 0.05f)
            soundPool.setVolume(streamId, currentVolume, currentVolume)
            kotlinx.coroutines.delay(delay)
        }
    }

    // Uses the first free slot; if none is free, stops the last stream and reuses its slot.
    private fun acquireStream(soundId: Int): Int {
        val streams = playingStreams[soundId]
        val availableIndex = streams?.indexOfFirst { it.streamId == null } ?: -1
        return if (availableIndex >= 0) {
            availableIndex
        } else {
            val lastStream = streams?.last()
            lastStream?.streamId?.let { soundPool.stop(it) }
            // An unknown soundId yields index 0, and playStream then returns null because that
            // clip has no slot list.
            streams?.lastIndex ?: 0
        }
    }

    private fun playStream(
        volume: Float,
        initialVolume: Float,
        soundId: Int,
        streamIndex: Int
    ): Int? {
        val streams = playingStreams[soundId] ?: return null
        val stream = streams[streamIndex]
        // Volume sets both channels, with priority 0 and no looping; the last argument is the
        // playback rate. The new stream id is stored in the slot so acquireStream treats it as
        // busy.
        val streamId = soundPool.play(stream.soundId, volume, volume, 0, 0, initialVolume)
        playingStreams[soundId]?.set(streamIndex, SoundState(stream.soundId, streamId))
        return streamId
    }


    private fun releaseStream(soundId: Int, streamIndex: Int, streamId: Int) {
        soundPool.stop(streamId)
        val streams = playingStreams[soundId]
        if (streams != null) {
            val stream = streams[streamIndex]
            // Keeps the loaded sound id and clears only the stream id, which marks the slot free.
            streams[streamIndex] = SoundState(stream.soundId, null)
        }
    }

    suspend fun playIdleSound(soundId: Int) {
        if (!soundSettings.isSoundEffectEnabled()) return
        // Volume and hold time come from the idling clip for any soundId, so decision41 plays at
        // 0.4 for 4000 ms rather than its own 2000 ms.
        val streamSettings: SoundSetting = streams[R.raw.car_idling] ?: return
        val streamIndex: Int = acquireStream(soundId)
        val initialVolume = 1.0f
        val streamId: Int = playStream(streamSettings.volume, initialVolume, soundId, streamIndex) ?: return
        try {
            delay(streamSettings.duration)
        } finally {
            releaseStream(soundId, streamIndex, streamId)
        }
    }

    fun stopSound(soundId: Int) {
        val streams = playingStreams[soundId] ?: return
        // Stops every recorded stream of the clip but leaves the slots marked busy; each slot is
        // freed when its playing coroutine reaches its finally.
        streams.forEach { stream ->
            stream.streamId?.let { soundPool.stop(it) }
        }
    }

}
