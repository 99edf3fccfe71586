/*
 * Reads the touch-block tables from an asset file once, at construction, and groups them by size.
 * Each text line becomes a row of booleans, a blank line ends a table, and every finished table
 * goes into the BlockKind bucket that matches its count of true cells. The result is a read-only
 * map from each of the four kinds to its list of grids. Read failures propagate unchanged through
 * sneakyThrow.
 */
package app.gardatec;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import parcel.ParcelFactory;

import kotlin.io.TextStreamsKt;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.matrix.MutableGrid2D;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GardaTecTables {
  public final Context context;

  public final java.util.Map tables;

  /**
   * Does file I/O on the calling thread.
   */
  public GardaTecTables(Context context) {
    try {
      this.context = context;
      ArrayList arrayList = new ArrayList<>();
      // A missing asset throws IOException here, which reaches the caller unwrapped.
      InputStream input = context.getResources().getAssets().open("data/touch_block_tables.txt");
      Intrinsics.checkNotNullExpressionValue(input, "context.resources.assets.open(TABLES_FILE_PATH)");
      Charset charset = Charsets.UTF_8;
      InputStreamReader inputStreamReader = new InputStreamReader(input, charset);
      List lines;
      try {
        lines = TextStreamsKt.readLines(inputStreamReader);
      } catch (Throwable throwable) {
        try {
          throw throwable;
        } finally {
          CloseableKt.closeFinally(inputStreamReader, throwable);
        }
      }
      // The reader is closed on both paths: normally here, or with the caught throwable attached
      // by closeFinally in the catch.
      CloseableKt.closeFinally(inputStreamReader, null);
      // Tables are separated by empty lines; 'x' marks a block cell.
      MutableGrid2D grid2D = ParcelFactory.newGrid();
      // A table is added only when a blank line follows it, so the last table is kept only if the
      // file ends with an empty line; two blank lines in a row add an empty grid, which counts 0
      // cells and lands in TYPE1.
      for (String line : (ArrayList<String>) lines) {
        if ((line.length() == 0 ? 1 : 0) != 0) {
          arrayList.add(grid2D);
          grid2D = ParcelFactory.newGrid();
          continue;
        }
        char[] arr = line.toCharArray();
        Intrinsics.checkNotNullExpressionValue(arr, "this as java.lang.String).toCharArray()");
        ArrayList arrayList1 = new ArrayList<>(arr.length);
        for (char c : arr) {
          // Any character other than 'x', including spaces, becomes false.
          arrayList1.add(Boolean.valueOf(c == 'x'));
        }
        List row = CollectionsKt.toMutableList(arrayList1);
        grid2D.data3.add(row);
      }
      Pair[] pairs = new Pair[4];
      BlockKind type1 = BlockKind.TYPE1;
      ArrayList arrayList3 = new ArrayList<>();
      pairs[0] = new Pair(type1, arrayList3);
      BlockKind type2 = BlockKind.TYPE2;
      ArrayList arrayList4 = new ArrayList<>();
      pairs[1] = new Pair(type2, arrayList4);
      BlockKind type3 = BlockKind.TYPE3;
      ArrayList arrayList5 = new ArrayList<>();
      pairs[2] = new Pair(type3, arrayList5);
      BlockKind type4 = BlockKind.TYPE4;
      ArrayList arrayList6 = new ArrayList<>();
      pairs[3] = new Pair(type4, arrayList6);
      // linkedMapOf keeps TYPE1 to TYPE4 in order, and all four keys exist even if a kind gets no
      // tables.
      LinkedHashMap map = MapsKt.linkedMapOf(pairs);
      for (Grid2DSource matrix : (ArrayList<Grid2DSource>) arrayList) {
        Function1 instance = (Function1<Object, Boolean>) cell -> (Boolean) cell;
        Grid2D grid = (Grid2D) matrix;
        int count = grid.count(instance);
        // Buckets by filled cells: up to 9 is TYPE1, 10–15 TYPE2, 16–20 TYPE3, more TYPE4; for
        // example, a table with 12 'x' cells goes to TYPE2.
        List blocks = (List) map.get(count <= 9 ? type1 : count <= 15 ? type2 : count <= 20 ? type3 : type4);
        // Every kind is a key in the map, so blocks is never null here.
        if (blocks != null) {
          blocks.add(grid);
        }
      }
      // The map is copied so the exposed tables cannot be changed through the builder map.
      this.tables = MapsKt.toMap(map);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as from opening the asset) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The generic cast is erased, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
