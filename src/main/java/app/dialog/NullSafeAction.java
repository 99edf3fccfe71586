/*
 * Wraps one Function0 and, depending on the variant, either runs it for its side effect and
 * returns Unit or returns its result as a List. Variants 0 to 2 accept a null action and then do
 * nothing. Variant 3 invokes the action unconditionally and throws NullPointerException if it is
 * null. Variants 4 and above treat the action as a producer of a certificate list and replace an
 * SSLPeerUnverifiedException with an empty list.
 */
package app.dialog;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullSafeAction extends Lambda implements Function0 {
    public final int variant;
    public final Function0 action;

    public NullSafeAction(Function0 action, int variant) {
        super(0);
        this.variant = variant;
        this.action = action;
    }

    public final void perform() {
        int variant = this.variant;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                if (action != null) {
                    action.invoke();
                }
                return;
            case 1:
                if (action != null) {
                    action.invoke();
                }
                return;
            case 2:
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                {
                    List list;
                    try {
                        // Lets javac accept catching the checked exception that invoke() may throw
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The cast assumes the action returns a List; any exception other than
                        // SSLPeerUnverifiedException propagates unchanged.
                        list = (List) action.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
        }
    }
}
