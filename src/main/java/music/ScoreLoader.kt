/*
 * Reads a MusicXML score from the app assets and turns it into a PianoScore of note groups keyed
 * by start tick. loadScore first builds a typed tree of parts, measures and their elements from
 * the DOM. It then walks every part in order with a tick cursor and a millisecond cursor, emitting
 * PianoNote values and merging tied notes. The per-measure tempo and the tick-to-millisecond map
 * are both built once and shared by all parts, so a later part that reaches an already recorded
 * tick takes the time stored earlier. The companion converts durations to milliseconds and
 * MusicXML pitches to piano keys.
 */
package music

import android.content.Context
import app.history.enums2.NoteType
import app.history.enums2.Pitch as PianoKey
import app.history.enums2.PianoNote
import app.history.enums2.PianoNotesAtTime
import app.history.enums2.PianoScore
import util.toNodeList
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/** Загружает партитуру MusicXML из assets. */
class ScoreLoader(val context: Context, val store: CollisionEvent) {
    /**
     * Builds the result in two passes over one parsed document: DOM to model, then timing. A
     * missing asset or malformed XML ends the load with an exception. So does a missing required
     * child, such as the duration of a note, forward or backup, the pitch of a non-rest note,
     * beats or beat-type inside time, the part id or the measure number, because first(), !!,
     * nodeValue on a null attribute and toInt() throw rather than skip.
     */
    fun loadScore(filename: String): PianoScore {
        // Only the base name is passed in; the folder and the .musicxml extension are added here,
        // so "sonata" opens data/piano/sonata.musicxml.
        val stream = context.resources.assets.open("data/piano/$filename.musicxml")
        store.javaClass // store здесь только проверяется на null
        // parse reads the whole stream into a DOM, so the stream can be closed right after this
        // line.
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
        stream.close()
        // The first credit-words node gives the title; when the XPath finds nothing, the safe cast
        // yields null and the title falls back to Unknown.
        XPathFactory.newInstance().newXPath().let { xpath ->
            val title = (
                xpath.evaluate(
                    "/score-partwise/credit/credit-words",
                    doc,
                    XPathConstants.NODE,
                ) as? Node
                )?.textContent ?: "Unknown"
            // Each part becomes a Part holding its measures in document order; only element
            // children named measure are kept, so text nodes between them are dropped.
            val parts = (
                xpath.evaluate(
                    "/score-partwise/part",
                    doc,
                    XPathConstants.NODESET,
                ) as NodeList
                ).toNodeList().map { part ->
                val partId = part.attributes.getNamedItem("id").nodeValue
                // Inside a measure, child elements map to Attributes, Direction, Rest, Note,
                // Forward or Backup; mapNotNullTo discards any other element, such as barline or
                // print, so they never affect timing.
                Part(
                    partId,
                    part.childNodes.toNodeList().filter { e -> e.nodeName == "measure" }.mapTo(ArrayList()) { m ->
                        Measure(
                            m.attributes.getNamedItem(
                                "number",
                            ).nodeValue.toInt(),
                            m.childNodes.toNodeList().mapNotNullTo(ArrayList()) { e ->
                                when (e.nodeName) {
                                    "attributes" -> e.childNodes.toNodeList().let { ee ->
                                        Attributes(
                                            ee.firstOrNull { e -> e.nodeName == "divisions" }?.textContent?.toIntOrNull(),
                                            ee.firstOrNull { e -> e.nodeName == "time" }?.let { e ->
                                                e.childNodes.toNodeList().let { ee ->
                                                    Time(
                                                        ee.first { e -> e.nodeName == "beats" }.textContent.toInt(),
                                                        ee.first { e -> e.nodeName == "beat-type" }.textContent.toInt(),
                                                    )
                                                }
                                            },
                                            ee.firstOrNull { e -> e.nodeName == "clef" }?.let { e ->
                                                e.childNodes.toNodeList().let { ee ->
                                                    Clef(
                                                        ee.firstOrNull { e -> e.nodeName == "sign" }?.textContent,
                                                        ee.firstOrNull { e -> e.nodeName == "line" }?.textContent?.toIntOrNull(),
                                                        ee.firstOrNull { e -> e.nodeName == "clef-octave-change" }?.textContent?.toIntOrNull(),
                                                    )
                                                }
                                            },
                                        )
                                    }

                                    "direction" -> e.childNodes.toNodeList().let { ee ->
                                        Direction(
                                            ee.firstOrNull { e -> e.nodeName == "sound" }?.attributes?.getNamedItem("tempo")?.nodeValue?.toIntOrNull(),
                                        )
                                    }

                                    "note" -> e.childNodes.toNodeList().let { ee ->
                                        val duration = ee.first { e -> e.nodeName == "duration" }.textContent.toLong()
                                        // type is optional text; voice becomes null when absent or
                                        // not a number.
                                        val type = ee.firstOrNull { e -> e.nodeName == "type" }?.textContent
                                        val voice = ee.firstOrNull { e -> e.nodeName == "voice" }?.textContent?.toIntOrNull()
                                        // A note with a rest child becomes a Rest even if it also
                                        // carries a pitch, and keeps only duration, type and
                                        // voice.
                                        if (ee.any { e -> e.nodeName == "rest" }) {
                                            Rest(duration, type, voice)
                                        } else {
                                            // Any other note must have a pitch with step and
                                            // octave, or first() throws. isChord is true when a
                                            // chord child is present, and the type of every tie
                                            // child is collected in document order, which the tie
                                            // branches below depend on.
                                            Note(
                                                ee.any { e -> e.nodeName == "chord" },
                                                ee.first { e -> e.nodeName == "pitch" }.let { e ->
                                                    e.childNodes.toNodeList().let { ee ->
                                                        Pitch(
                                                            ee.first { e -> e.nodeName == "octave" }.textContent.toInt(),
                                                            ee.first { e -> e.nodeName == "step" }.textContent,
                                                            ee.firstOrNull { e -> e.nodeName == "alter" }?.textContent?.toIntOrNull(),
                                                        )
                                                    }
                                                },
                                                duration,
                                                type,
                                                ee.firstOrNull { e -> e.nodeName == "accidental" }?.textContent,
                                                ee.firstOrNull { e -> e.nodeName == "stem" }?.textContent,
                                                voice,
                                                ee.filter { e -> e.nodeName == "tie" }.mapTo(ArrayList()) { e ->
                                                    e.attributes.getNamedItem(
                                                        "type",
                                                    ).nodeValue
                                                },
                                            )
                                        }
                                    }

                                    "forward" -> e.childNodes.toNodeList().let { ee ->
                                        Forward(
                                            ee.first { e -> e.nodeName == "duration" }.textContent.toLong(),
                                        )
                                    }

                                    "backup" -> e.childNodes.toNodeList().let { ee ->
                                        Backup(
                                            ee.first { e -> e.nodeName == "duration" }.textContent.toLong(),
                                        )
                                    }

                                    else -> null
                                }
                            },
                        )
                    },
                )
            }
            // The first measure of the first part must carry attributes with divisions and time,
            // or first() and !! throw. These divisions are used for every part and measure below;
            // a value of 0 would make the Long divisions throw ArithmeticException.
            val elements = (parts[0].measures.first() as Measure).elements
            val attributes = elements.filterIsInstance<Attributes>().first()
            val minDurationTicks = MinimumDuration(
                attributes.divisions!!,
                attributes.time!!.beatType,
            )
            // Tempo per measure number is read only from the first part and starts at 120,
            // carrying forward. Example: measures 1 (tempo 100), 2 (no sound tempo) and 3 (tempo
            // 80) give 1→100, 2→100, 3→80. Only the first Direction with a tempo in a measure
            // counts.
            val tempoChanges = parts.firstOrNull()?.let { part ->
                var tempo = 120
                part.measures.filterIsInstance<Measure>().associate { measure ->
                    tempo = measure.elements
                        .filterIsInstance<Direction>()
                        .map { e -> e.tempo }
                        .firstNotNullOfOrNull { tempo -> tempo }
                        ?: tempo
                    // If two measures share a number, associate keeps the later one.
                    measure.number to MeasureInformation(tempo)
                }
            }.orEmpty()
            // Cursor of the part being walked, in raw MusicXML duration units, with its matching
            // time in milliseconds; rests, notes, forward and backup move both.
            var timingTicksPosition = 0L
            var timingMillisPosition = 0L
            // Maps each tick reached to the millisecond time first computed for it. It is never
            // cleared, so it spans all parts and ties their timing together.
            val ticksToMillisTiming = LinkedHashMap<Long, Long>()

            /** Порядок вызовов важен: каждое вызовет изменит состояние, которое повлияет на следующие! */
            fun accumulateTime(millis: Long) {
                // getOrPut stores millis only when this tick has no entry yet; otherwise the
                // stored value wins and the argument is ignored. The cursor then takes that value,
                // so returning to a tick after backup, or reaching it in a later part, snaps to
                // the first recorded time instead of the freshly computed one.
                ticksToMillisTiming
                    .getOrPut(timingTicksPosition) { millis }
                    .also { timingMillisPosition = it }
            }

            // Notes of all parts, appended part by part and measure by measure.
            val notes = ArrayList<PianoNote>()
            // Start tick and millisecond time of the last non-chord note; chord notes reuse them.
            // They are not reset between measures or parts.
            var durationTicksAtAccompaniment = 0L
            var durationMillisAtAccompaniment = 0L
            // Shared across parts and pre-incremented for every pitched note, including tie notes
            // that are held and never emitted, so emitted ids start at 1 but may skip numbers.
            var noteIdCounter = 0
            // Tied notes waiting for their "stop", keyed by part and pitch. They are kept across
            // measures.
            val tiedBegins = HashMap<Pair<Int, PianoKey>, PianoNote?>()
            // Part 0 is treated as the main part; every later part is marked as accompaniment.
            parts.forEachIndexed { partIndex, part ->
                val isAccompaniment = partIndex > 0
                // Each part restarts at tick 0 and 0 ms; the shared map then aligns its later
                // positions with earlier parts.
                timingTicksPosition = 0
                timingMillisPosition = 0
                val partNotes = ArrayList<PianoNote>()
                part.measures.filterIsInstance<Measure>().forEach { measure ->
                    val tempo = tempoChanges[measure.number]?.tempo ?: 120
                    val measureNotes = ArrayList<PianoNote>()
                    measure.elements.forEach { e ->
                        // Ноты запускаются в один момент, но длительность, возможно, разная.
                        // Поэтому длительность по аккомпанименту ищем и суммируем отдельно
                        if (e is Attributes || e is Direction) {
                            // skip attributes and directions
                        } else if (e is Rest) {
                            // A rest emits nothing but moves both cursors by its length.
                            val durationMillis =
                                durationMillis(minDurationTicks, e.duration, tempo)
                            timingTicksPosition += e.duration
                            accumulateTime(
                                timingMillisPosition + durationMillis,
                            )
                        } else if (e is Note) {
                            // Divisions count quarter notes, and a quarter is 16 ticks. Example:
                            // duration 1, divisions 1 gives 1*4*4/1 = 16.
                            val noteDurationTicks = e.duration * 4 *
                                4 / minDurationTicks.divisions
                            // без точного совпадения берём тип с ближайшим числом тиков
                            val nearestNoteDurationTicks = NoteType.BY_TICKS[noteDurationTicks]
                                ?: NoteType.entries.minWith { n1, n2 ->
                                    val r1 = n1.ticks.toLong() - noteDurationTicks
                                    // Distance is the absolute tick difference. minWith keeps the
                                    // first minimum it meets, so if two types were equally far,
                                    // the one listed earlier in NoteType would win.
                                    val r2 = n2.ticks.toLong() - noteDurationTicks
                                    val d1 = if (r1 >= 0) r1 else -r1
                                    val d2 = if (r2 >= 0) r2 else -r2
                                    d1.compareTo(d2)
                                }
                            // Milliseconds come from the raw duration, not the rounded note type,
                            // so timing keeps the exact length even when the type is approximated.
                            // Example: duration 2, divisions 4, tempo 90 gives 1920000/90 = 21333,
                            // /16 = 1333, /4 = 333 ms.
                            val durationMillis =
                                durationMillis(minDurationTicks, e.duration, tempo)
                            val pitch = pitchOf(e)
                            // нота аккорда звучит вместе с предыдущей нотой
                            val timingBeat = if (e.isChord) {
                                durationTicksAtAccompaniment
                            } else {
                                timingTicksPosition
                            }
                            val timingMillis = if (e.isChord) {
                                durationMillisAtAccompaniment
                            } else {
                                timingMillisPosition
                            }
                            // Only a non-chord note moves the chord anchor, and it does so before
                            // the cursor advances, so following chord notes start where it starts.
                            // Example: a note at tick 8 with duration 4 sets the anchor to 8 and
                            // the cursor to 12; a chord note after it starts at 8 and leaves the
                            // cursor at 12.
                            if (!e.isChord) {
                                durationTicksAtAccompaniment = timingTicksPosition
                                durationMillisAtAccompaniment = timingMillisPosition
                            }
                            // Pitch, nearest note type, raw duration and both start times are
                            // fixed here; the tie branches below may hold this note back or
                            // replace it with a merged one.
                            var note: PianoNote? = PianoNote(
                                ++noteIdCounter,
                                pitch,
                                nearestNoteDurationTicks,
                                e.duration,
                                timingBeat,
                                durationMillis,
                                timingMillis,
                                tempo,
                                isAccompaniment,
                                0L,
                                false,
                                ArrayList<Any>(),
                            )
                            // Tie handling. "start" holds the note back. A [stop, start] pair
                            // merges into the held note. "stop" merges and emits the result. Every
                            // non-chord note advances the cursor by its own durationBeat and
                            // durationMillis, whether it is held or emitted.
                            val tieKey = partIndex to pitch
                            // Only the first tie type picks the branch, so a list that begins with
                            // start is always held, even if a stop follows it.
                            when (e.tieTypes.firstOrNull()) {
                                "start" -> {
                                    // Nothing is emitted for a note that starts a tie.
                                    tiedBegins[tieKey] = note // начинаем коллекцию тайфов
                                    if (!e.isChord) {
                                        // Advancing while the note is held keeps later notes in
                                        // place; chord notes never advance the cursor.
                                        timingTicksPosition += note!!.durationBeat
                                        accumulateTime(
                                            timingMillisPosition + note!!.durationMillis,
                                        )
                                    }
                                    // Clearing note keeps it out of measureNotes; it now lives
                                    // only in tiedBegins, which survives into later measures.
                                    note = null
                                }

                                else ->
                                    if (e.tieTypes.size >= 2) { // ties [stop, start]
                                        // A middle note of a tie chain is merged into the note
                                        // held under the same part and pitch key, and nothing is
                                        // emitted yet.
                                        tiedBegins[tieKey] = tiedBegins[tieKey]?.combineWith(note) // продолжаем коллекцию тайфов
                                        if (!e.isChord) {
                                            timingTicksPosition += note!!.durationBeat
                                            accumulateTime(
                                                timingMillisPosition + note!!.durationMillis,
                                            )
                                        }
                                        note = null
                                    } else if (e.tieTypes.firstOrNull() == "stop") { // завершаем коллекцию тайфов
                                        if (!e.isChord) {
                                            timingTicksPosition += note!!.durationBeat
                                            accumulateTime(
                                                timingMillisPosition + note!!.durationMillis,
                                            )
                                        }
                                        // The held note merged with this one replaces it and is
                                        // emitted in this measure; if nothing was held for this
                                        // key, the stop note is emitted alone. Removing the key
                                        // lets a later tie on the same pitch start fresh.
                                        note = tiedBegins.remove(tieKey)?.combineWith(note) ?: note
                                    } else { // обыкновенные ноты
                                        if (!e.isChord) {
                                            timingTicksPosition += note!!.durationBeat
                                            accumulateTime(
                                                timingMillisPosition + note!!.durationMillis,
                                            )
                                        }
                                    }
                            }
                            // Only a plain note or a tie stop is still non-null here and reaches
                            // the measure list.
                            note?.also { measureNotes.add(it) }
                        } else if (e is Backup) {
                            // Backup moves the cursor back, usually to a tick already in the map,
                            // so accumulateTime keeps the stored time and drops the computed one.
                            // Example: measure 2 begins at tick 16, recorded as 2000 ms; voice 1
                            // reaches tick 32 at 4000 ms; backup 16 returns to tick 16 and the
                            // cursor becomes 2000 ms.
                            timingTicksPosition -= e.duration
                            val backMillis =
                                durationMillis(minDurationTicks, e.duration, tempo)
                            accumulateTime(
                                timingMillisPosition - backMillis,
                            )
                        } else if (e is Forward) {
                            // Forward skips time without a note, just as a rest does.
                            timingTicksPosition += e.duration
                            val forwardMillis =
                                durationMillis(minDurationTicks, e.duration, tempo)
                            accumulateTime(
                                timingMillisPosition + forwardMillis,
                            )
                        }
                    }
                    partNotes.addAll(measureNotes)
                }
                notes.addAll(partNotes)
            }
            // Notes of all parts are grouped by start tick. Each group's millisecond time comes
            // from its first note, which belongs to the earliest part holding that tick, and
            // groups are sorted by tick. The clef octave change is read from the first attributes
            // of the first part's first measure, 0 when absent.
            return notes
                .groupBy { it.timingBeat } // timing -> [ноты]
                .map { (k, v) -> PianoNotesAtTime(k, v[0].timingMillis, v) }
                .sortedWith { a, b -> a.timingBeat.compareTo(b.timingBeat) }
                .let { notesAtTime ->
                    PianoScore(
                        (parts[0].measures[0] as Measure).elements
                            .filterIsInstance<Attributes>()
                            .firstOrNull()?.clef?.clefOctaveChange ?: 0,
                        notesAtTime,
                        title,
                    )
                }
        }
    }

