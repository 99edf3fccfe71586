/*
 * invoke routes through invokeAction, which sets host.locked to false before calling action, so
 * the action always starts with the card unlocked and may lock it again; every kind takes the same
 * path, and Unit is returned.
 */
package app.anagram2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Unlocks the card view, then runs the wrapped action.
public final class ResetAction extends Lambda implements Function0 {
	public final int kind;

	public final AnagramCardView host;

	public final Function0 action;

	public ResetAction(AnagramCardView host, Function0 action, int kind) {
		super(0);
		this.kind = kind;
		this.host = host;
		this.action = action;
	}

	public final void invokeAction() {
		switch (this.kind) {
			case 0 : this.host.locked = false;
				this.action.invoke();
				break;
			default : this.host.locked = false;
				this.action.invoke();
				break;
		}
	}

	@Override
	public final Object invoke() {
		final Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0 : this.invokeAction();
				break;
			default : this.invokeAction();
				break;
		}
		return unit;
	}
}
