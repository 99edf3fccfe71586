/*
 * Reads the crossing game's road maps from a CSV asset and traces routes through them. The cache
 * is a Kotlin lazy value whose first read runs loadMaps once and keeps the resulting map from goal
 * count to road maps. collectRoute walks a parsed grid from a point and a direction, turning at
 * each road and splitting at crossings, and groupConsecutive reorders a list of animal types.
 */
package app.crossing;

import android.content.Context;

import android.content.res.AssetManager;

import app.geometry.Direction;
import app.geometry.MatrixPoint;

import app.matrix.Grid2D;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;


import crossing.AnimalType;
import crossing.RoadType;
import crossing.CrossingSegment;
import crossing.GoalSegment;
import crossing.NoneSegment;
import crossing.NormalSegment;
import crossing.RoadSegment;
import crossing.StartSegment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RoadMapParser {

    public final Context context;

    public final Lazy cache;

    public int count;

    public RoadMapParser(Context context) {
        this.context = context;
        this.cache = LazyKt.lazy(this::loadMaps);
    }

    // Moves every animal type that repeats its predecessor into a separate list placed in front of the rest.
    public static List groupConsecutive(List list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        AnimalType animalType = null;
        for (Object obj : list) {
            AnimalType animalType2 = (AnimalType) obj;
            // The first element never counts as a repeat because the previous type starts as null;
            // for A, B, B, C, C the repeats are B, C and the rest are A, B, C, giving B, C, A, B,
            // C.
            if (animalType2 == animalType) {
                arrayList2.add(obj);
            } else {
                arrayList.add(obj);
                animalType = animalType2;
            }
        }
        return CollectionsKt.plus((Iterable) CollectionsKt.toList(arrayList2), arrayList);
    }

    // Maps a road map symbol to its road type; 10 for any other symbol.
    public static int parseDirection(String str) {
        // The cases are the character codes of the single-character symbols, which equal their
        // String hash codes; equals still guards against other strings with the same hash, and any
        // miss reaches the 10.
        switch (str.hashCode()) {
            case 45:
                if (!str.equals("-")) {
                    break;
                } else {
                    return 1;
                }
            case 60:
                if (!str.equals("<")) {
                    break;
                } else {
                    return 4;
                }
            case 62:
                if (!str.equals(">")) {
                    break;
                } else {
                    return 6;
                }
            case 94:
                if (!str.equals("^")) {
                    break;
                } else {
                    return 5;
                }
            case 118:
                if (!str.equals("v")) {
                    break;
                } else {
                    return 3;
                }
            case 124:
                if (!str.equals("|")) {
                    break;
                } else {
                    return 2;
                }
            case 9484:
                if (!str.equals("\u250c")) {
                    break;
                } else {
                    return 9;
                }
            case 9492:
                if (!str.equals("\u2514")) {
                    break;
                } else {
                    return 7;
                }
            case 9496:
                if (!str.equals("\u2518")) {
                    break;
                } else {
                    return 8;
                }
        }
        return 10;
    }

    // Follows the road from the point; at a crossing both branches are traced and stored in the map under the crossing's point.
    public static final List collectRoute(Grid2D grid2D, LinkedHashMap linkedHashMap, MatrixPoint matrixPoint, Direction direction) {
        Direction firstDirection;
        Direction secondDirection;
        while (true) {
            // A null cell, a NoneSegment or a road of type 0 ends the route with an empty list.
            RoadSegment roadSegment = (RoadSegment) grid2D.getAt(matrixPoint);
            if (roadSegment != null) {
                if (roadSegment instanceof CrossingSegment) {
                    CrossingSegment crossingSegment = (CrossingSegment) roadSegment;
                    firstDirection = RoadType.turn(crossingSegment.roadType1, direction);
                    // The first branch is traced fully before the second, and each recursive call
                    // can add nested crossings to the map before this crossing is put.
                    List firstBranch = collectRoute(grid2D, linkedHashMap, matrixPoint.step(firstDirection), firstDirection);
                    secondDirection = RoadType.turn(crossingSegment.roadType2, direction);
                    Pair pair = new Pair(firstBranch, collectRoute(grid2D, linkedHashMap, matrixPoint.step(secondDirection), secondDirection));
                    linkedHashMap.put(crossingSegment.point, pair);
                    // The result lists the second branch's animals before the first's: with
                    // branches [A] and [B] it is [B, A].
                    return CollectionsKt.plus((Iterable) pair.getSecond(), (Collection) pair.getFirst());
                }
                if (roadSegment instanceof GoalSegment) {
                    // A goal ends the branch with exactly one animal type.
                    return CollectionsKt.listOf(((GoalSegment) roadSegment).animalType);
                }
                if (roadSegment instanceof NormalSegment ? true : roadSegment instanceof StartSegment) {
                    int roadType = roadSegment.getRoadType();
                    if (roadType != 0) {
                        // The road type turns the current direction, and the walk steps one cell
                        // that way before looking again.
                        direction = RoadType.turn(roadType, direction);
                        matrixPoint = matrixPoint.step(direction);
                        continue;
                    }
                } else if (!(roadSegment instanceof NoneSegment)) {
                    continue;
                }
            }
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    /**
     * The maps of data/crossing_maps.csv by their goal count. A line starting with "#" is skipped;
     * a blank line (only blank cells) closes a map, ids count from 1 in file order. A cell is
     * "N"/"S"/"G" and a road symbol (normal, start, goal road), "X" and a crossing's two road symbols, or
     * empty (no road).
     */
    private LinkedHashMap loadMaps() {
        LinkedHashMap mapList = new LinkedHashMap<>();
        List<String> lines;
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                this.context.getResources().getAssets().open("data/crossing_maps.csv"), java.nio.charset.StandardCharsets.UTF_8))) {
            // The whole file is read into memory, the reader closes when the block is left, and an
            // I/O failure is rethrown unchecked.
            lines = kotlin.io.TextStreamsKt.readLines(reader);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        List rows = new ArrayList<>();
        int mapId = 0;
        int goalCount = 0;
        int rowNum = 0;
        for (String line : lines) {
            if (line.startsWith("#")) {
                continue;
            }
            // Every comma-separated cell, trailing empty ones included, becomes one segment, so a
            // row's width is its cell count.
            List<String> cells = kotlin.text.StringsKt.split(line, new String[]{","}, false, 0);
            boolean blankLine = true;
            for (String cell : cells) {
                if (!kotlin.text.StringsKt.isBlank(cell)) {
                    blankLine = false;
                    break;
                }
            }
            // A blank line stores the rows gathered so far even when there are none, so two blank
            // lines in a row store a map with no rows under goal count 0.
            if (blankLine) {
                // With two maps split by one blank line, the first gets id 1 here and the second
                // gets id 2 after the loop.
                mapId++;
                addMap(mapList, goalCount, new RoadMap(mapId, new Grid2D(rows)));
                rows = new ArrayList<>();
                goalCount = 0;
                rowNum = 0;
                continue;
            }
            ArrayList row = new ArrayList<>(cells.size());
            int columnNum = 0;
            for (String segment : cells) {
                // Points are (column, row), with rows counted from 0 within each map.
                MatrixPoint pos = new MatrixPoint(columnNum, rowNum);
                RoadSegment info;
                // A cell that is empty or starts with a space has no road, and a road cell needs
                // its symbol characters present or substring throws.
                if (!segment.isEmpty() && segment.charAt(0) != ' ') {
                    char kind = segment.charAt(0);
                    if (kind == 'N') {
                        info = new NormalSegment(pos, parseDirection(segment.substring(1, 2)));
                    } else if (kind == 'S') {
                        info = new StartSegment(pos, parseDirection(segment.substring(1, 2)));
                    } else if (kind == 'G') {
                        goalCount++;
                        // Every goal is given AnimalType.COW here, and each G cell raises the goal
                        // count used to group the map.
                        info = new GoalSegment(pos, parseDirection(segment.substring(1, 2)), AnimalType.COW);
                    } else {
                        // Any first letter other than N, S or G makes a crossing, which starts
                        // with empty lists and a random 0 or 1 as its last argument.
                        info = new CrossingSegment(pos, parseDirection(segment.substring(1, 2)),
                                parseDirection(segment.substring(2, 3)), kotlin.collections.EmptyList.INSTANCE,
                                kotlin.collections.EmptyList.INSTANCE, kotlin.random.Random.Default.nextInt(2));
                    }
                } else {
                    info = new NoneSegment(pos);
                }
                row.add(info);
                columnNum++;
            }
            rows.add(row);
            rowNum++;
        }
        // The last map has no closing blank line.
        addMap(mapList, goalCount, new RoadMap(mapId + 1, new Grid2D(rows)));
        return mapList;
    }

    private static void addMap(LinkedHashMap mapList, int goalCount, RoadMap roadMap) {
        // Maps with the same goal count share one list in file order, and the keys keep the order
        // in which each count first appeared.
        List group = (List) mapList.get(goalCount);
        if (group == null) {
            group = new ArrayList<>();
            mapList.put(goalCount, group);
        }
        group.add(roadMap);
    }
}
