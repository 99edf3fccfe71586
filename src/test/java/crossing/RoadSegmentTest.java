/*
 * Checks the road type each segment kind reports. A crossing holds two roads, 8 and 7, and its
 * public index picks between them; a cell without a road reports 0, and a goal reports the road it
 * was built with.
 */
package crossing;

import static org.junit.Assert.assertEquals;

import app.geometry.MatrixPoint;

import java.util.Collections;

import org.junit.Test;

public class RoadSegmentTest {

    @Test
    public void aCrossingTakesItsFirstRoadOnEvenSwitchCountsAndItsSecondOnOdd() {
        CrossingSegment crossing = new CrossingSegment(new MatrixPoint(3, 1), 8, 7,
                Collections.singletonList(AnimalType.COW), Collections.singletonList(AnimalType.PIG), 0);
        assertEquals(8, crossing.getRoadType());
        // index goes from 0 to 1, which is odd, so the crossing reports its second road.
        crossing.index++;
        assertEquals(7, crossing.getRoadType());
        // An index of -1 also counts as odd and gives the second road.
        crossing.index = -1;
        assertEquals(7, crossing.getRoadType());
        crossing.index = 2;
        assertEquals(8, crossing.getRoadType());
        assertEquals(new MatrixPoint(3, 1), crossing.getPoint());
    }

    @Test
    public void aCellWithoutRoadReportsNoRoad() {
        RoadSegment none = new NoneSegment(new MatrixPoint(0, 4));
        // A NoneSegment reports 0 as its road type.
        assertEquals(0, none.getRoadType());
        RoadSegment goal = new GoalSegment(new MatrixPoint(2, 4), 3, AnimalType.FOX);
        assertEquals(3, goal.getRoadType());
    }
}
