/*
 * Holds a fixed pair of integer identifiers in a public array.
 */
package app.data;

public abstract class ResourceIds {
    public static final int[] ids = {2130904165, 2130904166};
}