    /**
     * Stateless helpers used by loadScore for timing and pitch conversion.
     */
    companion object {
        /**
         * Integer math, divided left to right, so it truncates. Tempo and divisions both count
         * quarter notes, so the beat type is not used. Example: duration 1,
         * tempo 120, divisions 1 gives 1*4*4*500*120 = 960000, then /120 = 8000, /16 = 500, /1 =
         * 500 ms.
         */
        fun durationMillis(minimumDuration: MinimumDuration, duration: Long, tempo: Int) = duration * 4 *
            4 * 500 * 120 / tempo / 16 / minimumDuration.divisions

        /**
         * The accidental text or the alter value picks one of three tables: 1 natural, 2 sharp, 3
         * flat. Each table covers octaves 1 to 4 plus C5 and D5; any other step and octave falls
         * back to C3. Example: step F, octave 3, alter 1 picks table 2 and gives F3_SHARP.
         */
        fun pitchOf(note: Note): PianoKey =
            with(note) {
                val key = pitch.step to pitch.octave
                when (
                    when {
                        // The sharp test runs first, so accidental flat with alter 1 still picks
                        // the sharp table. Alter values other than 1 and -1, such as 2, pick the
                        // natural table unless the accidental text says sharp or flat.
                        accidental == "sharp" || pitch.alter == 1 -> 2
                        accidental == "flat" || pitch.alter == -1 -> 3
                        else -> 1
                    }
                ) {
                    1 ->
                        when (key) {
                            "C" to 1 -> PianoKey.C1
                            "D" to 1 -> PianoKey.D1
                            "E" to 1 -> PianoKey.E1
                            "F" to 1 -> PianoKey.F1
                            "G" to 1 -> PianoKey.G1
                            "A" to 1 -> PianoKey.A1
                            "B" to 1 -> PianoKey.B1
                            "C" to 2 -> PianoKey.C2
                            "D" to 2 -> PianoKey.D2
                            "E" to 2 -> PianoKey.E2
                            "F" to 2 -> PianoKey.F2
                            "G" to 2 -> PianoKey.G2
                            "A" to 2 -> PianoKey.A2
                            "B" to 2 -> PianoKey.B2
                            "C" to 3 -> PianoKey.C3
                            "D" to 3 -> PianoKey.D3
                            "E" to 3 -> PianoKey.E3
                            "F" to 3 -> PianoKey.F3
                            "G" to 3 -> PianoKey.G3
                            "A" to 3 -> PianoKey.A3
                            "B" to 3 -> PianoKey.B3
                            "C" to 4 -> PianoKey.C4
                            "D" to 4 -> PianoKey.D4
                            "E" to 4 -> PianoKey.E4
                            "F" to 4 -> PianoKey.F4
                            "G" to 4 -> PianoKey.G4
                            "A" to 4 -> PianoKey.A4
                            "B" to 4 -> PianoKey.B4
                            "C" to 5 -> PianoKey.C5
                            "D" to 5 -> PianoKey.D5
                            else -> PianoKey.C3
                        }

                    // E and B have no sharp key here and stay natural, and D5 has no sharp entry
                    // either, so E sharp yields E, not F.
                    2 -> when (key) {
                        "C" to 1 -> PianoKey.C1_SHARP
                        "D" to 1 -> PianoKey.D1_SHARP
                        "E" to 1 -> PianoKey.E1
                        "F" to 1 -> PianoKey.F1_SHARP
                        "G" to 1 -> PianoKey.G1_SHARP
                        "A" to 1 -> PianoKey.A1_SHARP
                        "B" to 1 -> PianoKey.B1
                        "C" to 2 -> PianoKey.C2_SHARP
                        "D" to 2 -> PianoKey.D2_SHARP
                        "E" to 2 -> PianoKey.E2
                        "F" to 2 -> PianoKey.F2_SHARP
                        "G" to 2 -> PianoKey.G2_SHARP
                        "A" to 2 -> PianoKey.A2_SHARP
                        "B" to 2 -> PianoKey.B2
                        "C" to 3 -> PianoKey.C3_SHARP
                        "D" to 3 -> PianoKey.D3_SHARP
                        "E" to 3 -> PianoKey.E3
                        "F" to 3 -> PianoKey.F3_SHARP
                        "G" to 3 -> PianoKey.G3_SHARP
                        "A" to 3 -> PianoKey.A3_SHARP
                        "B" to 3 -> PianoKey.B3
                        "C" to 4 -> PianoKey.C4_SHARP
                        "D" to 4 -> PianoKey.D4_SHARP
                        "E" to 4 -> PianoKey.E4
                        "F" to 4 -> PianoKey.F4_SHARP
                        "G" to 4 -> PianoKey.G4_SHARP
                        "A" to 4 -> PianoKey.A4_SHARP
                        "B" to 4 -> PianoKey.B4
                        "C" to 5 -> PianoKey.C5_SHARP
                        "D" to 5 -> PianoKey.D5
                        else -> PianoKey.C3
                    }

                    // C and F have no flat key here and stay natural, so C flat yields C, not B.
                    3 -> when (key) {
                        "C" to 1 -> PianoKey.C1
                        "D" to 1 -> PianoKey.D1_FLAT
                        "E" to 1 -> PianoKey.E1_FLAT
                        "F" to 1 -> PianoKey.F1
                        "G" to 1 -> PianoKey.G1_FLAT
                        "A" to 1 -> PianoKey.A1_FLAT
                        "B" to 1 -> PianoKey.B1_FLAT
                        "C" to 2 -> PianoKey.C2
                        "D" to 2 -> PianoKey.D2_FLAT
                        "E" to 2 -> PianoKey.E2_FLAT
                        "F" to 2 -> PianoKey.F2
                        "G" to 2 -> PianoKey.G2_FLAT
                        "A" to 2 -> PianoKey.A2_FLAT
                        "B" to 2 -> PianoKey.B2_FLAT
                        "C" to 3 -> PianoKey.C3
                        "D" to 3 -> PianoKey.D3_FLAT
                        "E" to 3 -> PianoKey.E3_FLAT
                        "F" to 3 -> PianoKey.F3
                        "G" to 3 -> PianoKey.G3_FLAT
                        "A" to 3 -> PianoKey.A3_FLAT
                        "B" to 3 -> PianoKey.B3_FLAT
                        "C" to 4 -> PianoKey.C4
                        "D" to 4 -> PianoKey.D4_FLAT
                        "E" to 4 -> PianoKey.E4_FLAT
                        "F" to 4 -> PianoKey.F4
                        "G" to 4 -> PianoKey.G4_FLAT
                        "A" to 4 -> PianoKey.A4_FLAT
                        "B" to 4 -> PianoKey.B4_FLAT
                        "C" to 5 -> PianoKey.C5
                        "D" to 5 -> PianoKey.D5_FLAT
                        else -> PianoKey.C3
                    }

                    else -> throw AssertionError("accidental")
                }
            }
    }
}
