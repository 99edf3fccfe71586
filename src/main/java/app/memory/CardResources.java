/*
 * Builds the lookup names of card face icons in sixteen themed sets, plus the two card-back
 * drawable ids. Each set is a list of strings made of a prefix and a 1-based number. Nothing here
 * checks that a named drawable exists, because the names are plain strings and resolving them
 * against resources happens elsewhere. Callers read the public lists directly, so the index order
 * of iconSets is part of the contract.
 */
package app.memory;

import android.content.Context;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;



// Icon resource names of every card category, plus the card back drawables.
public final class CardResources {

    /**
     * Stored for callers; the constructor does nothing else with it.
     */
    public final Context context;

    /**
     * Sixteen lists of icon names, indexed 0 faces, 1 animals, 2 fruits, 3 foods, 4 vegetables, 5
     * desserts, 6 flags, 7 vehicles, 8 spots, 9 sports, 10 zodiacs, 11 seas, 12 plants, 13
     * outfits, 14 persons, 15 weathers; moving a block to another array slot changes what that
     * index means everywhere.
     */
    public final List iconSets;

    /**
     * Created empty and public, so any contents come from callers; nothing in this class adds to
     * it.
     */
    public final ArrayList mvp_selected;

    /**
     * Exactly two entries, card_back1 then card_back2, so the valid indices are 0 and 1.
     */
    public final List cardBacks;

    public CardResources(Context context) {
        this.context = context;
        // One slot per category. Each block below fills exactly one index, and a slot left
        // unfilled would appear as a null entry in iconSets.
        List[] lists = new List[16];

        // IntRange is inclusive at both ends, so 1..23 yields 23 names, ic_face1 through
        // ic_face23, with no ic_face0.
        IntProgression faceRange = new IntRange(1, 23);
        // IntRange is not a Collection, so collectionSizeOrDefault returns the default 10 as the
        // initial capacity, and the list grows past it as names are added.
        ArrayList faces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faceRange, 10));
        IntIterator faceIterator = faceRange.iterator();
        while (faceIterator.hasNext()) {
            // Prefix plus the number as text; for example, 7 gives ic_face7.
            faces.add("ic_face" + faceIterator.nextInt());
        }
        lists[0] = faces;

        IntProgression animalRange = new IntRange(1, 26);
        ArrayList animals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(animalRange, 10));
        IntIterator animalIterator = animalRange.iterator();
        while (animalIterator.hasNext()) {
            animals.add("ic_animal" + animalIterator.nextInt());
        }
        lists[1] = animals;

        IntProgression fruitRange = new IntRange(1, 16);
        ArrayList fruits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fruitRange, 10));
        IntIterator fruitIterator = fruitRange.iterator();
        while (fruitIterator.hasNext()) {
            fruits.add("ic_fruit" + fruitIterator.nextInt());
        }
        lists[2] = fruits;

        IntProgression foodRange = new IntRange(1, 18);
        ArrayList foods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foodRange, 10));
        IntIterator foodIterator = foodRange.iterator();
        while (foodIterator.hasNext()) {
            foods.add("ic_food" + foodIterator.nextInt());
        }
        lists[3] = foods;

        IntProgression vegetableRange = new IntRange(1, 11);
        ArrayList vegetables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vegetableRange, 10));
        IntIterator vegetableIterator = vegetableRange.iterator();
        while (vegetableIterator.hasNext()) {
            vegetables.add("ic_vegetable" + vegetableIterator.nextInt());
        }
        lists[4] = vegetables;

        IntProgression dessertRange = new IntRange(1, 17);
        ArrayList desserts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dessertRange, 10));
        IntIterator dessertIterator = dessertRange.iterator();
        while (dessertIterator.hasNext()) {
            desserts.add("ic_dessert" + dessertIterator.nextInt());
        }
        lists[5] = desserts;

        IntProgression flagRange = new IntRange(1, 15);
        ArrayList flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flagRange, 10));
        IntIterator flagIterator = flagRange.iterator();
        while (flagIterator.hasNext()) {
            flags.add("ic_flag" + flagIterator.nextInt());
        }
        lists[6] = flags;

        IntProgression vehicleRange = new IntRange(1, 29);
        ArrayList vehicles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicleRange, 10));
        IntIterator vehicleIterator = vehicleRange.iterator();
        while (vehicleIterator.hasNext()) {
            vehicles.add("ic_vehicle" + vehicleIterator.nextInt());
        }
        lists[7] = vehicles;

        // The largest set, with 40 names from ic_spot1 to ic_spot40.
        IntProgression spotRange = new IntRange(1, 40);
        ArrayList spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spotRange, 10));
        IntIterator spotIterator = spotRange.iterator();
        while (spotIterator.hasNext()) {
            spots.add("ic_spot" + spotIterator.nextInt());
        }
        lists[8] = spots;

        IntProgression sportRange = new IntRange(1, 24);
        ArrayList sports = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sportRange, 10));
        IntIterator sportIterator = sportRange.iterator();
        while (sportIterator.hasNext()) {
            sports.add("ic_sport" + sportIterator.nextInt());
        }
        lists[9] = sports;

        // Twelve names, ic_zodiac1 to ic_zodiac12.
        IntProgression zodiacRange = new IntRange(1, 12);
        ArrayList zodiacs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zodiacRange, 10));
        IntIterator zodiacIterator = zodiacRange.iterator();
        while (zodiacIterator.hasNext()) {
            zodiacs.add("ic_zodiac" + zodiacIterator.nextInt());
        }
        lists[10] = zodiacs;

        IntProgression seaRange = new IntRange(1, 14);
        ArrayList seas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seaRange, 10));
        IntIterator seaIterator = seaRange.iterator();
        while (seaIterator.hasNext()) {
            seas.add("ic_sea" + seaIterator.nextInt());
        }
        lists[11] = seas;

        IntProgression plantRange = new IntRange(1, 18);
        ArrayList plants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plantRange, 10));
        IntIterator plantIterator = plantRange.iterator();
        while (plantIterator.hasNext()) {
            plants.add("ic_plant" + plantIterator.nextInt());
        }
        lists[12] = plants;

        IntProgression outfitRange = new IntRange(1, 31);
        ArrayList outfits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outfitRange, 10));
        IntIterator outfitIterator = outfitRange.iterator();
        while (outfitIterator.hasNext()) {
            outfits.add("ic_outfit" + outfitIterator.nextInt());
        }
        lists[13] = outfits;

        IntProgression personRange = new IntRange(1, 34);
        ArrayList persons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(personRange, 10));
        IntIterator personIterator = personRange.iterator();
        while (personIterator.hasNext()) {
            persons.add("ic_person" + personIterator.nextInt());
        }
        lists[14] = persons;

        IntProgression weatherRange = new IntRange(1, 13);
        ArrayList weathers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weatherRange, 10));
        IntIterator weatherIterator = weatherRange.iterator();
        while (weatherIterator.hasNext()) {
            weathers.add("ic_weather" + weatherIterator.nextInt());
        }
        lists[15] = weathers;

        // listOf over the array gives a list view in slot order, so iconSets.get(i) is the list
        // built for lists[i].
        iconSets = CollectionsKt.listOf(lists);
        mvp_selected = new ArrayList<>();
        // Boxed drawable ids in a two-element list, card_back1 at index 0.
        cardBacks = CollectionsKt.listOf(new Integer[] {R.drawable.card_back1, R.drawable.card_back2});
    }
}
