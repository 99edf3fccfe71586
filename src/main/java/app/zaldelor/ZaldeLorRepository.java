/*
 * Holds the cube maps and their grouping by level, both computed by ZaldeLorMapLoader on first
 * access. It also turns one map into a ZaldeLorQuestion. createQuestion is static and uses none of
 * this state.
 */
package app.zaldelor;

import kotlin.LazyKt;

import kotlin.random.Random;

import android.content.Context;

import java.util.List;

import kotlin.Lazy;

import app.velsavia.ZaldeLorQuestion;

import app.matrix.Grid3D;

import app.matrix.Grid3DSource;

import kotlin.collections.ArraysKt;

import app.util.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class ZaldeLorRepository {
    /**
     * A public mutable field that nothing in this class assigns.
     */
    public Grid3DSource question;
    public final Context context;
    public final Lazy<List<Grid3DSource>> maps;
    public final Lazy<java.util.Map<Integer, List<Grid3DSource>>> mapsByLevel;

    public ZaldeLorRepository(Context context) {
        this.context = context;
        // Both values use Kotlin's default synchronized lazy, so each loader runs at most once
        // even with access from several threads.
        this.maps = LazyKt.lazy(new ZaldeLorMapLoader(this, 0));
        this.mapsByLevel = LazyKt.lazy(new ZaldeLorMapLoader(this, 1));
    }

    public static ZaldeLorQuestion createQuestion(Grid3DSource item) {
        // One random colour is picked per question, so every cube in it gets the same colour.
        ZaldeLorColor color = ArraysKt.random(ZaldeLorColor.values(), Random.Default);
        Grid3D map = ((Grid3D) item).map(cell -> Boolean.TRUE.equals(cell) ? color : null);
        // The answer equals the number of TRUE cells in item, since only those cells map to a
        // colour.
        int answer = map.countMatching(cell -> cell != null);
        // the correct count sits at a random one of the four choices
        int offset = Random.Default.nextInt(4);
        // offset k places the answer at index k of four consecutive numbers. Example: answer 10
        // with offset 1 gives 9, 10, 11, 12. With an answer below 3, some choices can be zero or
        // negative.
        List choices = offset != 0 ? offset != 1 ? offset != 2 ? CollectionsKt.listOf(new Integer[]{Integer.valueOf(answer - 3), Integer.valueOf(answer - 2), Integer.valueOf(answer - 1), Integer.valueOf(answer)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(answer - 2), Integer.valueOf(answer - 1), Integer.valueOf(answer), Integer.valueOf(answer + 1)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(answer - 1), Integer.valueOf(answer), Integer.valueOf(answer + 1), Integer.valueOf(answer + 2)}) : CollectionsKt.listOf(new Integer[]{Integer.valueOf(answer), Integer.valueOf(answer + 1), Integer.valueOf(answer + 2), Integer.valueOf(answer + 3)});
        return new ZaldeLorQuestion(map, answer, choices);
    }
}
