package app.sound

import app.history.enums2.PianoNote
import app.history.enums2.PianoSound

/** The sound of a score note: its pitch for its length, at the key press volume. */
fun PianoNote.toSound(): PianoSound = PianoSound(pitch, durationMillis, 0.4f)

/** Sounds struck together: each at its share of the volume, so a chord is no louder than a key. */
fun List<PianoSound>.toChord(): List<PianoSound> = map { PianoSound(it.pitch, it.duration, it.volume / size) }
