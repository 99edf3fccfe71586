package app.piano2

import app.history.enums2.PianoNote
import app.history.enums2.PianoNotesAtTime
import app.history.enums2.PianoScore
import app.history.enums2.Pitch

// The piano game's typed views of the score model's Java members (the game reads them under these names).

/** The notes of every part at each beat (PianoScore.notesByTime). */
@Suppress("UNCHECKED_CAST")
val PianoScore.notesByOctave: Map<Long, List<PianoNote>>
    get() = notesByTime as Map<Long, List<PianoNote>>

/** The beats that hold a note to play (PianoScore.playableNotes). */
@Suppress("UNCHECKED_CAST")
val PianoScore.chords: List<PianoNotesAtTime>
    get() = playableNotes as List<PianoNotesAtTime>

/** The beats that hold a note to play (PianoScore.playableNotes). */
@Suppress("UNCHECKED_CAST")
val PianoScore.filteredNotes: List<PianoNotesAtTime>
    get() = playableNotes as List<PianoNotesAtTime>

/** A beat's start in ms. */
val PianoNotesAtTime.time: Long
    get() = timingMillis

/** The same note with another pitch or timing. */
fun PianoNote.copy(pitch: Pitch = this.pitch, timingMillis: Long = this.timingMillis): PianoNote =
    PianoNote(id, pitch, type, durationBeat, timingBeat, durationMillis, timingMillis, tempo, isAccompaniment, targetSystemTimeMilliseconds, isHighOctave, ties)

/** The pitches the score uses (PianoScore.pitches). */
val PianoScore.scoreAccidental: Set<Pitch>
    get() = pitches

/** The music played (Piano.musicId). */
val app.model2.Piano.levelIndex: Int
    get() = musicId

/** Automatic play: the keys play the melody themselves (Piano.isAutomatic). */
val app.model2.Piano.echoNotes: Boolean
    get() = isAutomatic

/** Reads the score file. */
fun music.ScoreLoader.createScore(filename: String): PianoScore = loadScore(filename)

/** Loads the sounds of the score's pitches (each pitch as many copies as the map counts). */
@Suppress("UNCHECKED_CAST")
suspend fun app.history.enums2.SoundPlayer.loadSoundPool(usedPitchesMap: Map<*, *>) {
    kotlinx.coroutines.coroutineScope {
        app.history.enums2.SoundPoolLoader(this@loadSoundPool, usedPitchesMap as Map<Pitch, Int>).load(this)
    }
}

/** The pitch of a letter in an octave: accidental 1 natural, 2 sharp, 3 flat (the score's key names). */
fun resolveNote(letter: app.history.enums2.PitchLetter, octave: Int, accidental: Int): Pitch =
    Pitch.values().firstOrNull { it.letter == letter && it.octave == octave && it.accidental == accidental }
        ?: Pitch.values().firstOrNull { it.letter == letter && it.octave == octave && it.accidental == 1 }
        ?: Pitch.C3
