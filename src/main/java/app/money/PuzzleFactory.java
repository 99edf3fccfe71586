/*
 * Builds random change-making questions. Each createRound method lists candidate QuestionData
 * entries, picks one at random and passes it to toResult. Each entry pairs the coins paid with the
 * change amounts allowed for them. toResult then draws one change from that entry, sums the paid
 * coins' values and packs the question index, paid total minus change, the coins, the change and
 * the level into a MoneyQuestion. Entries whose coin or change lists come from random draws make
 * those draws on every call while the list is built, whether or not that entry is the one chosen.
 * Nothing is kept between calls except the static personImages list.
 */
package app.money;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.money3.CashType;
import app.money3.MoneyQuestion;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PuzzleFactory {
   /**
    * Twenty-two drawable resource ids in order person1 to person22, so index i holds person(i+1);
    * the list is built once when the class loads and shared by all callers.
    */
   public static final List<Integer> personImages = CollectionsKt.listOf(new Integer[]{R.drawable.person1, R.drawable.person2, R.drawable.person3, R.drawable.person4, R.drawable.person5, R.drawable.person6, R.drawable.person7, R.drawable.person8, R.drawable.person9, R.drawable.person10, R.drawable.person11, R.drawable.person12, R.drawable.person13, R.drawable.person14, R.drawable.person15, R.drawable.person16, R.drawable.person17, R.drawable.person18, R.drawable.person19, R.drawable.person20, R.drawable.person21, R.drawable.person22});

   /**
    * Picks uniformly from three single-coin entries, so each has a one-in-three chance; choosing
    * the YEN_10 entry then gives a change of 5, 2 or 1 from toResult.
    */
   public static MoneyQuestion createRound1(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData[]{
                        new QuestionData(CollectionsKt.listOf(CashType.YEN_100), CollectionsKt.listOf(new Integer[]{50, 20, 10, 5, 2, 1})),
                        new QuestionData(CollectionsKt.listOf(CashType.YEN_50), CollectionsKt.listOf(new Integer[]{20, 10, 5, 2, 1})),
                        new QuestionData(CollectionsKt.listOf(CashType.YEN_10), CollectionsKt.listOf(new Integer[]{5, 2, 1}))
                     }
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }

   /**
    * Nine entries of one to three coins, each chosen with probability 1/9; the change is drawn
    * only after the entry, so a longer change list does not make its entry more likely, it only
    * spreads that entry's odds over more amounts.
    */
   public static MoneyQuestion createRound2(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData[]{
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_100}),
                           CollectionsKt.listOf(new Integer[]{60, 55, 51, 52, 15, 12, 11, 7, 6, 4})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_50}), CollectionsKt.listOf(new Integer[]{40, 30, 15, 12, 11, 7, 6, 4})
                        ),
                        new QuestionData(CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_10}), CollectionsKt.listOf(new Integer[]{7, 6, 4})),
                        new QuestionData(
                           CollectionsKt.listOf(CashType.YEN_100), CollectionsKt.listOf(new Integer[]{60, 55, 51, 52, 15, 12, 11, 7, 6, 4})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_50, CashType.YEN_50}), CollectionsKt.listOf(new Integer[]{15, 12, 11, 7, 6, 4})
                        ),
                        new QuestionData(CollectionsKt.listOf(new CashType[]{CashType.YEN_50, CashType.YEN_10}), CollectionsKt.listOf(new Integer[]{7, 6, 4})),
                        new QuestionData(CollectionsKt.listOf(CashType.YEN_50), CollectionsKt.listOf(new Integer[]{15, 12, 11, 7, 6})),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_10, CashType.YEN_10, CashType.YEN_10}),
                           CollectionsKt.listOf(new Integer[]{8, 7, 6})
                        ),
                        new QuestionData(CollectionsKt.listOf(new CashType[]{CashType.YEN_10, CashType.YEN_10}), CollectionsKt.listOf(new Integer[]{8, 7, 6}))
                     }
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }

   /**
    * Eight entries mixing YEN_500, YEN_100, YEN_50 and YEN_10; the three-YEN_100 and two-YEN_100
    * entries carry the identical 27-value change list, so editing one list alone makes them
    * diverge.
    */
   public static MoneyQuestion createRound3(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData[]{
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_500, CashType.YEN_100}),
                           CollectionsKt.listOf(
                              new Integer[]{
                                 73,
                                 72,
                                 71,
                                 63,
                                 62,
                                 61,
                                 59,
                                 58,
                                 57,
                                 56,
                                 19,
                                 18,
                                 17,
                                 16,
                                 8,
                                 7,
                                 6
                              }
                           )
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_500, CashType.YEN_50}),
                           CollectionsKt.listOf(
                              new Integer[]{47, 46, 45, 42, 41, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16, 8, 7, 6}
                           )
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_500, CashType.YEN_10, CashType.YEN_10}), CollectionsKt.listOf(new Integer[]{8, 7, 6})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_100, CashType.YEN_100, CashType.YEN_100}),
                           CollectionsKt.listOf(
                              new Integer[]{
                                 73, 72, 71, 63, 62, 61, 59, 58, 57, 56, 47, 46, 45, 42, 41, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16, 8, 7, 6
                              }
                           )
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_100, CashType.YEN_100}),
                           CollectionsKt.listOf(new Integer[]{73, 72, 71, 63, 62, 61, 59, 58, 57, 56, 47, 46, 45, 42, 41, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_100, CashType.YEN_50}),
                           CollectionsKt.listOf(new Integer[]{47, 46, 45, 42, 41, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_100}),
                           CollectionsKt.listOf(new Integer[]{73, 72, 71, 63, 62, 61, 59, 58, 57, 56, 47, 46, 45, 42, 41, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16})
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(new CashType[]{CashType.YEN_100, CashType.YEN_50, CashType.YEN_50}),
                           CollectionsKt.listOf(new Integer[]{49, 48, 47, 46, 39, 38, 37, 36, 29, 28, 27, 26, 19, 18, 17, 16})
                        )
                     }
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }

   /**
    * Each coin list is the result of YEN_1.repeatFor(1, 4) followed by the other coins, because
    * plus keeps the receiver's elements first; the second entry joins two repeatFor results, so
    * its length and total depend on both calls.
    */
   public static MoneyQuestion createRound4(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData[]{
                        new QuestionData(
                           CollectionsKt.plus(CashType.YEN_1.repeatFor(1, 4), (Collection)CollectionsKt.listOf(CashType.YEN_500)),
                           CollectionsKt.listOf(new Integer[]{405, 305, 205, 105})
                        ),
                        new QuestionData(
                           CollectionsKt.plus(CashType.YEN_1.repeatFor(1, 4), CashType.YEN_100.repeatFor(1, 4)),
                           CollectionsKt.listOf(new Integer[]{95, 85, 75, 65, 55, 45, 35, 25, 15})
                        ),
                        new QuestionData(
                           CollectionsKt.plus(CashType.YEN_1.repeatFor(1, 4), (Collection)CollectionsKt.listOf(CashType.YEN_50)),
                           CollectionsKt.listOf(new Integer[]{45, 35, 25, 15})
                        )
                     }
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }

   /**
    * All six entries are built before one is chosen, so every call makes eight nextInt(1, 5)
    * draws; each gives 1 to 4 because the upper bound is exclusive, and until(0, n) then runs its
    * loop n times, so a draw of 3 adds three coins.
    */
   public static MoneyQuestion createRound5(int level, int questionIndex) {
      // Filled by index 0 to 5 below; every slot must be set before the final pick, since a null
      // slot could be chosen and handed to toResult.
      QuestionData[] options = new QuestionData[6];

      // each coin list below repeats one coin a random number of times
      Collection firstCoins = (Collection)CollectionsKt.listOf(new CashType[]{CashType.YEN_500, CashType.YEN_5});
      IntRange firstRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      // The capacity hint is just the range size, which equals the draw, so the list never
      // resizes.
      ArrayList firstOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstRange, 10));
      IntIterator firstIterator = firstRange.iterator();
      while (firstIterator.hasNext()) {
         // The loop index itself is ignored; each pass only appends one YEN_1.
         firstIterator.nextInt();
         firstOnes.add(CashType.YEN_1);
      }
      // Ones come first, then YEN_500 and YEN_5, so a draw of 2 gives the paid list YEN_1, YEN_1,
      // YEN_500, YEN_5.
      options[0] = new QuestionData(CollectionsKt.plus(firstOnes, firstCoins), CollectionsKt.listOf(new Integer[]{400, 300, 200, 100}));

      Collection secondCoins = (Collection)CollectionsKt.listOf(CashType.YEN_500);
      // Same pattern as the first entry but without the YEN_5, with the same change list.
      IntRange secondRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList secondOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(secondRange, 10));
      IntIterator secondIterator = secondRange.iterator();
      while (secondIterator.hasNext()) {
         secondIterator.nextInt();
         secondOnes.add(CashType.YEN_1);
      }
      options[1] = new QuestionData(CollectionsKt.plus(secondOnes, secondCoins), CollectionsKt.listOf(new Integer[]{400, 300, 200, 100}));

      // The third entry needs two independent draws, first for the count of YEN_100 coins, then
      // for the count of YEN_1 coins.
      IntRange thirdHundredsRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList thirdHundreds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thirdHundredsRange, 10));
      IntIterator thirdHundredsIterator = thirdHundredsRange.iterator();
      while (thirdHundredsIterator.hasNext()) {
         thirdHundredsIterator.nextInt();
         thirdHundreds.add(CashType.YEN_100);
      }
      // Puts YEN_5 ahead of the hundreds in the tail that the ones will later precede.
      List thirdCoins = CollectionsKt.plus((Iterable)CollectionsKt.listOf(CashType.YEN_5), thirdHundreds);
      IntRange thirdOnesRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList thirdOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(thirdOnesRange, 10));
      IntIterator thirdOnesIterator = thirdOnesRange.iterator();
      while (thirdOnesIterator.hasNext()) {
         thirdOnesIterator.nextInt();
         thirdOnes.add(CashType.YEN_1);
      }
      // Final order is ones, YEN_5, hundreds: a hundreds draw of 1 and a ones draw of 2 give
      // YEN_1, YEN_1, YEN_5, YEN_100.
      options[2] = new QuestionData(CollectionsKt.plus(thirdOnes, thirdCoins), CollectionsKt.listOf(new Integer[]{90, 80, 70, 60, 50, 40, 30, 20, 10}));

      // Fourth entry has only hundreds and ones, again from two separate draws, and shares the
      // third entry's change list.
      IntRange fourthHundredsRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList fourthHundreds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fourthHundredsRange, 10));
      IntIterator fourthHundredsIterator = fourthHundredsRange.iterator();
      while (fourthHundredsIterator.hasNext()) {
         fourthHundredsIterator.nextInt();
         fourthHundreds.add(CashType.YEN_100);
      }
      // The ones count is drawn after the hundreds count, so the two can differ, e.g. four
      // hundreds and one YEN_1.
      IntRange fourthOnesRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList fourthOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fourthOnesRange, 10));
      IntIterator fourthOnesIterator = fourthOnesRange.iterator();
      while (fourthOnesIterator.hasNext()) {
         fourthOnesIterator.nextInt();
         fourthOnes.add(CashType.YEN_1);
      }
      // Ones precede hundreds here too, so a ones draw of 2 and a hundreds draw of 3 give YEN_1,
      // YEN_1, YEN_100, YEN_100, YEN_100.
      options[3] = new QuestionData(CollectionsKt.plus(fourthOnes, fourthHundreds), CollectionsKt.listOf(new Integer[]{90, 80, 70, 60, 50, 40, 30, 20, 10}));

      Collection fifthCoins = (Collection)CollectionsKt.listOf(new CashType[]{CashType.YEN_50, CashType.YEN_5});
      IntRange fifthRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList fifthOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fifthRange, 10));
      IntIterator fifthIterator = fifthRange.iterator();
      while (fifthIterator.hasNext()) {
         fifthIterator.nextInt();
         fifthOnes.add(CashType.YEN_1);
      }
      // Mirrors the first entry with YEN_50 in place of YEN_500 and changes of 40 down to 10.
      options[4] = new QuestionData(CollectionsKt.plus(fifthOnes, fifthCoins), CollectionsKt.listOf(new Integer[]{40, 30, 20, 10}));

      Collection sixthCoins = (Collection)CollectionsKt.listOf(CashType.YEN_50);
      IntRange sixthRange = RangesKt.until(0, Random.Default.nextInt(1, 5));
      ArrayList sixthOnes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sixthRange, 10));
      IntIterator sixthIterator = sixthRange.iterator();
      while (sixthIterator.hasNext()) {
         sixthIterator.nextInt();
         sixthOnes.add(CashType.YEN_1);
      }
      options[5] = new QuestionData(CollectionsKt.plus(sixthOnes, sixthCoins), CollectionsKt.listOf(new Integer[]{40, 30, 20, 10}));

      // Uniform pick among the six entries; the draws that built the other five are simply
      // discarded.
      return toResult((QuestionData)CollectionsKt.random((Collection)CollectionsKt.listOf(options), Random.Default), level, questionIndex);
   }

   /**
    * Shared final step of every round builder and public for any QuestionData; the change is drawn
    * uniformly from data.changes, and Kotlin's random throws NoSuchElementException if that list
    * is empty. level and questionIndex pass through unchanged.
    */
   public static MoneyQuestion toResult(QuestionData data, int level, int questionIndex) {
      // Drawn before the coins are summed; the cast unboxes the Integer element, so a null element
      // would fail here.
      int change = (Integer)CollectionsKt.random((Collection)data.changes, Random.Default);
      int paidTotal = 0;

      // Sums coin values in list order; an empty paid list yields 0, so the second constructor
      // argument becomes the negated change. For coins summing to 500 and a drawn change of 263,
      // the loop ends at 500 and the question gets 237.
      for (CashType coin : (List<CashType>)data.paid) {
         paidTotal += coin.value;
      }

      // the price is the paid total minus the chosen change
      return new MoneyQuestion(questionIndex, paidTotal - change, data.paid, change, level);
   }

   /**
    * The one-element list makes random always return that entry; its single change is 100–300 plus
    * 0 or 50 plus 10–30 plus 0 or 5 plus 1–3, giving 111 to 388, e.g. draws 2, 1, 1, 0, 3 give 200
    * + 50 + 10 + 0 + 3 = 263.
    */
   public static MoneyQuestion createSimpleRound(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData(
                        CollectionsKt.listOf(CashType.YEN_500),
                        CollectionsKt.listOf(
                           (
                              Random.Default.nextInt(1, 4) * 100
                                    + Random.Default.nextInt(0, 2) * 50
                                    + Random.Default.nextInt(1, 4) * 10
                                    + Random.Default.nextInt(0, 2) * 5
                              )
                                 + Random.Default.nextInt(1, 4)
                        )
                     )
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }

   /**
    * Three YEN_1000 entries, each with one change drawn while the list is built, so all three draw
    * although one is kept: the first spans 611 to 877 (500 plus 100–300, 0 or 50, 10 or 20, 0 or
    * 5, 1 or 2), the second 116 to 388 with a fixed 5, the third 666 to 888 with a fixed 555.
    */
   public static MoneyQuestion createSeriesRound(int level, int questionIndex) {
      return toResult(
         (QuestionData)
            CollectionsKt.random(
               (Collection)
                  CollectionsKt.listOf(
                     new QuestionData[]{
                        new QuestionData(
                           CollectionsKt.listOf(CashType.YEN_1000),
                           CollectionsKt.listOf(
                              (
                                    (
                                             (500 + Random.Default.nextInt(1, 4) * 100 + Random.Default.nextInt(0, 2) * 50)
                                                + Random.Default.nextInt(1, 3) * 10
                                       )
                                       + Random.Default.nextInt(0, 2) * 5
                                 )
                                 + Random.Default.nextInt(1, 3)
                           )
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(CashType.YEN_1000),
                           CollectionsKt.listOf(
                              (Random.Default.nextInt(1, 4) * 100 + Random.Default.nextInt(0, 2) * 50 + Random.Default.nextInt(1, 4) * 10 + 5)
                                    + Random.Default.nextInt(1, 4)
                           )
                        ),
                        new QuestionData(
                           CollectionsKt.listOf(CashType.YEN_1000),
                           CollectionsKt.listOf(
                              (Random.Default.nextInt(1, 4) * 100 + 555
                                       + Random.Default.nextInt(1, 4) * 10
                                 )
                                 + Random.Default.nextInt(1, 4)
                           )
                        )
                     }
                  )
            , Random.Default),
         level,
         questionIndex
      );
   }
}
