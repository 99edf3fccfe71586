package music

/** A MusicXML forward: moves the time cursor ahead by duration without a note. */
data class Forward(val duration: Long) : MusicElement()
