package music

/** A MusicXML backup: moves the time cursor back by duration to overlay another voice. */
data class Backup(val duration: Long) : MusicElement()
