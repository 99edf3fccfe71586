package app.music;

/**
 * An entry of the piano music list: a piece of music or a native ad.
 */
public abstract class MusicItem {
}
