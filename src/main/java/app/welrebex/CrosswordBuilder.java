/*
 * Builds a random letter grid for a Level and returns it as a Layout. buildLayout makes a fresh
 * grid and seeds it with pickFillerWord. It then grows the grid one three-cell path at a time with
 * dictionary words, fills leftover blanks, scans the result with collectWords and maps the hits to
 * entries with toPlacedWords. An attempt is dropped if it holds an excluded word, too few entries,
 * any letter three or more times, or a HIGH-kind entry from the avoided list. Each surviving
 * attempt is scored, and the third survivor ends the search.
 */
package app.welrebex;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import collections.CharArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import comparators.ComparatorFunction;

import kotlin.Pair;
import kotlin.Unit;

import app.velnovik.dao.KanaDictionary;

import app.geometry.MatrixPoint;

import app.levels.TilePredicate;

import logging.DebugLog;

import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.matrix.MutableGrid2D;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import puzzle.Layout;
import words.Level;
import words.ProviderInfo;
import words.ProviderKind;

import kotlin.ranges.RangesKt;



import selectors.CellSelectors;

import text.CoroutineLauncher;

import app.util.DateUtils;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class CrosswordBuilder {
    /**
     * Source of all words used here: kanaEntries keys for filler words and stray letters, the
     * leading and trailing pair maps for three-cell placements, excludedWords for rejection, and
     * findKana for turning found strings into entries.
     */
    public final KanaDictionary dictionary;

    public CrosswordBuilder(KanaDictionary dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Runs WordScanLambda over each cell, which fills linkedHashSet with StringWithPoints hits,
     * then keeps only the first hit for each distinct string. Insertion order is kept throughout,
     * so a string found along two paths keeps the points of the earlier one.
     */
    public static Set collectWords(Level level, MutableGrid2D mutableGrid2D) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        mutableGrid2D.forEachIndexed(new WordScanLambda(level, mutableGrid2D, linkedHashSet));
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for a string already seen, which is how later duplicates
            // are dropped.
            if (hashSet.add(((StringWithPoints) next).string)) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }

    /**
     * Looks up each hit's string with findKana and drops strings that resolve to null, so the
     * result can be smaller than the input; buildLayout compares its size with level.minWordCount.
     * Each hit's points must be an ArrayList at runtime because of the cast.
     */
    public final LinkedHashSet toPlacedWords(Set set) {
        ProviderInfo findKana;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            StringWithPoints stringWithPoints = (StringWithPoints) it.next();
            String str = stringWithPoints.string;
            KanaDictionary kanaDictionary = this.dictionary;
            if ((findKana = kanaDictionary.findKana(str)) != null) {
                linkedHashSet.add(new WordAndPoints(findKana, (ArrayList) stringWithPoints.points));
            }
        }
        return linkedHashSet;
    }

    /**
     * Lays an unused dictionary word along a path of neighbours starting at a random given point,
     * or returns null with the grid untouched when the path dead-ends.
     */
    public final String pickFillerWord(Level level, MutableGrid2D mutableGrid2D, ArrayList arrayList, LinkedHashMap linkedHashMap) {
        String str;
        do {
            // Redraws random keys until one is absent from the used-word map; at least one unused
            // key must exist or this loop never ends.
            str = (String) CollectionsKt.random(this.dictionary.kanaEntries.keySet(), Random.Default);
        } while (linkedHashMap.containsKey(str));
        char[] charArray = str.toCharArray();
        // Collection.random throws on an empty list, so callers must pass at least one point.
        MatrixPoint matrixPoint = (MatrixPoint) CollectionsKt.random(arrayList, Random.Default);
        MatrixPoint[] matrixPointArr = new MatrixPoint[1];
        matrixPointArr[0] = matrixPoint;
        // Ordered set holding the path: insertion order is the order the letters are written in,
        // and membership stops the walk from revisiting a cell.
        Set linkedHashSet = SetsKt.mutableSetOf(matrixPointArr);
        // One step per character after the first. For a three-letter word until(1, 3) is 1..2, so
        // toIndex is 3 and characters 1 and 2 are copied. A one-letter word gives an empty range,
        // and only the start point is written.
        IntRange until = RangesKt.until(1, charArray.length);
        List harden;
        if (until.isEmpty()) {
            harden = EmptyList.INSTANCE;
        } else {
            int toIndex = until.getLast() + 1;
            ArraysKt.copyOfRangeToIndexCheck(toIndex, charArray.length);
            harden = new CharArrayList(Arrays.copyOfRange(charArray, until.getFirst(), toIndex));
        }
        // one further neighbouring cell for every remaining character
        Iterator it = harden.iterator();
        while (it.hasNext()) {
            ((Character) it.next()).charValue();
            // Neighbour list of the current end of the path, taken from the level; a point with no
            // list yields no candidates and ends the walk.
            List list = (List) ((Grid2D) level.grid).getAt(matrixPoint);
            Collection candidates;
            if (list != null) {
                Iterable iterable = list;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : iterable) {
                    MatrixPoint matrixPoint2 = (MatrixPoint) obj;
                    Character ch = (Character) mutableGrid2D.getAt(matrixPoint2);
                    // A step may only go to a neighbour that is still open (a blank) and is not
                    // already on this path.
                    if (ch != null && CoroutineLauncher.isKanaChar(ch.charValue()) && !linkedHashSet.contains(matrixPoint2)) {
                        arrayList2.add(obj);
                    }
                }
                candidates = arrayList2;
            } else {
                candidates = EmptyList.INSTANCE;
            }
            // A random allowed neighbour becomes the next path cell. If there is none, null is
            // returned before any cell has been written, so the grid stays unchanged.
            matrixPoint = (MatrixPoint) CollectionsKt.randomOrNull(candidates, Random.Default);
            if (matrixPoint == null) {
                return null;
            }
            linkedHashSet.add(matrixPoint);
        }
        // Writes the word along the path in insertion order, so the start point gets charAt(0) and
        // the k-th added point gets charAt(k).
        Iterator it2 = linkedHashSet.iterator();
        int index = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int nextIndex = index + 1;
            // index only turns negative after int overflow, which raises an error instead of
            // writing.
            if (index >= 0) {
                mutableGrid2D.setPoint((MatrixPoint) next, charArray[index]);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return str;
    }

    /**
     * Loops without end, building whole grids and discarding any that fail a check with continue,
     * and returns once three attempts pass every check. avoidedWords holds ProviderInfo entries
     * that no HIGH-kind word of the result may match.
     */
    public final Layout buildLayout(Level level, List avoidedWords) {
        // Accepted (layout, score) pairs, kept across rebuilds; the third one triggers selection.
        ArrayList candidates = new ArrayList();
        while (true) {
            // Every point that gets a blank, which is all but the skipped bottom-row cells; for
            // width 5 and height 4 that is 20 − 3 = 17 points.
            ArrayList openPoints = new ArrayList();
            int height = level.height;
            IntProgression rows = RangesKt.until(0, height);
            ArrayList rowList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            IntIterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                int y = rowIterator.nextInt();
                IntProgression columns = RangesKt.until(0, level.width);
                ArrayList row = new ArrayList(CollectionsKt.collectionSizeOrDefault(columns, 10));
                IntIterator columnIterator = columns.iterator();
                while (columnIterator.hasNext()) {
                    int x = columnIterator.nextInt();
                    Character cell;
                    // every other cell of the bottom row is left out of the grid
                    if (y == height - 1 && x % 2 == 0) {
                        cell = null;
                    } else {
                        // The first filler word starts at a random open point.
                        openPoints.add(new MatrixPoint(x, y));
                        cell = ' ';
                    }
                    row.add(cell);
                }
                rowList.add(row);
            }
            MutableGrid2D grid = DateUtils.toMutableGrid2D(rowList);
            // Both maps serve as sets with Unit values. usedWords blocks reuse of a word and makes
            // pickFillerWord skip it, and usedChars steers word choice toward letters not yet on
            // the grid.
            LinkedHashMap usedWords = new LinkedHashMap();
            Map usedChars = new LinkedHashMap();
            String firstWord = pickFillerWord(level, grid, openPoints, usedWords);
            // A dead-end first walk returns null, and checkNotNull then throws instead of
            // retrying, so buildLayout ends with an exception.
            Intrinsics.checkNotNull(firstWord);
            Unit unit = Unit.INSTANCE;
            usedWords.put(firstWord, unit);
            for (char c : firstWord.toCharArray()) {
                usedChars.put(c, unit);
            }
            KanaDictionary kanaDictionary = this.dictionary;
            // Consecutive misses; reset to 0 after each successful placement or restart.
            int failures = 0;
            fill:
            while (true) {
                // Filling stops as soon as no point matches FRONTIER.
                ArrayList frontier = (ArrayList) CollectionsKt.toMutableList(grid.pointsWhere(TilePredicate.FRONTIER));
                if (frontier.isEmpty()) {
                    break;
                }
                // random throws if no point matches ANCHOR while frontier points remain.
                MatrixPoint anchor = (MatrixPoint) CollectionsKt.random(CollectionsKt.toMutableList(grid.pointsWhere(TilePredicate.ANCHOR)), Random.Default);
                // all paths anchor -> neighbour -> further neighbour
                ArrayList triples = new ArrayList();
                Grid2D neighbours = (Grid2D) level.grid;
                // Each middle contributes one triple for each of its own neighbours other than the
                // anchor. An anchor with 3 neighbours that each have 4 neighbours, the anchor
                // included, yields 3 × 3 = 9 triples.
                for (MatrixPoint middle : (Iterable<MatrixPoint>) neighbours.getAt(anchor)) {
                    ArrayList ends = new ArrayList();
                    for (Object end : (Iterable) neighbours.getAt(middle)) {
                        if (!Intrinsics.areEqual((MatrixPoint) end, anchor)) {
                            ends.add(end);
                        }
                    }
                    for (MatrixPoint end : (ArrayList<MatrixPoint>) ends) {
                        triples.add(new WordPoints(anchor, middle, end));
                    }
                }
                ArrayList extendable = new ArrayList();
                for (Object o : triples) {
                    WordPoints candidate = (WordPoints) o;
                    char startChar = (Character) grid.getAt(candidate.first);
                    char middleChar = (Character) grid.getAt(candidate.second);
                    char endChar = (Character) grid.getAt(candidate.third);
                    // Extendable paths hold letters at start and middle and are still open at the
                    // end.
                    if (!CoroutineLauncher.isKanaChar(startChar) && !CoroutineLauncher.isKanaChar(middleChar)
                            && CoroutineLauncher.isKanaChar(endChar)) {
                        extendable.add(o);
                    }
                }
                // An extendable triple is preferred. Only when none exists does the bridge search
                // run, because a triple whose lookup finds no word jumps straight to notFound.
                WordPoints triple = (WordPoints) CollectionsKt.randomOrNull(extendable, Random.Default);
                List words = EmptyList.INSTANCE;
                PartlyCommonWordAndPoints placement;
                found:
                {
                    notFound:
                    {
                        if (triple != null) {
                            // reversed picks which end of the word lies on the anchor, and with it
                            // the lookup map and the index of the new letter.
                            boolean reversed = Random.Default.nextBoolean();
                            MatrixPoint middle = triple.second;
                            MatrixPoint start = triple.first;
                            String word;
                            if (reversed) {
                                char startChar = (Character) grid.getAt(start);
                                char middleChar = (Character) grid.getAt(middle);
                                // Reversed: the end cell will get charAt(0), so the list comes
                                // from wordsByTrailingPair keyed by anchor letter, then middle
                                // letter. Words whose charAt(0) is not yet in usedChars are
                                // preferred.
                                Map byMiddle = (Map) kanaDictionary.wordsByTrailingPair.get(startChar);
                                if (byMiddle != null) {
                                    List matching = (List) byMiddle.get(middleChar);
                                    if (matching != null) {
                                        words = matching;
                                    }
                                }
                                ArrayList fresh = new ArrayList();
                                for (Object o : (Iterable) words) {
                                    if (!usedChars.containsKey(((String) o).charAt(0))) {
                                        fresh.add(o);
                                    }
                                }
                                // Falls back to all matching words when every one would repeat a
                                // letter; an empty list gives null.
                                word = (String) CollectionsKt.randomOrNull(fresh.isEmpty() ? words : fresh, Random.Default);
                            } else {
                                char startChar = (Character) grid.getAt(start);
                                char middleChar = (Character) grid.getAt(middle);
                                // Forward: the end cell will get charAt(2), looked up in
                                // wordsByLeadingPair by anchor letter, then middle letter. For
                                // example, with A on the anchor and B on the middle, a pick of ABC
                                // writes B on the middle and C on the end.
                                Map byMiddle = (Map) kanaDictionary.wordsByLeadingPair.get(startChar);
                                if (byMiddle != null) {
                                    List matching = (List) byMiddle.get(middleChar);
                                    if (matching != null) {
                                        words = matching;
                                    }
                                }
                                ArrayList fresh = new ArrayList();
                                for (Object o : (Iterable) words) {
                                    if (!usedChars.containsKey(((String) o).charAt(2))) {
                                        fresh.add(o);
                                    }
                                }
                                word = (String) CollectionsKt.randomOrNull(fresh.isEmpty() ? words : fresh, Random.Default);
                            }
                            // No word for the chosen triple leaves placement null and counts as a
                            // miss; no other triple is tried this round.
                            if (word == null) {
                                break notFound;
                            }
                            placement = new PartlyCommonWordAndPoints(triple, word, reversed);
                            break found;
                        }
                        // Bridge paths hold a letter at the start and are still open in both the
                        // middle and the end.
                        ArrayList bridges = new ArrayList();
                        for (Object o : triples) {
                            WordPoints candidate = (WordPoints) o;
                            char startChar = (Character) grid.getAt(candidate.first);
                            char middleChar = (Character) grid.getAt(candidate.second);
                            char endChar = (Character) grid.getAt(candidate.third);
                            if (!CoroutineLauncher.isKanaChar(startChar) && CoroutineLauncher.isKanaChar(middleChar)
                                    && CoroutineLauncher.isKanaChar(endChar)) {
                                bridges.add(o);
                            }
                        }
                        // The middle has no letter yet, so every list under the anchor letter fits
                        // and all of them are flattened. Two letters are new, and the preference
                        // checks both.
                        WordPoints bridge = (WordPoints) CollectionsKt.randomOrNull(bridges, Random.Default);
                        if (bridge != null) {
                            boolean reversed = Random.Default.nextBoolean();
                            MatrixPoint start = bridge.first;
                            String word;
                            if (reversed) {
                                char startChar = (Character) grid.getAt(start);
                                Map byMiddle = (Map) kanaDictionary.wordsByTrailingPair.get(startChar);
                                if (byMiddle != null) {
                                    Collection all = byMiddle.values();
                                    if (all != null) {
                                        words = CollectionsKt.flatten((Iterable) all);
                                    }
                                }
                                ArrayList fresh = new ArrayList();
                                for (Object o : (Iterable) words) {
                                    String candidateWord = (String) o;
                                    // Reversed bridge: the middle and end will get charAt(1) and
                                    // charAt(0), so both must be unused for a word to be
                                    // preferred.
                                    if (!usedChars.containsKey(Character.valueOf(candidateWord.charAt(0)))
                                            && !usedChars.containsKey(Character.valueOf(candidateWord.charAt(1)))) {
                                        fresh.add(o);
                                    }
                                }
                                word = (String) CollectionsKt.randomOrNull(fresh.isEmpty() ? words : fresh, Random.Default);
                            } else {
                                char startChar = (Character) grid.getAt(start);
                                Map byMiddle = (Map) kanaDictionary.wordsByLeadingPair.get(startChar);
                                if (byMiddle != null) {
                                    Collection all = byMiddle.values();
                                    if (all != null) {
                                        words = CollectionsKt.flatten((Iterable) all);
                                    }
                                }
                                ArrayList fresh = new ArrayList();
                                for (Object o : (Iterable) words) {
                                    String candidateWord = (String) o;
                                    // Forward bridge: the new letters are charAt(1) and charAt(2).
                                    if (!usedChars.containsKey(Character.valueOf(candidateWord.charAt(1)))
                                            && !usedChars.containsKey(Character.valueOf(candidateWord.charAt(2)))) {
                                        fresh.add(o);
                                    }
                                }
                                word = (String) CollectionsKt.randomOrNull(fresh.isEmpty() ? words : fresh, Random.Default);
                            }
                            if (word == null) {
                                break notFound;
                            }
                            placement = new PartlyCommonWordAndPoints(bridge, word, reversed);
                            break found;
                        }
                    }
                    // Reached when neither kind of triple exists or the chosen lookup found
                    // nothing.
                    placement = null;
                }
                // A missing placement or a word already on the grid counts as a miss; the sixth
                // miss in a row triggers a restart.
                if (placement != null && !usedWords.containsKey(placement.word)) {
                    String word = placement.word;
                    // A word already on the grid is never written here.
                    if (!usedWords.containsKey(word)) {
                        boolean reversed = placement.reversed;
                        WordPoints placed = placement.wordPoints;
                        // Only the middle and end are written and the anchor keeps its letter;
                        // writing the middle matters for bridges, where it was still open.
                        if (reversed) {
                            grid.setPoint(placed.second, word.charAt(1));
                            Character character = word.charAt(0);
                            grid.setPoint(placed.third, character);
                        } else {
                            grid.setPoint(placed.second, word.charAt(1));
                            Character character = word.charAt(2);
                            grid.setPoint(placed.third, character);
                        }
                        // Every letter of the word is marked used, the anchor's included.
                        usedWords.put(word, unit);
                        for (char c : word.toCharArray()) {
                            usedChars.put(c, unit);
                        }
                        failures = 0;
                    }
                } else if (++failures > 5) {
                    // start a new filler word; stop filling after three misses
                    boolean restarted = false;
                    // Candidate starts come from the frontier list taken at the top of this round.
                    // A failed try leaves the grid untouched, since pickFillerWord writes only
                    // after a full path is found.
                    for (int attempt = 0; attempt < 3; attempt++) {
                        // Each attempt starts from a random frontier point.
                        String filler = pickFillerWord(level, grid, frontier, usedWords);
                        if (filler != null) {
                            usedWords.put(filler, unit);
                            for (char c : filler.toCharArray()) {
                                usedChars.put(c, unit);
                            }
                            failures = 0;
                            restarted = true;
                            break;
                        }
                    }
                    // Three dead-end walks end filling; the grid is still completed and checked
                    // below.
                    if (!restarted) {
                        break fill;
                    }
                }
            }
            // Each remaining empty cell receives the first character of a random dictionary key.
            for (MatrixPoint point : (ArrayList<MatrixPoint>) CollectionsKt.toMutableList(grid.pointsWhere(TilePredicate.EMPTY))) {
                grid.setPoint(point, ((String) CollectionsKt.random(kanaDictionary.kanaEntries.keySet(), Random.Default)).charAt(0));
            }
            // The scan sees the finished grid, stray letters included, and any reported string
            // found in excludedWords discards the whole attempt.
            Set foundWords = collectWords(level, grid);
            boolean excluded = false;
            for (Object o : foundWords) {
                if (kanaDictionary.excludedWords.containsKey(((StringWithPoints) o).string)) {
                    excluded = true;
                    break;
                }
            }
            if (excluded) {
                continue;
            }
            Set placedWords = toPlacedWords(foundWords);
            // Strings the dictionary cannot resolve do not count toward minWordCount.
            if (placedWords.size() < level.minWordCount) {
                continue;
            }
            Layout layout = new Layout(level, grid, placedWords);
            Grid2D layoutGrid = (Grid2D) layout.grid;
            ArrayList cells = (ArrayList) CollectionsKt.toMutableList(layoutGrid.pointsWhere(TilePredicate.CELL));
            // Groups CELL points under themselves; only the keys are used, to give every cell a
            // starting coverage of 0.
            LinkedHashMap cellGroups = new LinkedHashMap();
            for (Object o : cells) {
                MatrixPoint point = (MatrixPoint) o;
                Object group = cellGroups.get(point);
                if (group == null) {
                    group = new ArrayList();
                    cellGroups.put(point, group);
                }
                ((List) group).add(o);
            }
            Map initialCoverage = new LinkedHashMap(MapsKt.mapCapacity(cellGroups.size()));
            for (Map.Entry entry : (Set<Map.Entry>) cellGroups.entrySet()) {
                initialCoverage.put(entry.getKey(), 0);
            }
            // how many high-priority words cover each cell
            LinkedHashMap coverage = (LinkedHashMap) MapsKt.toMutableMap(initialCoverage);
            Iterable layoutWords = (Iterable) layout.words;
            ProviderKind high = ProviderKind.HIGH;
            ArrayList highWords = new ArrayList();
            for (Object o : layoutWords) {
                if (((WordAndPoints) o).word.kind == high) {
                    highWords.add(o);
                }
            }
            ArrayList highPoints = new ArrayList();
            for (WordAndPoints entry : (ArrayList<WordAndPoints>) highWords) {
                CollectionsKt.addAll(highPoints, (Iterable) entry.points);
            }
            LinkedHashMap pointGroups = new LinkedHashMap();
            for (Object o : highPoints) {
                MatrixPoint point = (MatrixPoint) o;
                Object group = pointGroups.get(point);
                if (group == null) {
                    group = new ArrayList();
                    pointGroups.put(point, group);
                }
                ((List) group).add(o);
            }
            // Overwrites the 0 with the number of HIGH words listing the point, so a cell on two
            // HIGH words ends at 2. Points of HIGH words that are not CELL points are added as new
            // keys.
            for (Map.Entry entry : (Set<Map.Entry>) pointGroups.entrySet()) {
                coverage.put(entry.getKey(), ((List) entry.getValue()).size());
            }
            // Counts each non-null letter of the layout grid; the counts feed the score and the
            // three-of-a-kind check below.
            ArrayList letters = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.filterNotNull(layoutGrid.flatMap(CellSelectors.LETTER)));
            LinkedHashMap letterCounts = new LinkedHashMap();
            for (Character character : (ArrayList<Character>) letters) {
                Character key = character.charValue();
                Integer count = (Integer) letterCounts.get(key);
                int intValue;
                if (count != null) {
                    intValue = count;
                } else {
                    intValue = 0;
                }
                intValue++;
                letterCounts.put(key, intValue);
            }
            // Cells that no HIGH word covers; this is the count the final selection minimizes.
            int uncovered = 0;
            for (Number number : (Iterable<Number>) coverage.values()) {
                if (number.intValue() == 0 && ++uncovered < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            Level layoutLevel = layout.level;
            Grid2DSource levelGrid = layoutLevel.grid;
            // Average of the level's CELL_WEIGHT values, used to normalize each point's
            // POINT_WEIGHT.
            double averageWeight = CollectionsKt.averageOfInt(CollectionsKt.toMutableList(((Grid2D) levelGrid).flatMap(CellSelectors.CELL_WEIGHT)));
            Grid2D pointWeights = ((Grid2D) layoutLevel.grid).map(CellSelectors.POINT_WEIGHT);
            LinkedHashMap ratios = new LinkedHashMap(MapsKt.mapCapacity(coverage.size()));
            for (Map.Entry entry : (Set<Map.Entry>) coverage.entrySet()) {
                Object key = entry.getKey();
                Integer weight = (Integer) pointWeights.getAt((MatrixPoint) entry.getKey());
                // Coverage divided by weight relative to the average: with average 2.0 and weight
                // 4 the divisor is 2.0, so coverage 3 gives 1.5. A missing or zero weight gives a
                // divisor of 0, making the ratio Infinity, or NaN when coverage is 0.
                double normalized = (weight != null ? weight.intValue() : 0) / averageWeight;
                ratios.put(key, ((Number) entry.getValue()).intValue() / normalized);
            }
            // standard deviation of the coverage ratios
            Collection ratioValues = ratios.values();
            int ratioCount = 0;
            double sum = 0.0;
            for (Number number : (Iterable<Number>) ratioValues) {
                sum += number.doubleValue();
                if (++ratioCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // Population deviation, dividing by the count rather than count − 1: ratios 1 and 3
            // give mean 2, squares 2, 2 / 2 = 1 and deviation 1. With no cells the result is NaN.
            double mean = ratioCount == 0 ? Double.NaN : sum / ratioCount;
            double squares = 0.0;
            for (Number number : (Iterable<Number>) ratioValues) {
                squares += Math.pow(number.doubleValue() - mean, 2);
            }
            double deviation = Math.sqrt(squares / ratioValues.size());
            // Only the uncovered count of this score is read when choosing below.
            QuestionEvaluation score = new QuestionEvaluation(letterCounts, uncovered, deviation);
            boolean repeatedLetter = false;
            // Any letter on three or more cells discards the attempt, so each accepted grid shows
            // a letter at most twice.
            for (Object o : letterCounts.entrySet()) {
                if (((Number) ((Map.Entry) o).getValue()).intValue() >= 3) {
                    repeatedLetter = true;
                    break;
                }
            }
            if (repeatedLetter) {
                continue;
            }
            // Only HIGH-kind entries are compared with avoidedWords; a match on any one discards
            // the attempt, while other kinds may repeat.
            ArrayList infos = new ArrayList(CollectionsKt.collectionSizeOrDefault(layoutWords, 10));
            for (WordAndPoints entry : (Iterable<WordAndPoints>) layoutWords) {
                infos.add(entry.word);
            }
            ArrayList highInfos = new ArrayList();
            for (Object o : infos) {
                if (((ProviderInfo) o).kind == high) {
                    highInfos.add(o);
                }
            }
            boolean reused = false;
            for (Object o : (Iterable) avoidedWords) {
                if (highInfos.contains((ProviderInfo) o)) {
                    reused = true;
                    break;
                }
            }
            if (reused) {
                continue;
            }
            placedWords.size();
            CollectionsKt.joinToString(placedWords, ", ", "", "", -1, "...", CellSelectors.WORD_LABEL);
            DebugLog.log(new Object[0]);
            candidates.add(new Pair(layout, score));
            // Checked after each accepted attempt, so selection happens exactly when the third
            // pair arrives.
            if (candidates.size() >= 3) {
                // the candidate with the fewest uncovered cells wins
                Iterator iterator = ((Iterable) CollectionsKt.sortedWith(candidates, new ComparatorFunction(13))).iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestUncovered = ((QuestionEvaluation) ((Pair) best).getSecond()).notUsedPointsCount;
                        do {
                            Object next = iterator.next();
                            int nextUncovered = ((QuestionEvaluation) ((Pair) next).getSecond()).notUsedPointsCount;
                            if (bestUncovered > nextUncovered) {
                                best = next;
                                bestUncovered = nextUncovered;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // candidates holds three pairs here, so best is never null.
                Intrinsics.checkNotNull(best);
                return (Layout) ((Pair) best).getFirst();
            }
        }
    }
}
