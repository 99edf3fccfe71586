/*
 * Holds the fixed content for the game screens: 30 customer icon drawable ids and nine restaurant
 * cards. Each card pairs a background drawable with a list of dish orders, and each order is a
 * display name plus a dish drawable. Both lists are built once in the static initializer and are
 * shared by all instances. Each new instance then draws a random per-game order from them: a
 * 60-entry icon pool in which each icon occurs twice, and a shuffled list of card indices. Both
 * are kept as mutable copies, separate from the shared static lists.
 */
package app.history.enums;

import info.velreto.braintraining.R;

import java.util.ArrayList;
import java.util.List;

import app.sydador.Order;

import kotlin.collections.CollectionsKt;




/**
 * Instances hold only the two shuffled pools. The icon ids and cards live in static fields, so
 * creating an instance costs two shuffles and two small list copies.
 */
public final class MenuCatalog {
    /**
     * Drawable ids in a fixed order, the fifteen man icons first and then the fifteen woman icons.
     * The order has no effect on the pools, since the constructor shuffles before using it.
     */
    public static final List<Integer> customerIconIds;
    /**
     * Nine cards in a fixed order, and an index into this list is what dishPool stores. Every card
     * holds eight orders except the second, which holds nine, so the number of orders per card is
     * not constant.
     */
    public static final List<RestaurantCard> dishCategories;
    /**
     * Sixty icon ids per instance: the shuffled thirty followed by the same thirty in the same
     * order. Each icon id appears exactly twice, and the entry at position i equals the one at i +
     * 30. For example, if the shuffle puts the woman3 icon first, it is also at index 30.
     */
    public final List<Integer> customerIconPool;
    /**
     * A permutation of the card indices 0 through 8, one per card and with no repeats. Reading it
     * in order visits every card exactly once, in random order.
     */
    public final List<Integer> dishPool;

