/*
 * Final view-model subclass whose protected constructor hands null to its GameViewModel parent.
 */
package app.base;

import n5.GameViewModel;

public final class EmptyStore extends GameViewModel {
    protected EmptyStore() {
        super(null);
    }
}
