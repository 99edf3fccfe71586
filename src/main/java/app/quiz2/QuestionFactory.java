/*
 * Builds randomized ordering quizzes. Each question method draws a few items from a fixed pool
 * (words, picture ids, time spans, kana) and fixes their correct order. It returns a question
 * holding a title, a shuffled list for display and the answer list in correct order. The two
 * static helpers take a list of items and flip a coin to keep that order or reverse it, and each
 * choice has its own title. The methods share no mutable state, so they can be called in any order
 * and each call yields a fresh question.
 */
package app.quiz2;

import kotlin.random.Random;

import android.content.Context;

import info.velreto.braintraining.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import comparators.ComparatorFunction;

import kotlin.Pair;

import app.sortquiz.BalanceItem;
import app.sortquiz.BalanceQuestion;
import app.sortquiz.CountQuestion;
import app.sortquiz.NumberItem;
import app.sortquiz.TextItem;
import app.sortquiz.WeightQuestion;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;

import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class QuestionFactory {
    public final Context context;

    public QuestionFactory(Context context) {
        this.context = context;
    }

    /**
     * Shuffles 0..10 and takes four, which gives four distinct regions, then sorts them so the
     * answer runs from the top of the body down. One word is then drawn at random from each chosen
     * region. No two answers share a region, so the order between any two items is always defined.
     */
    public final BalanceQuestion secondBeginnerQuestion() {
        // Keys are body regions numbered from head to toe
        Map body_parts = MapsKt.mapOf(new Pair[]{
                new Pair(0, CollectionsKt.listOf(new String[]{"つむじ", "おでこ"})),
                new Pair(1, CollectionsKt.listOf(new String[]{"眉毛", "まつ毛", "目", "目頭", "目尻", "眉間", "まぶた"})),
                new Pair(2, CollectionsKt.listOf(new String[]{"鼻", "鼻筋", "鼻の穴"})),
                new Pair(3, CollectionsKt.listOf(new String[]{"くちびる", "口", "歯", "前歯", "奥歯", "歯ぐき", "舌"})),
                new Pair(4, CollectionsKt.listOf(new String[]{"あご", "首", "肩"})),
                new Pair(5, CollectionsKt.listOf(new String[]{"胸", "わき"})),
                new Pair(6, CollectionsKt.listOf(new String[]{"おなか", "腹筋", "おへそ", "みぞおち"})),
                new Pair(7, CollectionsKt.listOf(new String[]{"おしり", "太もも"})),
                new Pair(8, CollectionsKt.listOf("ひざ")),
                new Pair(9, CollectionsKt.listOf("すね")),
                new Pair(10, CollectionsKt.listOf(new String[]{"くるぶし", "足首", "足の甲", "足の爪", "つま先", "かかと"}))});

        Iterable baseItems = (Iterable) CollectionsKt.sorted(
                (Iterable) CollectionsKt.take((Iterable) CollectionsKt.shuffled(new IntRange(0, 10)), 4));
        ArrayList itemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(baseItems, 10));
        for (Number region : (Iterable<Number>) baseItems) {
            Object opt_list_key = body_parts.get(region.intValue());
            // Keys 0..10 are all present, so this check only narrows the map's nullable lookup
            // result and does not fail for any region drawn above.
            Intrinsics.checkNotNull(opt_list_key);
            String name = (String) CollectionsKt.random((Collection) opt_list_key, Random.Default);
            itemsList.add(new TextItem(name));
        }

        // The same itemsList, in region order, is the answer, and a shuffled copy is what the
        // player sees.
        return new BalanceQuestion("人体で上にある", CollectionsKt.shuffled(itemsList), itemsList, 1);
    }

    /**
     * Draws one picture id from each of four lists and passes them in list order, heaviest group
     * first, to buildChoiceQuestion. That helper keeps or reverses this order at random. Because
     * the lists hold different resources, the four items always differ.
     */
    public final BalanceQuestion thirdBeginnerQuestion() {
        List heaviest = CollectionsKt.listOf(new Integer[]{
                R.drawable.sort_airplane,
                R.drawable.sort_shinkansen,
                R.drawable.sort_elefant,
                R.drawable.sort_moai});
        List heavy = CollectionsKt.listOf(new Integer[]{
                R.drawable.sort_sumo,
                R.drawable.sort_bike,
                R.drawable.sort_motorcycle,
                R.drawable.sort_lion});
        List light = CollectionsKt.listOf(new Integer[]{
                R.drawable.sort_apple,
                R.drawable.sort_banana,
                R.drawable.sort_grape,
                R.drawable.sort_chicken,
                R.drawable.sort_glass
        });
        List lightest = CollectionsKt.listOf(new Integer[]{
                R.drawable.sort_feather,
                R.drawable.japanese_cash_1,
                R.drawable.sort_ladybug,
                R.drawable.sort_ant});
        // One picture from each weight class, heaviest first
        return buildChoiceQuestion(this,
                CollectionsKt.listOf(new Integer[]{(Integer) CollectionsKt.random((Collection) heaviest, Random.Default),
                        (Integer) CollectionsKt.random((Collection) heavy, Random.Default),
                        (Integer) CollectionsKt.random((Collection) light, Random.Default),
                        (Integer) CollectionsKt.random((Collection) lightest, Random.Default)}),
                "重い", "軽い");
    }

    /**
     * Six finger pictures keyed 0..5. buildQuestion keeps a random four of them, so each question
     * shows a different subset of the counts.
     */
    public final BalanceQuestion fourthBeginnerQuestion() {
        return buildQuestion(CollectionsKt.listOf(new Pair[]{
                        new Pair(0, R.drawable.sort_finger0),
                        new Pair(1, R.drawable.sort_finger1),
                        new Pair(2, R.drawable.sort_finger2),
                        new Pair(3, R.drawable.sort_finger3),
                        new Pair(4, R.drawable.sort_finger4),
                        new Pair(5, R.drawable.sort_finger5)}),
                "立てている指が少ない", "立てている指が多い");
    }

    public final CountQuestion fifthBeginnerQuestion() {
        // take(4) on four shuffled ids keeps all of them, so only their order is random. That
        // order decides which shape gets the fewest copies.
        List img_list = CollectionsKt.take((Iterable) CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{
                R.drawable.figure_cicle,
                R.drawable.figure_heart,
                R.drawable.figure_moon,
                R.drawable.figure_star})), 4);

        // Each shape appears a different number of times, increasing with its position
        int count_sel = Random.Default.nextInt(3);

        // count_sel picks one of three copy patterns for img_list[0..3]: 0 gives 2,3,4,5; 1 gives
        // 1,3,4,6; 2 gives 1,2,5,6. Every pattern totals 14 figures, so the total alone cannot
        // tell the patterns apart.
        List figures;

        if (count_sel != 0) {
            if (count_sel != 1) {
                // Each block below fills a list with n copies of one shape id. RangesKt.until(0,
                // n) yields 0..n-1, so the loop runs exactly n times; for example, until(0, 5)
                // adds five copies of img_list[2].
                IntProgression range = RangesKt.until(0, 1);
                ArrayList firstCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    iterator.nextInt();
                    firstCopies.add(Integer.valueOf(((Number) img_list.get(0)).intValue()));
                }
                IntProgression range1 = RangesKt.until(0, 2);
                ArrayList secondCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range1, 10));
                IntIterator iterator1 = range1.iterator();
                while (iterator1.hasNext()) {
                    iterator1.nextInt();
                    secondCopies.add(Integer.valueOf(((Number) img_list.get(1)).intValue()));
                }
                // plus places the newer block in front, but the order of blocks is irrelevant
                // because the combined list is shuffled at the end.
                List merged = CollectionsKt.plus(secondCopies, firstCopies);
                IntProgression range2 = RangesKt.until(0, 5);
                ArrayList thirdCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                IntIterator iterator2 = range2.iterator();
                while (iterator2.hasNext()) {
                    iterator2.nextInt();
                    thirdCopies.add(Integer.valueOf(((Number) img_list.get(2)).intValue()));
                }
                List merged1 = CollectionsKt.plus(thirdCopies, merged);
                IntProgression range3 = RangesKt.until(0, 6);
                ArrayList fourthCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range3, 10));
                IntIterator iterator3 = range3.iterator();
                while (iterator3.hasNext()) {
                    iterator3.nextInt();
                    fourthCopies.add(Integer.valueOf(((Number) img_list.get(3)).intValue()));
                }
                // The shuffle spreads the 14 copies at random, so the player has to count each
                // shape rather than read off block lengths.
                figures = CollectionsKt.shuffled(CollectionsKt.plus(fourthCopies, merged1));
            } else {
                IntProgression range = RangesKt.until(0, 1);
                ArrayList firstCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    iterator.nextInt();
                    firstCopies.add(Integer.valueOf(((Number) img_list.get(0)).intValue()));
                }
                IntProgression range1 = RangesKt.until(0, 3);
                ArrayList secondCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range1, 10));
                IntIterator iterator1 = range1.iterator();
                while (iterator1.hasNext()) {
                    iterator1.nextInt();
                    secondCopies.add(Integer.valueOf(((Number) img_list.get(1)).intValue()));
                }
                List merged = CollectionsKt.plus(secondCopies, firstCopies);
                IntProgression range2 = RangesKt.until(0, 4);
                ArrayList thirdCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                IntIterator iterator2 = range2.iterator();
                while (iterator2.hasNext()) {
                    iterator2.nextInt();
                    thirdCopies.add(Integer.valueOf(((Number) img_list.get(2)).intValue()));
                }
                List merged1 = CollectionsKt.plus(thirdCopies, merged);
                IntProgression range3 = RangesKt.until(0, 6);
                ArrayList fourthCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range3, 10));
                IntIterator iterator3 = range3.iterator();
                while (iterator3.hasNext()) {
                    iterator3.nextInt();
                    fourthCopies.add(Integer.valueOf(((Number) img_list.get(3)).intValue()));
                }
                figures = CollectionsKt.shuffled(CollectionsKt.plus(fourthCopies, merged1));
            }
        } else {
            IntProgression range = RangesKt.until(0, 2);
            ArrayList firstCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                iterator.nextInt();
                firstCopies.add(Integer.valueOf(((Number) img_list.get(0)).intValue()));
            }
            IntProgression range1 = RangesKt.until(0, 3);
            ArrayList secondCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range1, 10));
            IntIterator iterator1 = range1.iterator();
            while (iterator1.hasNext()) {
                iterator1.nextInt();
                secondCopies.add(Integer.valueOf(((Number) img_list.get(1)).intValue()));
            }
            List merged = CollectionsKt.plus(secondCopies, firstCopies);
            IntProgression range2 = RangesKt.until(0, 4);
            ArrayList thirdCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
            IntIterator iterator2 = range2.iterator();
            while (iterator2.hasNext()) {
                iterator2.nextInt();
                thirdCopies.add(Integer.valueOf(((Number) img_list.get(2)).intValue()));
            }
            List merged1 = CollectionsKt.plus(thirdCopies, merged);
            IntProgression range3 = RangesKt.until(0, 5);
            ArrayList fourthCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range3, 10));
            IntIterator iterator3 = range3.iterator();
            while (iterator3.hasNext()) {
                iterator3.nextInt();
                fourthCopies.add(Integer.valueOf(((Number) img_list.get(3)).intValue()));
            }
            figures = CollectionsKt.shuffled(CollectionsKt.plus(fourthCopies, merged1));
        }

        // When fewer is true the answer keeps img_list order, fewest copies first. Otherwise it is
        // reversed so the most frequent shape leads.
        boolean fewer = Random.Default.nextBoolean();
        String title = fewer ? "少ない" : "多い";
        Iterable shapes = (Iterable) img_list;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        List answer = items;
        for (Number number : (Iterable<Number>) shapes) {
            int image = number.intValue();
            items.add(new NumberItem(image));
        }
        if (!fewer) {
            answer = CollectionsKt.reversed(answer);
        }
        // answer serves as the expected order, and a shuffled copy serves as the display list.
        // figures carries the repeated shapes to be counted.
        return new CountQuestion(title, CollectionsKt.shuffled((Iterable) answer), answer, figures);
    }

    /**
     * Builds four duration labels from four consecutive units so that each label is strictly
     * longer than the next. The player is then asked to order them either shortest-first or
     * longest-first.
     */
    public final BalanceQuestion sixthBeginnerQuestion() {
        // Each unit paired with how many of it make up the previous (longer) unit
        List tm_layers = CollectionsKt.listOf(new Pair[]{
                new Pair("年間", 0),
                new Pair("ヶ月間", 12),
                new Pair("週間", 4),
                new Pair("日間", 7),
                new Pair("時間", 24),
                new Pair("分間", 60),
                new Pair("秒間", 60)
        });

        // Four consecutive units are used, starting at a random one
        IntRange max_start = RangesKt.until(0, tm_layers.size() - 3);
        // A separate generator seeded from SecureRandom picks start, while every later draw uses
        // Random.Default.
        int seed = new SecureRandom().nextInt();
        Random seededRandom = RandomKt.Random(seed);
        int start;
        // max_start is 0..3 (seven units minus three), so start+3 never passes the last index, 6,
        // and the range is never empty. The IllegalArgumentException that nextInt throws on an
        // empty range is rethrown as NoSuchElementException.
        try {
            start = RandomKt.nextInt(seededRandom, max_start);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }

        // layout chooses where an exact "1 unit" label and a "two to under three of a unit" label
        // are placed. In all four layouts texts[0..3] come out longest first. nextInt(1, n) gives
        // 1..n-1 of a unit, which stays below one of the previous unit; for example, 1..11 ヶ月間 is
        // always under any 1..4 年間.
        int layout = Random.Default.nextInt(4);
        List labels;

        if (layout != 0) {
            if (layout != 1) {
                if (layout != 2) {
                    // Layout 3: texts[2] is 2p..3p-1 of unit start+3, that is two to under three
                    // start+2 units, and texts[3] is exactly one start+2 unit. Units from index 2
                    // on number at least 4 per previous unit, so texts[2] stays below texts[1].
                    // Example with start 1: 1..4 ヶ月間, 1..3 週間, 48..71 時間, 1日間.
                    String[] texts = new String[4];
                    int longIndex = start + 3;
                    int perUnit = ((Number) ((Pair) tm_layers.get(longIndex)).getSecond()).intValue();
                    Random random = Random.Default;
                    texts[0] = "" + random.nextInt(1, 5) + ((Pair) tm_layers.get(start)).getFirst();
                    int index1 = start + 1;
                    texts[1] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index1)).getSecond()).intValue())
                            + ((Pair) tm_layers.get(index1)).getFirst();
                    texts[2] = "" + random.nextInt(perUnit * 2, perUnit * 3) + ((Pair) tm_layers.get(longIndex)).getFirst();
                    texts[3] = "1" + ((Pair) tm_layers.get(start + 2)).getFirst();
                    labels = CollectionsKt.listOf(texts);
                } else {
                    // Layout 2: texts[1] is two to under three start+1 units, written in start+2
                    // units, and texts[2] is exactly one start+1 unit. Example with start 0: 1..4
                    // 年間, then 8..11 週間, then 1ヶ月間, then 1..6 日間. Twelve months per year keeps
                    // 8..11 weeks below one year.
                    String[] texts = new String[4];
                    int longIndex = start + 2;
                    int perUnit = ((Number) ((Pair) tm_layers.get(longIndex)).getSecond()).intValue();
                    Random random = Random.Default;
                    texts[0] = "" + random.nextInt(1, 5) + ((Pair) tm_layers.get(start)).getFirst();
                    texts[1] = "" + random.nextInt(perUnit * 2, perUnit * 3) + ((Pair) tm_layers.get(longIndex)).getFirst();
                    texts[2] = "1" + ((Pair) tm_layers.get(start + 1)).getFirst();
                    int index3 = start + 3;
                    texts[3] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index3)).getSecond()).intValue())
                            + ((Pair) tm_layers.get(index3)).getFirst();
                    labels = CollectionsKt.listOf(texts);
                }
            } else {
                // Layout 1: texts[0] is two to under three start units, written in start+1 units,
                // and texts[1] is exactly one start unit. Example with start 0: 24..35 ヶ月間, then
                // 1年間, then 1..3 週間, then 1..6 日間.
                String[] texts = new String[4];
                int longIndex = start + 1;
                int perUnit = ((Number) ((Pair) tm_layers.get(longIndex)).getSecond()).intValue();
                Random random = Random.Default;
                texts[0] = "" + random.nextInt(perUnit * 2, perUnit * 3) + ((Pair) tm_layers.get(longIndex)).getFirst();
                texts[1] = "1" + ((Pair) tm_layers.get(start)).getFirst();
                int index2 = start + 2;
                texts[2] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index2)).getSecond()).intValue())
                        + ((Pair) tm_layers.get(index2)).getFirst();
                int index3 = start + 3;
                texts[3] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index3)).getSecond()).intValue())
                        + ((Pair) tm_layers.get(index3)).getFirst();
                labels = CollectionsKt.listOf(texts);
            }
        } else {
            // Layout 0: a count of 1..4 of the longest unit, followed by three labels that are
            // each below one of the previous unit. Example with start 2: 1..4 週間, 1..6 日間, 1..23
            // 時間, 1..59 分間.
            String[] texts = new String[4];
            Random random = Random.Default;
            texts[0] = "" + random.nextInt(1, 5) + ((Pair) tm_layers.get(start)).getFirst();
            int index1 = start + 1;
            texts[1] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index1)).getSecond()).intValue())
                    + ((Pair) tm_layers.get(index1)).getFirst();
            int index2 = start + 2;
            texts[2] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index2)).getSecond()).intValue())
                    + ((Pair) tm_layers.get(index2)).getFirst();
            int index3 = start + 3;
            texts[3] = "" + random.nextInt(1, ((Number) ((Pair) tm_layers.get(index3)).getSecond()).intValue())
                    + ((Pair) tm_layers.get(index3)).getFirst();
            labels = CollectionsKt.listOf(texts);
        }

        Iterable labelItems = (Iterable) labels;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelItems, 10));
        List answer = items;
        for (String text : (Iterable<String>) labelItems) {
            items.add(new TextItem(text));
        }
        // labels run longest first, so choosing the shorter title reverses them to put the
        // shortest first.
        boolean shorter = Random.Default.nextBoolean();
        String title = shorter ? "期間が短い" : "期間が長い";
        if (shorter) {
            answer = CollectionsKt.reversed(answer);
        }
        return new BalanceQuestion(title, CollectionsKt.shuffled((Iterable) answer), answer, 1);
    }

    /**
     * All four shapes in random order. This order is the answer when lighter is true, and its
     * reverse otherwise.
     */
    public final WeightQuestion seventhBeginnerQuestion() {
        List common_items = CollectionsKt.take((Iterable) CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{
                R.drawable.figure_cicle,
                R.drawable.figure_heart,
                R.drawable.figure_moon,
                R.drawable.figure_star})), 4);

        // Each balance compares two neighbouring shapes; the flag tells which side holds the heavier one
        boolean swapFirst = Random.Default.nextBoolean();
        boolean swapSecond = Random.Default.nextBoolean();
        boolean swapThird = Random.Default.nextBoolean();

        // The balances link neighbours 0-1, 1-2 and 2-3. These three comparisons are enough to
        // chain all four shapes into one order. A swap puts the pair on the opposite sides, and
        // the same boolean is stored in the BalanceItem so the swap is recorded.
        List balances = CollectionsKt.listOf(new BalanceItem[]{
                new BalanceItem(((Number) (swapFirst ? common_items.get(1) : common_items.get(0))).intValue(), ((Number) (swapFirst ? common_items.get(0) : common_items.get(1))).intValue(), swapFirst),
                new BalanceItem(((Number) (swapSecond ? common_items.get(2) : common_items.get(1))).intValue(), ((Number) (swapSecond ? common_items.get(1) : common_items.get(2))).intValue(), swapSecond),
                new BalanceItem(((Number) (swapThird ? common_items.get(3) : common_items.get(2))).intValue(), ((Number) (swapThird ? common_items.get(2) : common_items.get(3))).intValue(), swapThird)
        });

        boolean lighter = Random.Default.nextBoolean();
        String title = lighter ? "軽い" : "重い";
        Iterable shapes = (Iterable) common_items;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shapes, 10));
        List answer = items;
        for (Number number : (Iterable<Number>) shapes) {
            int image = number.intValue();
            items.add(new NumberItem(image));
        }
        if (!lighter) {
            answer = CollectionsKt.reversed(answer);
        }
        // Both the answer items and the balances are shuffled before display, so the balances do
        // not appear in chain order.
        return new WeightQuestion(title, CollectionsKt.shuffled((Iterable) answer), answer, CollectionsKt.shuffled((Iterable) balances));
    }

    /**
     * 43 basic hiragana, listed in syllabary order and all distinct.
     */
    public final BalanceQuestion eighthBeginnerQuestion() {
        char[] obj = new char[]{
                'あ',
                'い',
                'う',
                'え',
                'お',
                'か',
                'き',
                'く',
                'け',
                'こ',
                'さ',
                'し',
                'す',
                'せ',
                'そ',
                'た',
                'ち',
                'つ',
                'て',
                'と',
                'な',
                'に',
                'ぬ',
                'ね',
                'の',
                'は',
                'ひ',
                'ふ',
                'へ',
                'ほ',
                'ま',
                'み',
                'む',
                'め',
                'も',
                'や',
                'ゆ',
                'よ',
                'ら',
                'り',
                'る',
                'れ',
                'ろ'
        };
        // Each char becomes a one-character String so it can be sorted as text and wrapped in a
        // TextItem.
        ArrayList kana = new ArrayList<>(obj.length);
        for (char character : obj) {
            kana.add(String.valueOf(character));
        }

        // Four random kana, expected in syllabary order
        Iterable picked = (Iterable) CollectionsKt.sorted((Iterable) CollectionsKt.take((Iterable) CollectionsKt.shuffled(kana), 4));
        // sorted compares Strings by UTF-16 code units. The Unicode hiragana block encodes these
        // kana in the same order as the array, so the sort yields syllabary order. Taking four
        // from the shuffled list of distinct characters gives four distinct kana.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
        for (String text : (Iterable<String>) picked) {
            items.add(new TextItem(text));
        }

        // items is both the sorted answer and, shuffled, the display list.
        return new BalanceQuestion("あいうえお", CollectionsKt.shuffled(items), items, 1);
    }

    public final BalanceQuestion tenthBeginnerQuestion() {
        return buildQuestion(CollectionsKt.listOf(new Pair[]{
                        new Pair(1, R.drawable.japanese_cash_1),
                        new Pair(5, R.drawable.japanese_cash_5),
                        new Pair(10, R.drawable.japanese_cash_10),
                        new Pair(50, R.drawable.japanese_cash_50),
                        new Pair(100, R.drawable.japanese_cash_100),
                        new Pair(500, R.drawable.japanese_cash_500),
                        new Pair(1000, R.drawable.japanese_cash_1000),
                        new Pair(5000, R.drawable.japanese_cash_5000),
                        new Pair(10000, R.drawable.japanese_cash_10000)}),
                "金額が小さい", "金額が大きい");
    }

    /**
     * Shuffles the pairs, keeps four and sorts them with ComparatorFunction(14). Each pair's
     * second component then becomes a NumberItem. A coin flip keeps that order under label_true or
     * reverses it under label_false. If the list has fewer than four pairs, take stops at the list
     * size and the question has fewer items.
     */
    public static BalanceQuestion buildQuestion(List item_list, String label_true,
                                                String label_false) {
        // Four random entries ordered by their value, shown by their image
        Iterable random_list = (Iterable) CollectionsKt.sortedWith(
                (Iterable) CollectionsKt.take((Iterable) CollectionsKt.shuffled((Iterable) item_list), 4),
                new ComparatorFunction(14));
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(random_list, 10));
        List answer = items;
        for (Pair it : (Iterable<Pair>) random_list) {
            // Only the second component, the image id, reaches the item. The first component
            // matters only to the comparator.
            items.add(new NumberItem(((Number) it.getSecond()).intValue()));
        }
        boolean ascending = Random.Default.nextBoolean();
        if (!ascending) {
            answer = CollectionsKt.reversed(answer);
        }
        String title = !ascending ? label_false : label_true;
        return new BalanceQuestion(title, CollectionsKt.shuffled((Iterable) answer), answer, 2);
    }

    /**
     * Unlike buildQuestion, this does not sample or sort: the ids become NumberItems in the order
     * given. A coin flip then keeps that order under label_true or reverses it under label_false.
     * Callers must therefore pass the ids already in correct order.
     */
    public static BalanceQuestion buildChoiceQuestion(QuestionFactory factory, List item_list, String label_true,
                                                      String label_false) {
        Iterable images = (Iterable) item_list;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        List answer = items;
        for (Number number : (Iterable<Number>) images) {
            int image = number.intValue();
            items.add(new NumberItem(image));
        }
        boolean reversed = Random.Default.nextBoolean();
        if (reversed) {
            answer = CollectionsKt.reversed(answer);
        }
        // The title is chosen from the same flag as the reversal, so title and answer order always
        // agree.
        return new BalanceQuestion(reversed ? label_false : label_true, CollectionsKt.shuffled((Iterable) answer), answer, 2);
    }
}
