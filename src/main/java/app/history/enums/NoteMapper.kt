package app.history.enums

import app.history.enums2.PianoNote
import app.history.enums2.PianoSound
import app.sound.toChord
import app.sound.toSound

/** The piano detail screen's names for a score note's sound and a beat's chord (app.sound). */
object NoteMapper {
    @JvmStatic
    fun mapNote(note: PianoNote): PianoSound = note.toSound()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapNotes(sounds: List<Any?>): List<PianoSound> = (sounds as List<PianoSound>).toChord()
}
