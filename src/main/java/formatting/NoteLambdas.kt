package formatting

import app.history.enums2.PianoNote
import app.history.enums2.PianoNotesAtTime

/** Transforms for joinToString when a piano score is written to the log. */
object NoteLambdas {
    /** One line per moment of the score: its tick, its millisecond time and the pitches played. */
    @JvmField
    val NOTES_LINE: (PianoNotesAtTime) -> CharSequence = { notesAtTime ->
        "${notesAtTime.timingBeat} ${notesAtTime.timingMillis}ms " +
            notesAtTime.notes.joinToString(" ") { (it as PianoNote).pitch.name }
    }
}
