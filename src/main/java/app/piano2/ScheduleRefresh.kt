/*
 * Prepares a level for play. It loads the level's music entity and score, then works out the
 * keyboard display range and the pitch hints. It publishes them as a ScoreInformation. It then
 * builds the time-sorted sequence of note groups that scheduleTicker walks. Finally it picks a
 * timing object from the level index. The repository and reporter calls must succeed before any
 * state is set past song.
 */
package app.piano2

import app.data.entity.PianoMusicEntity
import app.history.enums2.PianoNotesAtTime
import app.history.enums2.Pitch
import logging.DebugLog as LogHolder
import timing.PitchTiming as FooterBinding
import uikit.GameScreens
internal suspend fun PianoGameViewModel.scheduleRefresh() {
GameScreens.initialize(this)

updateProgress()
loadingState.value = false
val game = gameExtra.levelIndex
val pianoMusic = repository.getMusicById(game) as PianoMusicEntity
val pianoScore = reporter.createScore(pianoMusic.scoreFileName)
song = pianoScore
pianoScore.logNotes()

// Collects pitches with accidental 1 at or above the first white key, in Pitch declaration order;
// the display keeps the first eight.
val range = ArrayList<Pitch>()
for (pitch in Pitch.values()) {
if (pitch.accidental == 1) {
if (pitch >= pianoMusic.firstWhiteKeyPitch) {
range.add(pitch)
}
}
}
val displayRange = range.take(8)
// last() throws if no pitch qualified; otherwise currentPitch is the highest of up to eight kept
// pitches.
currentPitch = displayRange.last()

val scoreAccidental = pianoScore.scoreAccidental
// Uses 3 if any score accidental has accidental 3, otherwise 2.
val octaveChange: Int = if (scoreAccidental.any { it.accidental == 3 }) 3 else 2

val events = pianoScore.filteredNotes
val distinctTargets = ArrayList<Pitch>()
for(item in events) {
	val items = item.notes.map { o -> o.pitch }
	distinctTargets.addAll(items)
}
val coveredPitches = distinctTargets.toSet()

var pitchesForHint: Map<Pitch, Int> = pianoMusic.parseUsedPitches() as Map<Pitch, Int>
// With no parsed pitches, every score accidental gets the hint value 3.
if (pitchesForHint.keys.isEmpty()) {
	pitchesForHint = scoreAccidental.associateWith { 3 }
}

// The !! throws when the filtered notes hold no pitches at all.
val lowestPitch = coveredPitches.minOrNull()!!
val highestPitch = coveredPitches.maxOrNull()!!

val metaData = pianoScore.octaveChange
val scoreInfo = ScoreInformation(LinkedHashMap(pitchesForHint), highestPitch, lowestPitch, displayRange, octaveChange, metaData)

scoreInfoEvents.value = scoreInfo

val eventDataSet = pianoScore.notesList
// groups made only of accompaniment notes are shifted one second later
val rawItems = eventDataSet.flatMap {
if (it.notes.all { item -> item.isAccompaniment }) {
it.notes.map { copy -> copy.copy(timingMillis = copy.timingMillis + 1000) }
} else {
it.notes.filter { item -> !item.isAccompaniment }
}
}

// Groups notes sharing a timestamp; the beat comes from the group's first note. Example: an
// accompaniment-only group at 2000 ms moves to 3000 ms and merges with lead notes already at 3000.
val sequenceData = rawItems.groupBy { it.timingMillis }.map { PianoNotesAtTime(it.value[0].timingBeat, it.key, it.value) }
sequence = sequenceData.sortedBy { it.timingMillis }
// Tempo comes from the unshifted first group, not from the sorted sequence.
eventDataSet.firstOrNull()?.notes?.firstOrNull()?.let { error.value = it.tempo }

LogHolder.log()
// Levels 1 to 19 map to fixed first arguments; any other index uses 3.
tempo = when(gameExtra.levelIndex) {
1-> FooterBinding(0, pianoScore)
2-> FooterBinding(6, pianoScore)
3-> FooterBinding(11, pianoScore)
4-> FooterBinding(7, pianoScore)

5-> FooterBinding(10, pianoScore)
6-> FooterBinding(1, pianoScore)
7-> FooterBinding(2, pianoScore)
8-> FooterBinding(12, pianoScore)
9-> FooterBinding(16, pianoScore)

10-> FooterBinding(15, pianoScore)
11-> FooterBinding(8, pianoScore)
12-> FooterBinding(14, pianoScore)
13-> FooterBinding(13, pianoScore)
14-> FooterBinding(17, pianoScore)

15-> FooterBinding(12, pianoScore)
16-> FooterBinding(4, pianoScore)
17-> FooterBinding(9, pianoScore)
18-> FooterBinding(11, pianoScore)
19-> FooterBinding(5, pianoScore)

else-> FooterBinding(3, pianoScore)
}
}
