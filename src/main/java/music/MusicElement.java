package music;

/**
 * One child of a MusicXML measure that the score loader keeps: attributes, a direction, a note, a
 * rest, a forward or a backup.
 */
public abstract class MusicElement {
}
