/*
 * Lists the bundled query kinds: STRUCTURED_QUERY, or QUERYTYPE_NOT_SET when none is set.
 */
package firestore.bundle;

public enum BundledQueryType {
    STRUCTURED_QUERY,
    QUERYTYPE_NOT_SET,
}
