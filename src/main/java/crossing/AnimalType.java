/*
 * Lists eleven animals, each pairing a face drawable id with an asset name string. Four static
 * lists split the eleven constants into three pairs and one group of five, and each constant
 * appears in exactly one of them. Code that needs animals in fixed groupings can take them from
 * these lists instead of listing constants again.
 */
package crossing;

import kotlin.collections.CollectionsKt;

import info.velreto.braintraining.R;

import java.util.List;

public enum AnimalType {
    COW(R.drawable.animal_cow_face, "animal_cow"),
    TIGER(R.drawable.animal_tiger_face, "animal_tiger"),
    FOX(R.drawable.animal_fox_face, "animal_fox"),
    SHEEP(R.drawable.animal_sheep_face, "animal_sheep"),
    HORSE(R.drawable.animal_horse_face, "animal_horse"),
    PIG(R.drawable.animal_pig_face, "animal_pig"),
    LION(R.drawable.animal_lion_face, "animal_lion"),
    FLUFFY_CAT(R.drawable.animal_fluffy_cat_face, "animal_fluffy_cat"),
    RACOON_DOG(R.drawable.animal_racoon_dog_face, "animal_racoon_dog"),
    DUCK(R.drawable.animal_duck_face, "animal_duck"),
    PENGUIN(R.drawable.animal_penguin_face, "animal_penguin");

    /**
     * Java creates every enum constant before the static fields that follow, so these lists never
     * hold null entries.
     */
    public static final List firstPair = CollectionsKt.listOf(new AnimalType[]{COW, SHEEP});
    public static final List secondPair = CollectionsKt.listOf(new AnimalType[]{HORSE, RACOON_DOG});
    public static final List thirdPair = CollectionsKt.listOf(new AnimalType[]{LION, TIGER});
    /**
     * The three pairs hold 2 + 2 + 2 animals and this group holds 5, which adds up to all 11
     * constants.
     */
    public static final List fourthGroup = CollectionsKt.listOf(new AnimalType[]{FOX, PIG, FLUFFY_CAT, DUCK, PENGUIN});

    public final String assetName;
    public final int faceResId;

    /**
     * The first argument, named iconResId here, is stored as faceResId; the drawable id always
     * comes first and the asset name second.
     */
    AnimalType(int iconResId, String assetName) {
        this.assetName = assetName;
        this.faceResId = iconResId;
    }
}
