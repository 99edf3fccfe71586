/*
 * Lists yen denominations from 10000 down to 1, each with its face value, drawable resource, a
 * float factor and a coin flag. The three notes and the 500 coin carry factor 1.0, and the smaller
 * coins carry values below 1. repeatFor turns one denomination into a list of copies.
 */
package app.money3;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.List;



import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public enum CashType {
    YEN_10000(10000, R.drawable.japanese_cash_10000, 1.0F, false),
    YEN_5000(5000, R.drawable.japanese_cash_5000, 1.0F, false),
    YEN_1000(1000, R.drawable.japanese_cash_1000, 1.0F, false),
    YEN_500(500, R.drawable.money_cash_500, 1.0F, true),
    YEN_100(100, R.drawable.money_cash_100, 0.85283023F, true),
    YEN_50(50, R.drawable.money_cash_50, 0.7924528F, true),
    YEN_10(10, R.drawable.money_cash_10, 0.8867925F, true),
    YEN_5(5, R.drawable.money_cash_5, 0.8301887F, true),
    YEN_1(1, R.drawable.money_cash_1, 0.754717F, true);
    
    /**
     * Holds exactly the six entries flagged isCoin, in descending value.
     */
    public static final List<CashType> coins = CollectionsKt.listOf(new CashType[]{YEN_500, YEN_100, YEN_50, YEN_10, YEN_5, YEN_1});
    public final int value;
    public final int drawableResId;
    public final float weight;
    public final boolean isCoin;

    CashType(int value, int drawableResId, float relativeWeight, boolean isCoin) {
        this.value = value;
        this.drawableResId = drawableResId;
        this.weight = relativeWeight;
        this.isCoin = isCoin;
    }

    // Returns this cash type repeated a random number of times between min and max inclusive
    public final ArrayList<CashType> repeatFor(int min, int max) {
        // Draws the count n with nextInt(min, max + 1) and adds this constant n times; e.g.
        // YEN_10.repeatFor(2, 4) yields two to four YEN_10 entries, and min 0 can yield an empty
        // list. A max below min, or max equal to Integer.MAX_VALUE (where max + 1 wraps), makes
        // nextInt throw.
        IntRange range = RangesKt.until(0, Random.Default.nextInt(min, max + 1));
        ArrayList<CashType> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        while (iterator.hasNext()) {
            iterator.nextInt();
            result.add(this);
        }

        return result;
    }
}