    static {
        // Kotlin's listOf over the array gives a read-only list in the array's order. It is typed
        // raw here and stored in the generic static field.
        List iconIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.customer_man1),
                Integer.valueOf(R.drawable.customer_man2),
                Integer.valueOf(R.drawable.customer_man3),
                Integer.valueOf(R.drawable.customer_man4),
                Integer.valueOf(R.drawable.customer_man5),
                Integer.valueOf(R.drawable.customer_man6),
                Integer.valueOf(R.drawable.customer_man7),
                Integer.valueOf(R.drawable.customer_man8),
                Integer.valueOf(R.drawable.customer_man9),
                Integer.valueOf(R.drawable.customer_man10),
                Integer.valueOf(R.drawable.customer_man11),
                Integer.valueOf(R.drawable.customer_man12),
                Integer.valueOf(R.drawable.customer_man13),
                Integer.valueOf(R.drawable.customer_man14),
                Integer.valueOf(R.drawable.customer_man15),
                Integer.valueOf(R.drawable.customer_woman1),
                Integer.valueOf(R.drawable.customer_woman2),
                Integer.valueOf(R.drawable.customer_woman3),
                Integer.valueOf(R.drawable.customer_woman4),
                Integer.valueOf(R.drawable.customer_woman5),
                Integer.valueOf(R.drawable.customer_woman6),
                Integer.valueOf(R.drawable.customer_woman7),
                Integer.valueOf(R.drawable.customer_woman8),
                Integer.valueOf(R.drawable.customer_woman9),
                Integer.valueOf(R.drawable.customer_woman10),
                Integer.valueOf(R.drawable.customer_woman11),
                Integer.valueOf(R.drawable.customer_woman12),
                Integer.valueOf(R.drawable.customer_woman13),
                Integer.valueOf(R.drawable.customer_woman14),
                Integer.valueOf(R.drawable.customer_woman15)
        });
        // The static initializer runs once, when the class is first used and before any
        // constructor. So the constructor always sees all thirty ids.
        customerIconIds = iconIds;

        // Each RestaurantCard takes its background drawable first and its read-only order list
        // second, and each Order takes the dish name first and its drawable second. A card's
        // position in this list is the index that dishPool holds for it.
        dishCategories = CollectionsKt.listOf(new RestaurantCard[]{
                new RestaurantCard(R.drawable.order_memory_background_teisyoku,
                        CollectionsKt.listOf(new Order[]{
                                new Order("チキン南蛮", R.drawable.dish_chicken_nanban),
                                new Order("野菜炒め", R.drawable.dish_yasai_itame),
                                new Order("ホッケ", R.drawable.dish_hokke),
                                new Order("カキフライ", R.drawable.dish_kaki_fry),
                                new Order("唐揚げ", R.drawable.dish_karaage),
                                new Order("サンマの塩焼", R.drawable.dish_samma),
                                new Order("生姜焼き", R.drawable.dish_syogayaki),
                                new Order("とんかつ", R.drawable.dish_tonkatsu)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_chinese,
                        CollectionsKt.listOf(new Order[]{
                                new Order("餃子", R.drawable.dish_gyoza),
                                new Order("チャーハン", R.drawable.dish_chahan),
                                new Order("エビチリ", R.drawable.dish_ebichiri),
                                new Order("レバニラ炒め", R.drawable.dish_rebanira),
                                new Order("天津飯", R.drawable.dish_tenshinhan),
                                new Order("酢豚", R.drawable.dish_subuta),
                                new Order("麻婆豆腐", R.drawable.dish_mabodofu),
                                new Order("担担麺", R.drawable.dish_tantanmen),
                                new Order("八宝菜", R.drawable.dish_happousai)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_wagashi,
                        CollectionsKt.listOf(new Order[]{
                                new Order("あんみつ", R.drawable.dish_anmitsu),
                                new Order("どら焼き", R.drawable.dish_dorayaki),
                                new Order("いちご大福", R.drawable.dish_ichigo_daifuku),
                                new Order("みたらし団子", R.drawable.dish_mitarashi),
                                new Order("もなか", R.drawable.dish_monaka),
                                new Order("たい焼き", R.drawable.dish_taiyaki),
                                new Order("わらび餅", R.drawable.dish_warabi_mochi),
                                new Order("ようかん", R.drawable.dish_youkan)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_cafe,
                        CollectionsKt.listOf(new Order[]{
                                new Order("チャイ", R.drawable.dish_chai),
                                new Order("ココア", R.drawable.dish_cocoa),
                                new Order("ほうじ茶", R.drawable.dish_houjicha),
                                new Order("アイスティー", R.drawable.dish_ice_tea),
                                new Order("カフェラテ", R.drawable.dish_latte),
                                new Order("レモネード", R.drawable.dish_lemonade),
                                new Order("ミルクティー", R.drawable.dish_milk_tea),
                                new Order("エスプレッソ", R.drawable.dish_espresso)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_sushi,
                        CollectionsKt.listOf(new Order[]{
                                new Order("甘えび", R.drawable.dish_sushi_amaebi),
                                new Order("茶碗蒸し", R.drawable.dish_sushi_chawanmushi),
                                new Order("いくら軍艦", R.drawable.dish_sushi_ikura),
                                new Order("かっぱ巻き", R.drawable.dish_sushi_kappa_maki),
                                new Order("まぐろ", R.drawable.dish_sushi_maguro),
                                new Order("サーモン", R.drawable.dish_sushi_sake),
                                new Order("たまご", R.drawable.dish_sushi_tamago),
                                new Order("うに軍艦", R.drawable.dish_sushi_uni)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_sweets,
                        CollectionsKt.listOf(new Order[]{
                                new Order("ブリュレ", R.drawable.dish_brulee),
                                new Order("ケーキ", R.drawable.dish_cake),
                                new Order("クレープ", R.drawable.dish_crepe),
                                new Order("エクレア", R.drawable.dish_eclair),
                                new Order("いちごタルト", R.drawable.dish_ichigo_tart),
                                new Order("パフェ", R.drawable.dish_parfait),
                                new Order("ティラミス", R.drawable.dish_tiramisu),
                                new Order("ワッフル", R.drawable.dish_waffle)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_fastfood,
                        CollectionsKt.listOf(new Order[]{
                                new Order("フライドチキン", R.drawable.dish_chicken),
                                new Order("コーラ", R.drawable.dish_coke),
                                new Order("ハンバーガー", R.drawable.dish_hamburger),
                                new Order("ホットドッグ", R.drawable.dish_hot_dog),
                                new Order("たこ焼き", R.drawable.dish_takoyaki),
                                new Order("ポップコーン", R.drawable.dish_pop_corn),
                                new Order("フライドポテト", R.drawable.dish_poteto),
                                new Order("ソフトクリーム", R.drawable.dish_soft_cream)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_soba,
                        CollectionsKt.listOf(new Order[]{
                                new Order("カレーうどん", R.drawable.dish_curry_udon),
                                new Order("かけそば", R.drawable.dish_kakesoba),
                                new Order("鴨南蛮", R.drawable.dish_kamonamban),
                                new Order("かつ丼", R.drawable.dish_katsudon),
                                new Order("きつねうどん", R.drawable.dish_kitsune_udon),
                                new Order("親子丼", R.drawable.dish_oyakodon),
                                new Order("天丼", R.drawable.dish_tendon),
                                new Order("ざるそば", R.drawable.dish_zarusoba)
                        })
                ),
                new RestaurantCard(R.drawable.order_memory_background_yousyoku,
                        CollectionsKt.listOf(new Order[]{
                                new Order("ビーフシチュー", R.drawable.dish_beef_stew),
                                new Order("カレーライス", R.drawable.dish_curry_rice),
                                new Order("エビフライ", R.drawable.dish_ebi_fry),
                                new Order("グラタン", R.drawable.dish_gratin),
                                new Order("ハンバーグ", R.drawable.dish_hamburg),
                                new Order("ナポリタン", R.drawable.dish_neapolitan),
                                new Order("オムライス", R.drawable.dish_omelette_rice),
                                new Order("ステーキ", R.drawable.dish_steak)
                        })
                )
        });
    }

    /**
     * Builds a fresh pair of pools per instance, so two catalogs created one after another
     * normally differ in order. Nothing is seeded, so the order cannot be reproduced.
     */
    public MenuCatalog() {
        // shuffled returns a new list and leaves the shared customerIconIds unchanged, which
        // matters because every instance starts from it. Using one shuffle twice, rather than two
        // shuffles, makes the second half repeat the first half's order exactly.
        List shuffledIcons = CollectionsKt.shuffled(customerIconIds);
        // the same shuffled icon list is joined with itself
        this.customerIconPool = CollectionsKt.toMutableList(CollectionsKt.plus(shuffledIcons, shuffledIcons));

        // getIndices yields the range 0..8 for the nine cards. Shuffling it and copying into a
        // mutable list gives a per-instance card order, such as [4, 0, 7, ...], whose entries
        // index dishCategories.
        this.dishPool = CollectionsKt.toMutableList(CollectionsKt.shuffled(CollectionsKt.getIndices(dishCategories)));
    }
}
