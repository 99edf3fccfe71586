package words;

/**
 * Where a dictionary word of the word game may be used: HIGH words are laid out on the board,
 * LOW words are only accepted when the player finds them.
 */
public enum ProviderKind {
    HIGH,
    LOW
}
