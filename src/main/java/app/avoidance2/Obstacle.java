/*
 * The common contract the game loop uses to move obstacle views and test them against the player's
 * car.
 */
package app.avoidance2;

import app.geometry.CGSize;

// 장애물이 되는 차량들
public interface Obstacle {

    int getVehicleId();

    boolean checkCollision(AvoidanceCarView carView);

    void update(float vDrop, CGSize sceneSize);
}
