package app.game2;

import parcel.ParcelFactory;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import d6.TableFactory;

import kotlin.collections.CollectionsKt;


import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Lambda;

import app.matrix.Grid2D;

import app.matrix.MutableGrid2D;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 parses data/lanrovex_tables.csv into a list of tables. Any other kind validates those
 * tables and groups them by wordCount. Because it reads repository.tables, it forces kind 0 to run
 * first.
 */
public final class LanrovexTablesLoader extends Lambda implements ud.a_2 {
    public final int kind;
    public final LanrovexRepository owner;

    public LanrovexTablesLoader(LanrovexRepository repository, int kind) {
        super(0);
        this.kind = kind;
        this.owner = repository;
    }

    @Override
    public final Object invoke() {
        // Every throwable, including the IOException from opening the asset, is rethrown unchanged
        // at the bottom of this method.
        try {
            int kind = this.kind;
            LanrovexRepository repository = this.owner;
            switch (kind) {
                case 0: {
                    repository.getClass();
                    ArrayList tables = new ArrayList();
                    // If the asset is missing, open throws IOException.
                    InputStream open = repository.context.getResources().getAssets().open("data/lanrovex_tables.csv");
                    Intrinsics.checkNotNullExpressionValue(open, "context.resources.assets\u2026\"data/lanrovex_tables.csv\")");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    List lines;
                    // The reader is passed to G on both paths. On failure, the original throwable
                    // is rethrown after that call.
                    try {
                        lines = TextStreamsKt.readLines(inputStreamReader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inputStreamReader, e);
                        }
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                    // Tables are separated by blank lines. Each blank line pushes the current
                    // grid, even an empty one. A leading blank line or two blank lines in a row
                    // therefore add a table built from an empty grid.
                    MutableGrid2D grid = ParcelFactory.newGrid();
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        // Splitting on "," can leave empty strings, so emptiness is checked per
                        // cell below.
                        Iterable cells = (Iterable) StringsKt.split((String) it.next(), new String[]{","}, false, 0);
                        int i;
                        // i is 1 when the line has no cells or only empty ones.
                        if (!(cells instanceof Collection) || !((Collection) cells).isEmpty()) {
                            i = 1;
                            Iterator it2 = cells.iterator();
                            while (it2.hasNext()) {
                                if (((String) it2.next()).length() != 0) {
                                    i = 0;
                                    break;
                                }
                            }
                        } else {
                            i = 1;
                        }
                        // A line without any cell content closes the current table.
                        if (i != 0) {
                            tables.add(TableFactory.fromGrid(grid));
                            grid = ParcelFactory.newGrid();
                        } else {
                            // Empty cells are dropped, so a row holds only filled cells. Anything
                            // after an empty cell shifts left.
                            ArrayList arrayList2 = new ArrayList();
                            for (Object next : cells) {
                                if (((String) next).length() > 0) {
                                    arrayList2.add(next);
                                }
                            }
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                            for (String str : (ArrayList<String>) arrayList2) {
                                // A cell like "b3" means word index 1, character index 3.
                                Pattern pattern = Pattern.compile("^[a-z][0-9]$");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                                Intrinsics.checkNotNullParameter(str, "input");
                                // A cell that does not match stays null in the row, so the row
                                // keeps its count of filled cells.
                                TableElement element = null;
                                if (pattern.matcher(str).matches()) {
                                    char[] charArray = str.toCharArray();
                                    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                                    ArrayList arrayList4 = new ArrayList(charArray.length);
                                    int length = charArray.length;
                                    int i4 = 0;
                                    while (i4 < length) {
                                        arrayList4.add(String.valueOf(charArray[i4]));
                                        i4++;
                                    }
                                    // Letters a to y map to 0 to 24. "z" has no case and keeps
                                    // this default of 25.
                                    int i5 = 25;
                                    // For a one-character string, hashCode is the character code,
                                    // e.g. "a" is 97. The equals checks confirm the match.
                                    switch (((String) arrayList4.get(0)).hashCode()) {
                                        case 97:
                                            if (((String) arrayList4.get(0)).equals("a")) {
                                                i5 = 0;
                                                break;
                                            }
                                            break;
                                        case 98:
                                            if (((String) arrayList4.get(0)).equals("b")) {
                                                i5 = 1;
                                                break;
                                            }
                                            break;
                                        case 99:
                                            if (((String) arrayList4.get(0)).equals("c")) {
                                                i5 = 2;
                                                break;
                                            }
                                            break;
                                        case 100:
                                            if (((String) arrayList4.get(0)).equals("d")) {
                                                i5 = 3;
                                                break;
                                            }
                                            break;
                                        case 101:
                                            if (((String) arrayList4.get(0)).equals("e")) {
                                                i5 = 4;
                                                break;
                                            }
                                            break;
                                        case 102:
                                            if (((String) arrayList4.get(0)).equals("f")) {
                                                i5 = 5;
                                                break;
                                            }
                                            break;
                                        case 103:
                                            if (((String) arrayList4.get(0)).equals("g")) {
                                                i5 = 6;
                                                break;
                                            }
                                            break;
                                        case 104:
                                            if (((String) arrayList4.get(0)).equals("h")) {
                                                i5 = 7;
                                                break;
                                            }
                                            break;
                                        case 105:
                                            if (((String) arrayList4.get(0)).equals("i")) {
                                                i5 = 8;
                                                break;
                                            }
                                            break;
                                        case 106:
                                            if (((String) arrayList4.get(0)).equals("j")) {
                                                i5 = 9;
                                                break;
                                            }
                                            break;
                                        case 107:
                                            if (((String) arrayList4.get(0)).equals("k")) {
                                                i5 = 10;
                                                break;
                                            }
                                            break;
                                        case 108:
                                            if (((String) arrayList4.get(0)).equals("l")) {
                                                i5 = 11;
                                                break;
                                            }
                                            break;
                                        case 109:
                                            if (((String) arrayList4.get(0)).equals("m")) {
                                                i5 = 12;
                                                break;
                                            }
                                            break;
                                        case 110:
                                            if (((String) arrayList4.get(0)).equals("n")) {
                                                i5 = 13;
                                                break;
                                            }
                                            break;
                                        case 111:
                                            if (((String) arrayList4.get(0)).equals("o")) {
                                                i5 = 14;
                                                break;
                                            }
                                            break;
                                        case 112:
                                            if (((String) arrayList4.get(0)).equals("p")) {
                                                i5 = 15;
                                                break;
                                            }
                                            break;
                                        case 113:
                                            if (((String) arrayList4.get(0)).equals("q")) {
                                                i5 = 16;
                                                break;
                                            }
                                            break;
                                        case 114:
                                            if (((String) arrayList4.get(0)).equals("r")) {
                                                i5 = 17;
                                                break;
                                            }
                                            break;
                                        case 115:
                                            if (((String) arrayList4.get(0)).equals("s")) {
                                                i5 = 18;
                                                break;
                                            }
                                            break;
                                        case 116:
                                            if (((String) arrayList4.get(0)).equals("t")) {
                                                i5 = 19;
                                                break;
                                            }
                                            break;
                                        case 117:
                                            if (((String) arrayList4.get(0)).equals("u")) {
                                                i5 = 20;
                                                break;
                                            }
                                            break;
                                        case 118:
                                            if (((String) arrayList4.get(0)).equals("v")) {
                                                i5 = 21;
                                                break;
                                            }
                                            break;
                                        case 119:
                                            if (((String) arrayList4.get(0)).equals("w")) {
                                                i5 = 22;
                                                break;
                                            }
                                            break;
                                        case 120:
                                            if (((String) arrayList4.get(0)).equals("x")) {
                                                i5 = 23;
                                                break;
                                            }
                                            break;
                                        case 121:
                                            if (((String) arrayList4.get(0)).equals("y")) {
                                                i5 = 24;
                                                break;
                                            }
                                            break;
                                    }
                                    // Example: "d7" becomes wordIndex 3, characterIndex 7.
                                    element = new TableElement(i5, Integer.parseInt((String) arrayList4.get(1)));
                                }
                                arrayList3.add(element);
                            }
                            List row = CollectionsKt.toMutableList(arrayList3);
                            grid.rows.add(row);
                        }
                    }
                    // The last grid is always added, so the final table needs no trailing blank
                    // line. An empty file yields one table from an empty grid, and a trailing
                    // blank line adds one more.
                    tables.add(TableFactory.fromGrid(grid));
                    return tables;
                }
                default: {
                    // Tables are checked in order. The first failure throws a RuntimeException
                    // naming the table's position, and no grouping is returned.
                    int index = 0;
                    for (Object o : (List) repository.tables.getValue()) {
                        int nextIndex = index + 1;
                        // index turns negative only on int overflow. That case calls S0 and then
                        // throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Table table = (Table) o;
                        // All rows are flattened into one list, so the checks below ignore row
                        // boundaries.
                        ArrayList elements = CollectionsKt.flatten(((Grid2D) table.map).toRows());
                        // A cell reference may appear only once per table; "a1" written twice
                        // fails here.
                        if (elements.size() != CollectionsKt.distinct(elements).size()) {
                            String message = com.google.android.gms.ads.internal.client.a_2.t("#validateTables: table[",
                                    index, "] is duplicated index.");
                            throw new RuntimeException(message);
                        }
                        // Groups the cells by word index, keeping first-seen order.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        for (Object next2 : elements) {
                            Integer num = ((TableElement) next2).wordIndex;
                            Object obj = linkedHashMap.get(num);
                            if (obj == null) {
                                obj = new ArrayList();
                                linkedHashMap.put(num, obj);
                            }
                            ((List) obj).add(next2);
                        }
                        boolean z = false;
                        Iterator it3 = linkedHashMap.entrySet().iterator();
                        while (it3.hasNext()) {
                            // Every word index that appears must have exactly 4 cells, so a word
                            // with 3 or 5 cells fails. Word indices that never appear are not
                            // checked.
                            if (((List) ((Map.Entry) it3.next()).getValue()).size() != 4) {
                                z = true;
                                break;
                            }
                        }
                        if (z) {
                            String message = com.google.android.gms.ads.internal.client.a_2.t("#validateTables: table[",
                                    index, "] includes not 4 jukugos.");
                            throw new RuntimeException(message);
                        }
                        // The same grouping is rebuilt; only its keys are used for the range
                        // check.
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        for (Object next3 : elements) {
                            Integer num2 = ((TableElement) next3).wordIndex;
                            Object obj2 = linkedHashMap2.get(num2);
                            if (obj2 == null) {
                                obj2 = new ArrayList();
                                linkedHashMap2.put(num2, obj2);
                            }
                            ((List) obj2).add(next3);
                        }
                        z = false;
                        Iterator it4 = linkedHashMap2.entrySet().iterator();
                        while (it4.hasNext()) {
                            // Word indices must be below wordCount. With wordCount 4, only a to d
                            // (0 to 3) are allowed, and any "e" cell fails. A wordCount larger
                            // than the indices used still passes.
                            if (((Number) ((Map.Entry) it4.next()).getKey()).intValue() >= table.wordCount) {
                                z = true;
                                break;
                            }
                        }
                        if (z) {
                            String message = com.google.android.gms.ads.internal.client.a_2.t("#validateTables: table[",
                                    index, "] word index is over word count.");
                            throw new RuntimeException(message);
                        }
                        index = nextIndex;
                    }
                    // Grouping runs only after every table has passed. LinkedHashMap keeps the
                    // first-seen order of word counts, and each list keeps file order.
                    Iterable iterable3 = (Iterable) repository.tables.getValue();
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    for (Object next4 : iterable3) {
                        Integer num3 = ((Table) next4).wordCount;
                        Object obj3 = linkedHashMap3.get(num3);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            linkedHashMap3.put(num3, obj3);
                        }
                        ((List) obj3).add(next4);
                    }
                    return linkedHashMap3;
                }
            }
        } catch (Throwable undeclared) {
            // The throwable leaves as itself, without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Passes checked exceptions through invoke(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
