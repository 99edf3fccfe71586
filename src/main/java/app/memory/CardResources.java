package app.memory;

import android.content.Context;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionUtils;

import app.ranges.IntProgression;
import app.ranges.IntProgressionIterator;
import app.ranges.IntRange;

import app.runtime.Intrinsics;

// Icon resource names of every card category, plus the card back drawables.
public final class CardResources {

    public final Context context;

    /**
     * One list of icon names per category. Its index is the slot it is stored in below.
     */
    public final List iconSets;

    public final ArrayList mvp_selected;

    public final List cardBacks;

    /**
     * All names are built eagerly on construction. Nothing here checks that a drawable with each
     * name exists.
     */
    public CardResources(Context context) {
        this.context = context;
        // The array length must equal the number of categories filled below; an unfilled slot
        // would stay null in iconSets.
        List[] lists = new List[16];

        // Each category yields names made of a prefix and a counting number starting at 1, for
        // example ic_face1, ic_face2. The second bound sets where numbering stops.
        IntProgression faceRange = new IntRange(1, 23);
        // This only sets the initial capacity; the loop below decides the contents.
        ArrayList faces = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(faceRange, 10));
        IntProgressionIterator faceIterator = faceRange.iterator();
        while (faceIterator.hasNext) {
            faces.add("ic_face" + faceIterator.nextInt());
        }
        // Slot numbers must stay unique. Writing two categories to one slot drops one of them and
        // leaves another slot null.
        lists[0] = faces;

        IntProgression animalRange = new IntRange(1, 26);
        ArrayList animals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(animalRange, 10));
        IntProgressionIterator animalIterator = animalRange.iterator();
        while (animalIterator.hasNext) {
            animals.add("ic_animal" + animalIterator.nextInt());
        }
        lists[1] = animals;

        IntProgression fruitRange = new IntRange(1, 16);
        ArrayList fruits = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fruitRange, 10));
        IntProgressionIterator fruitIterator = fruitRange.iterator();
        while (fruitIterator.hasNext) {
            fruits.add("ic_fruit" + fruitIterator.nextInt());
        }
        lists[2] = fruits;

        IntProgression foodRange = new IntRange(1, 18);
        ArrayList foods = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(foodRange, 10));
        IntProgressionIterator foodIterator = foodRange.iterator();
        while (foodIterator.hasNext) {
            foods.add("ic_food" + foodIterator.nextInt());
        }
        lists[3] = foods;

        IntProgression vegetableRange = new IntRange(1, 11);
        ArrayList vegetables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(vegetableRange, 10));
        IntProgressionIterator vegetableIterator = vegetableRange.iterator();
        while (vegetableIterator.hasNext) {
            vegetables.add("ic_vegetable" + vegetableIterator.nextInt());
        }
        lists[4] = vegetables;

        IntProgression dessertRange = new IntRange(1, 17);
        ArrayList desserts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dessertRange, 10));
        IntProgressionIterator dessertIterator = dessertRange.iterator();
        while (dessertIterator.hasNext) {
            desserts.add("ic_dessert" + dessertIterator.nextInt());
        }
        lists[5] = desserts;

        IntProgression flagRange = new IntRange(1, 15);
        ArrayList flags = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(flagRange, 10));
        IntProgressionIterator flagIterator = flagRange.iterator();
        while (flagIterator.hasNext) {
            flags.add("ic_flag" + flagIterator.nextInt());
        }
        lists[6] = flags;

        IntProgression vehicleRange = new IntRange(1, 29);
        ArrayList vehicles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(vehicleRange, 10));
        IntProgressionIterator vehicleIterator = vehicleRange.iterator();
        while (vehicleIterator.hasNext) {
            vehicles.add("ic_vehicle" + vehicleIterator.nextInt());
        }
        lists[7] = vehicles;

        IntProgression spotRange = new IntRange(1, 40);
        ArrayList spots = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(spotRange, 10));
        IntProgressionIterator spotIterator = spotRange.iterator();
        while (spotIterator.hasNext) {
            spots.add("ic_spot" + spotIterator.nextInt());
        }
        lists[8] = spots;

        IntProgression sportRange = new IntRange(1, 24);
        ArrayList sports = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sportRange, 10));
        IntProgressionIterator sportIterator = sportRange.iterator();
        while (sportIterator.hasNext) {
            sports.add("ic_sport" + sportIterator.nextInt());
        }
        lists[9] = sports;

        IntProgression zodiacRange = new IntRange(1, 12);
        ArrayList zodiacs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(zodiacRange, 10));
        IntProgressionIterator zodiacIterator = zodiacRange.iterator();
        while (zodiacIterator.hasNext) {
            zodiacs.add("ic_zodiac" + zodiacIterator.nextInt());
        }
        lists[10] = zodiacs;

        IntProgression seaRange = new IntRange(1, 14);
        ArrayList seas = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(seaRange, 10));
        IntProgressionIterator seaIterator = seaRange.iterator();
        while (seaIterator.hasNext) {
            seas.add("ic_sea" + seaIterator.nextInt());
        }
        lists[11] = seas;

        IntProgression plantRange = new IntRange(1, 18);
        ArrayList plants = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(plantRange, 10));
        IntProgressionIterator plantIterator = plantRange.iterator();
        while (plantIterator.hasNext) {
            plants.add("ic_plant" + plantIterator.nextInt());
        }
        lists[12] = plants;

        IntProgression outfitRange = new IntRange(1, 31);
        ArrayList outfits = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(outfitRange, 10));
        IntProgressionIterator outfitIterator = outfitRange.iterator();
        while (outfitIterator.hasNext) {
            outfits.add("ic_outfit" + outfitIterator.nextInt());
        }
        lists[13] = outfits;

        IntProgression personRange = new IntRange(1, 34);
        ArrayList persons = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(personRange, 10));
        IntProgressionIterator personIterator = personRange.iterator();
        while (personIterator.hasNext) {
            persons.add("ic_person" + personIterator.nextInt());
        }
        lists[14] = persons;

        IntProgression weatherRange = new IntRange(1, 13);
        ArrayList weathers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(weatherRange, 10));
        IntProgressionIterator weatherIterator = weatherRange.iterator();
        while (weatherIterator.hasNext) {
            weathers.add("ic_weather" + weatherIterator.nextInt());
        }
        lists[15] = weathers;

        // Category order here fixes each list's index: faces are 0, animals 1, and so on through
        // weather at 15.
        iconSets = Intrinsics.listOf(lists);
        mvp_selected = new ArrayList<>();
        // Two card back drawables, in this order.
        cardBacks = Intrinsics.listOf(new Integer[] {R.drawable.card_back1, R.drawable.card_back2});
    }
}
