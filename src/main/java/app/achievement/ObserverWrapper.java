/*
 * Adapts a Kotlin one-argument function into an androidx.lifecycle Observer. onChanged hands each
 * value straight to the wrapped function, and both equals and hashCode are defined by that
 * function. As a result, two wrappers around the same function count as one observer in anything
 * that compares by equality. Equality goes through the FunctionProvider interface, so this wrapper
 * can equal any object that is both an Observer and a FunctionProvider, not only its own class.
 * Each method switches on arity, but every branch of every switch does the same work, so the
 * stored number never changes behavior. Both fields are fixed at construction.
 */
package app.achievement;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import app.jvm.FunctionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionProvider {
	/**
	 * Stored exactly as given and used only as a switch selector. Every value, including zero,
	 * negatives and numbers above 29, leads to the same behavior.
	 */
	public final int arity;
	/**
	 * The wrapped callback. It is the only thing that equals, hashCode and onChanged consult.
	 */
	public final Function1 function;

	public ObserverWrapper(int arity, Function1 function) {
		this.arity = arity;
		// Every case, and the default, assigns function the same way, so any int is accepted as
		// arity without validation.
		switch (this.arity) {
			case 1:
				this.function = function;
				break;
			case 2:
				this.function = function;
				break;
			case 3:
				this.function = function;
				break;
			case 4:
				this.function = function;
				break;
			case 5:
				this.function = function;
				break;
			case 6:
				this.function = function;
				break;
			case 7:
				this.function = function;
				break;
			case 8:
				this.function = function;
				break;
			case 9:
				this.function = function;
				break;
			case 10:
				this.function = function;
				break;
			case 11:
				this.function = function;
				break;
			case 12:
				this.function = function;
				break;
			case 13:
				this.function = function;
				break;
			case 14:
				this.function = function;
				break;
			case 15:
				this.function = function;
				break;
			case 16:
				this.function = function;
				break;
			case 17:
				this.function = function;
				break;
			case 18:
				this.function = function;
				break;
			case 19:
				this.function = function;
				break;
			case 20:
				this.function = function;
				break;
			case 21:
				this.function = function;
				break;
			case 22:
				this.function = function;
				break;
			case 23:
				this.function = function;
				break;
			case 24:
				this.function = function;
				break;
			case 25:
				this.function = function;
				break;
			case 26:
				this.function = function;
				break;
			case 27:
				this.function = function;
				break;
			case 28:
				this.function = function;
				break;
			case 29:
				this.function = function;
				break;
			// Zero, negatives and values above 29 land here and get the same assignment as every
			// listed case.
			default:
				this.function = function;
				break;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// Stays false unless some case finds obj to be both an Observer and a FunctionProvider.
		boolean z = false;
		// arity is never compared. Two wrappers built with arities 3 and 17 around the same
		// Function1 object are therefore equal and share a hash code.
		switch (arity) {
			case 1:
				// Both interfaces are required, so a plain Observer, a FunctionProvider that is
				// not an Observer, or null all give false. On a match, the wrapped functions are
				// compared with the null-safe Intrinsics.areEqual, so the result follows the
				// function's own equals.
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			// The break sits inside the if, so a failed type check falls into the next case, which
			// repeats the same test. Whatever case arity starts at, the outcome is identical.
			case 2:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 3:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 4:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 5:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 6:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 7:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 8:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 9:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 10:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 11:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 12:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 13:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 14:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 15:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 16:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 17:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 18:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 19:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 20:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 21:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 22:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 23:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 24:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 25:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 26:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 27:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			case 28:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
			// If this last check also fails, control leaves the switch with z still false.
			default:
				if (obj instanceof Observer && (obj instanceof FunctionProvider)) {
					z = Intrinsics.areEqual(getFunction(), ((FunctionProvider) obj).getFunction());
					break;
				}
		}
		return z;
	}

	@Override
	public final Function1 getFunction() {
		return function;
	}

	@Override
	public final int hashCode() {
		// Every branch returns the wrapped function's own hash. This keeps hashCode consistent
		// with equals: wrappers around functions that are equal produce the same hash.
		switch (arity) {
			case 1:
				return getFunction().hashCode();
			case 2:
				return getFunction().hashCode();
			case 3:
				return getFunction().hashCode();
			case 4:
				return getFunction().hashCode();
			case 5:
				return getFunction().hashCode();
			case 6:
				return getFunction().hashCode();
			case 7:
				return getFunction().hashCode();
			case 8:
				return getFunction().hashCode();
			case 9:
				return getFunction().hashCode();
			case 10:
				return getFunction().hashCode();
			case 11:
				return getFunction().hashCode();
			case 12:
				return getFunction().hashCode();
			case 13:
				return getFunction().hashCode();
			case 14:
				return getFunction().hashCode();
			case 15:
				return getFunction().hashCode();
			case 16:
				return getFunction().hashCode();
			case 17:
				return getFunction().hashCode();
			case 18:
				return getFunction().hashCode();
			case 19:
				return getFunction().hashCode();
			case 20:
				return getFunction().hashCode();
			case 21:
				return getFunction().hashCode();
			case 22:
				return getFunction().hashCode();
			case 23:
				return getFunction().hashCode();
			case 24:
				return getFunction().hashCode();
			case 25:
				return getFunction().hashCode();
			case 26:
				return getFunction().hashCode();
			case 27:
				return getFunction().hashCode();
			case 28:
				return getFunction().hashCode();
			default:
				return getFunction().hashCode();
		}
	}

	@Override
	public final void onChanged(Object obj) {
		// Each emitted value, null included, is passed unchanged to the wrapped function. Its
		// return value is dropped, and any exception it throws reaches whoever delivered the
		// change.
		switch (arity) {
			case 1:
				getFunction().invoke(obj);
				break;
			case 2:
				getFunction().invoke(obj);
				break;
			case 3:
				getFunction().invoke(obj);
				break;
			case 4:
				getFunction().invoke(obj);
				break;
			case 5:
				getFunction().invoke(obj);
				break;
			case 6:
				getFunction().invoke(obj);
				break;
			case 7:
				getFunction().invoke(obj);
				break;
			case 8:
				getFunction().invoke(obj);
				break;
			case 9:
				getFunction().invoke(obj);
				break;
			case 10:
				getFunction().invoke(obj);
				break;
			case 11:
				getFunction().invoke(obj);
				break;
			case 12:
				getFunction().invoke(obj);
				break;
			case 13:
				getFunction().invoke(obj);
				break;
			case 14:
				getFunction().invoke(obj);
				break;
			case 15:
				getFunction().invoke(obj);
				break;
			case 16:
				getFunction().invoke(obj);
				break;
			case 17:
				getFunction().invoke(obj);
				break;
			case 18:
				getFunction().invoke(obj);
				break;
			case 19:
				getFunction().invoke(obj);
				break;
			case 20:
				getFunction().invoke(obj);
				break;
			case 21:
				getFunction().invoke(obj);
				break;
			case 22:
				getFunction().invoke(obj);
				break;
			case 23:
				getFunction().invoke(obj);
				break;
			case 24:
				getFunction().invoke(obj);
				break;
			case 25:
				getFunction().invoke(obj);
				break;
			case 26:
				getFunction().invoke(obj);
				break;
			case 27:
				getFunction().invoke(obj);
				break;
			case 28:
				getFunction().invoke(obj);
				break;
			// Any arity not listed above ends up here and makes the same call.
			default:
				getFunction().invoke(obj);
				break;
		}
	}
}
