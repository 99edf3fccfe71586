/*
 * The five kinds of content an AvoidanceObjects records in its objectsType field.
 */
package app.steer;

public enum ObjectsType {
    ROCKS,
    VERTICAL_VEHICLES,
    HORIZONTAL_VEHICLES,
    CROSS_CARS,
    PARKED_VEHICLES,
}
