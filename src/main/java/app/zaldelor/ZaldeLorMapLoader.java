/*
 * Supplies the lazy values of ZaldeLorRepository. Mode 0 parses an asset text file into a list of
 * 3D cube maps. Mode 1 groups repository.maps by a level derived from each map's cube count, so it
 * forces mode 0 first. Each map is one line per row and one digit per column height, with maps
 * separated by blank lines. A digit becomes a stack of TRUE cells from z 4 downward, and checked
 * exceptions leave invoke through rethrow.
 */
package app.zaldelor;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.io.TextStreamsKt;

import mapfill.MapFill;

import app.matrix.Grid3D;

import app.matrix.Grid3DSource;

import app.matrix.MutableGrid3D;

import grids.GridFactory;

import kotlin.jvm.functions.Function1;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ZaldeLorMapLoader extends Lambda implements Function0 {
    /**
     * 0 selects the asset parser and any other value selects the level grouping;
     * ZaldeLorRepository passes 0 for maps and 1 for mapsByLevel.
     */
    public final int mode;
    public final ZaldeLorRepository repository;

    public ZaldeLorMapLoader(ZaldeLorRepository repository, int mode) {
        super(0);
        this.mode = mode;
        this.repository = repository;
    }

    public final Object invoke() {
        try {
            int mode = this.mode;
            ZaldeLorRepository repository = this.repository;
            switch (mode) {
                case 0: {
                    // getClass() here only serves as a null check on repository.
                    repository.getClass();
                    ArrayList maps = new ArrayList<>();
                    // A missing asset makes open throw IOException, which leaves invoke through
                    // rethrow unchanged.
                    InputStream stream = repository.context.getResources().getAssets().open("data/count_cube_maps.txt");
                    Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets\u2026ata/count_cube_maps.txt\")");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    List lines;
                    try {
                        // readLines pulls the whole file into memory, so the reader is closed
                        // before any grid is built.
                        lines = TextStreamsKt.readLines(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On failure the reader is closed with the error passed in, so an
                            // error from close is attached as suppressed and the original is the
                            // one thrown.
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    // On success close gets a null cause, so an error from close propagates by
                    // itself.
                    CloseableKt.closeFinally(reader, null);
                    // The first grid starts from MapFill.initial and every later one from
                    // MapFill.reset. Each is copied to a mutable grid before cells are set.
                    MutableGrid3D grid = GridFactory.create(MapFill.initial).copyMutable();
                    Iterator iterator = lines.iterator();
                    // One pass of this loop parses one map, and y restarts at 0 because it is
                    // declared inside.
                    nextMap:
                    while (true) {
                        int y = 0;
                        while (iterator.hasNext()) {
                            String line = (String) iterator.next();
                            // A blank line stores the grid without the cube check used at end of
                            // file, so two blank lines in a row store a map with no cubes.
                            if (line.length() == 0) {
                                // a blank line ends the current map
                                maps.add(grid);
                                grid = GridFactory.create(MapFill.reset).copyMutable();
                                continue nextMap;
                            }
                            ArrayList heights = new ArrayList<>(line.length());
                            for (int i = 0; i < line.length(); i++) {
                                // Character.getNumericValue gives 0 to 9 for digits, 10 and up for
                                // letters and -1 for other characters. Only digits 0 to 5 keep z
                                // within 0 to 4; a -1 adds no cells.
                                heights.add(Integer.valueOf(Character.getNumericValue(line.charAt(i))));
                            }
                            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heights, 10));
                            // x is the column index along the line, so a line of length 5 fills x
                            // 0 to 4; the negative check below only catches int overflow.
                            int x = 0;
                            for (Object height : heights) {
                                int next = x + 1;
                                if (x < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // each digit is the height of a column, stacked from the top index down
                                for (int z = 5 - ((Number) height).intValue(); z < 5; z++) {
                                    // Example: digit 3 at x 1 on row y 0 sets z 2, 3 and 4 to
                                    // TRUE. Digit 0 sets nothing, and unset cells keep what the
                                    // fill put there.
                                    grid.set2(Boolean.TRUE, x, y, z);
                                }
                                results.add(Unit.INSTANCE);
                                x = next;
                            }
                            // y advances once per non-blank line, so rows are numbered in file
                            // order within a map.
                            y++;
                        }
                        // the last map is only kept if it holds at least one cube
                        Function1 isCubeCell = cell -> Boolean.TRUE.equals(cell);
                        boolean hasCube = false;
                        // getData is walked as layers, then rows, then cells. The search stops at
                        // the first TRUE cell, matching the test countMatching uses later.
                        Iterable layers = (Iterable) grid.getData();
                        // Empty collections are skipped at each level, while iterables that are
                        // not Collections are always walked.
                        if (!(layers instanceof Collection) || !((Collection) layers).isEmpty()) {
                            search:
                            for (Object layer : layers) {
                                Iterable rows = (Iterable) (List) layer;
                                if (rows instanceof Collection && ((Collection) rows).isEmpty()) {
                                    continue;
                                }
                                for (Object row : rows) {
                                    Iterable cells = (Iterable) (List) row;
                                    if (cells instanceof Collection && ((Collection) cells).isEmpty()) {
                                        continue;
                                    }
                                    for (Object cell : cells) {
                                        if ((Boolean) isCubeCell.invoke(cell)) {
                                            hasCube = true;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                        if (hasCube) {
                            maps.add(grid);
                        }
                        // Reached once the lines run out; the list keeps maps in file order.
                        return maps;
                    }
                }
                default: {
                    // The first getValue() runs the mode 0 loader, so grouping always works on the
                    // parsed list.
                    Iterable maps = (Iterable) (List) repository.maps.getValue();
                    LinkedHashMap mapsByLevel = new LinkedHashMap<>();
                    for (Object item : maps) {
                        Grid3DSource map = (Grid3DSource) item;
                        // Counts cells equal to TRUE, the same value the parser stores for a cube.
                        int cubes = ((Grid3D) map).countMatching(cell -> Boolean.TRUE.equals(cell));
                        // the more cubes a map has, the higher its level
                        int level = 7;
                        // Example: 12 cubes give level 3 and 27 give level 6; 28 or more, or a
                        // negative count, keep level 7.
                        if (cubes >= 0 && cubes < 7) {
                            level = 1;
                        } else if (7 <= cubes && cubes < 11) {
                            level = 2;
                        } else if (11 <= cubes && cubes < 15) {
                            level = 3;
                        } else if (15 <= cubes && cubes < 19) {
                            level = 4;
                        } else if (19 <= cubes && cubes < 23) {
                            level = 5;
                        } else if (23 <= cubes && cubes < 28) {
                            level = 6;
                        }
                        // LinkedHashMap keeps levels in first-seen order, not sorted, and each
                        // group keeps the list order of its maps.
                        Integer key = level;
                        Object group = mapsByLevel.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            mapsByLevel.put(key, group);
                        }
                        ((List) group).add(item);
                    }
                    return mapsByLevel;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself; its return type only lets this line read
            // as a throw.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions that invoke() cannot declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception reaches the caller as it is,
        // without being wrapped.
        throw (T) thrown;
    }
}
