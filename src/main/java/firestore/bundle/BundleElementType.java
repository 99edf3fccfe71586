/*
 * Enumerates the bundle element kinds, with ELEMENTTYPE_NOT_SET as the case where none is set.
 */
package firestore.bundle;

public enum BundleElementType {
    METADATA,
    NAMED_QUERY,
    DOCUMENT_METADATA,
    DOCUMENT,
    ELEMENTTYPE_NOT_SET,
}
