package app.flows;

import cd.b_2;

import fe.ActionSettingItem;

/**
 * Both fields are final and each gets its own value from a separate b_2.i() call when the pair is
 * built.
 */
public final class StatePair {
    public final ActionSettingItem first = b_2.i();
    public final ActionSettingItem second = b_2.i();
}
