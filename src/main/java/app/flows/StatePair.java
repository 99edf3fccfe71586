/*
 * Holds two shared flows with no replay and no buffer: an emit suspends until the current
 * subscribers take the value, and a subscriber that starts later never sees it.
 */
package app.flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StatePair {
    public final MutableSharedFlow first = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow second = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
