/*
 * Base class of the five segment kinds: Normal, Crossing, Start, Goal and None. getPoint and
 * getRoadType each run an instanceof chain over those five. Any other subclass makes both methods
 * throw NoWhenBranchMatchedException, so a new kind must be added to both chains.
 */
package crossing;

import kotlin.NoWhenBranchMatchedException;

import app.geometry.MatrixPoint;

public abstract class RoadSegment {

    /**
     * Every kind stores its own point field, so this dispatch picks the right field for the
     * concrete class.
     */
    public final MatrixPoint getPoint() {
        MatrixPoint point;

        if (this instanceof NormalSegment) {
            point = ((NormalSegment) this).point;
        } else if (this instanceof CrossingSegment) {
            point = ((CrossingSegment) this).point;
        } else if (this instanceof StartSegment) {
            point = ((StartSegment) this).point;
        } else if (this instanceof GoalSegment) {
            point = ((GoalSegment) this).point;
        } else {
            // This is reached only by a subclass outside the five known kinds.
            if (!(this instanceof NoneSegment)) {
                throw new NoWhenBranchMatchedException();
            }
            point = ((NoneSegment) this).point;
        }

        return point;
    }

    public final int getRoadType() {
        int roadType;

        if (this instanceof NormalSegment) {
            roadType = ((NormalSegment) this).roadType;
        } else {
            boolean booleanValue = this instanceof CrossingSegment;
            // zero works as a boolean flag and becomes 1 for an even index. In Java, -1 % 2 is -1,
            // so a negative odd index also counts as odd and selects roadType2.
            int zero = 0;  // false

            if (booleanValue) {
                CrossingSegment crossing = (CrossingSegment) this;
                // An even index takes the first road, an odd one the second
                if (crossing.index % 2 == 0) {
                    zero = 1;  // true
                }

                // For example, index 3 gives roadType2 and index 0 gives roadType1.
                if (zero != 0) {
                    roadType = crossing.roadType1;
                } else {
                    roadType = crossing.roadType2;
                }
            } else if (this instanceof StartSegment) {
                roadType = ((StartSegment) this).roadType;
            } else if (this instanceof GoalSegment) {
                roadType = ((GoalSegment) this).roadType;
            } else {
                if (!(this instanceof NoneSegment)) {
                    throw new NoWhenBranchMatchedException();
                }

                // None has no road type field, so this method reports 0 for it.
                roadType = 0;
            }
        }

        return roadType;
    }
}
