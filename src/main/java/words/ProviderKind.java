package words;

/**
 * The level of a word in the kana dictionary: HIGH for a zero in the words file's third column,
 * LOW otherwise. Code dispatches on the ordinal (HIGH 0, LOW 1), so the order is fixed.
 */
public enum ProviderKind {
    HIGH,
    LOW
}
