package app.gardatec;

/**
 * Ordinal order matters, because GardaTecCallback maps ordinals 0 and 1 to their messages.
 */
public enum GardaTecOrder {
  MEMORY,
  TAP
}
