package sound

/**
 * The Kotlin form of SoundPlayer.play: [resId] at [volume] (0.4 unless given), at normal rate
 * (the static form's idx bit 4).
 */
fun SoundPlayer.play(resId: Int, volume: Float = 0.4f) = SoundPlayer.play(this, resId, volume, 4)
