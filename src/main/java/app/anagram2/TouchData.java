/*
 * Immutable value holding the card view a touch belongs to, its moving and maximum moving
 * distances and a millisecond value, with field-by-field toString, equals and hashCode.
 */
package app.anagram2;

import kotlin.jvm.internal.Intrinsics;

public final class TouchData {
	public final AnagramCardView view;
	public final int movingDistance;
	public final int maxMovingDistance;
	public final long touchMilliseconds;

	public TouchData(final AnagramCardView view, final int movingDistance, final int maxMovingDistance, final long touchMilliseconds) {
		super();
		this.view = view;
		this.movingDistance = movingDistance;
		this.maxMovingDistance = maxMovingDistance;
		this.touchMilliseconds = touchMilliseconds;
	}

	@Override
	public final String toString() {
		return "TouchData(view=" + this.view + ", movingDistance=" + this.movingDistance + ", maxMovingDistance=" + this.maxMovingDistance + ", touchMilliseconds=" + this.touchMilliseconds + ")";
	}

	@Override
	public final int hashCode() {
		// Folds fields with multiplier 31 and adds the long's high and low halves XORed; view hash
		// 1, distances 2 and 5 and time 0 give ((1*31+2)*31+5)*31 = 31868.
		final int result = ((this.view.hashCode() * 31 + this.movingDistance) * 31 + this.maxMovingDistance) * 31;
		return result + (int) (this.touchMilliseconds ^ this.touchMilliseconds >>> 32);
	}

	@Override
	public final boolean equals(final Object o) {
		// The same instance matches at once; otherwise only a TouchData with an equal view and the
		// same three numbers matches, keeping equal objects on equal hash codes.
		if (this != o) {
			if (o instanceof TouchData) {
				final TouchData touchData = (TouchData) o;
				if (Intrinsics.areEqual(this.view, touchData.view)) {
					if (this.movingDistance == touchData.movingDistance) {
						if (this.maxMovingDistance == touchData.maxMovingDistance) {
							if (this.touchMilliseconds == touchData.touchMilliseconds) {
								return true;
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}
}
