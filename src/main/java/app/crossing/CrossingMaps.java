package app.crossing;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;

import crossing.AnimalType;
import crossing.CrossingSegment;
import crossing.GoalSegment;
import crossing.NoneSegment;
import crossing.NormalSegment;
import crossing.RoadSegment;
import crossing.StartSegment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import java.util.List;
import java.util.Map;

/**
 * The cell transforms QuizViewModel.loadQuestion applies to a road map (the bodies of the merged
 * lambda kinds its first-commit lines named).
 */
public final class CrossingMaps {
    private CrossingMaps() {
    }

    /**
     * The cells of a map whose rows were reversed: each cell moves to its mirrored column and its
     * road turns the other way (left and right swap; straight roads stay).
     */
    public static Function1<Object, Object> mirrorSegments(RoadMap roadMap) {
        int lastColumn = ((Grid2D) roadMap.map).columnCount() - 1;
        return cell -> {
            RoadSegment segment = (RoadSegment) cell;
            MatrixPoint old = segment.getPoint();
            MatrixPoint point = new MatrixPoint(lastColumn - old.x, old.y);
            if (segment instanceof NormalSegment) {
                return new NormalSegment(point, mirroredRoad(((NormalSegment) segment).roadType));
            }
            if (segment instanceof StartSegment) {
                return new StartSegment(point, mirroredRoad(((StartSegment) segment).roadType));
            }
            if (segment instanceof GoalSegment) {
                GoalSegment goal = (GoalSegment) segment;
                return new GoalSegment(point, mirroredRoad(goal.roadType), goal.animalType);
            }
            if (segment instanceof CrossingSegment) {
                CrossingSegment crossing = (CrossingSegment) segment;
                return new CrossingSegment(point, mirroredRoad(crossing.roadType1), mirroredRoad(crossing.roadType2),
                        crossing.animalTypes1, crossing.animalTypes2, crossing.index);
            }
            return new NoneSegment(point);
        };
    }

    /** The road code seen in a mirror: 1 and 2 stay, 3-4, 5-6, 7-8 and 9-10 swap. */
    static int mirroredRoad(int code) {
        if (code <= 2) {
            return code;
        }
        return code % 2 == 1 ? code + 1 : code - 1;
    }

    /** Each goal gets an animal picked from types; other cells stay. */
    public static Function1<Object, Object> placeGoalAnimals(List types) {
        return cell -> {
            if (cell instanceof GoalSegment) {
                return GoalSegment.copy((GoalSegment) cell, null, 0, (AnimalType) CollectionsKt.random(types, Random.Default), 3);
            }
            return cell;
        };
    }

    /**
     * Each crossing on the route gets the animals of its two branches (route maps a crossing's
     * point to the Pair of its first and second branch's goal animals); other cells stay.
     */
    public static Function1<Object, Object> assignRouteAnimals(Map route) {
        return cell -> {
            if (cell instanceof CrossingSegment) {
                CrossingSegment crossing = (CrossingSegment) cell;
                Pair branches = (Pair) route.get(crossing.point);
                if (branches != null) {
                    return CrossingSegment.copy(crossing, null, 0, 0, (List) branches.getFirst(), (List) branches.getSecond(), 0, 39);
                }
            }
            return cell;
        };
    }
}
