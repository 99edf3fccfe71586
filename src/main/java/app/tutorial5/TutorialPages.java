package app.tutorial5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.constant.GameCategory;
import app.constant.GameInfo;

import info.velreto.braintraining.R;

/**
 * The pages of each game's tutorial, as TutorialPagerAdapter shows them (as many per game as
 * TutorialViewModel counts). A page is either the game's own tutorial fragment, named here by its
 * class and made through the FragmentFactory (as a FragmentManager makes fragments it restores), or
 * a generic page: TutorialImageFragment (TutorialGifFragment for the reflex games) with the page's
 * text and the game's picture. A game's own page whose class is not in the build shows the generic
 * page with the same text.
 */
public final class TutorialPages {
    private TutorialPages() {
    }

    /** One page: the game's own fragment class (null for a generic page) and the page's text. */
    private static final class Page {
        final String fragmentClass;
        final int messageResId;

        Page(String fragmentClass, int messageResId) {
            this.fragmentClass = fragmentClass;
            this.messageResId = messageResId;
        }
    }

    private static Page own(String fragmentClass, int messageResId) {
        return new Page(fragmentClass, messageResId);
    }

    private static Page generic(int messageResId) {
        return new Page(null, messageResId);
    }

    private static Page[] pagesOf(GameInfo game) {
        switch (game) {
            case BLOCK_FIT:
                return new Page[]{generic(R.string.tutorial_block_fit1)};
            case GARNORA:
                return new Page[]{own("app.tutorial3.TutorialGarnoraFragment", R.string.tutorial_garnora1)};
            case TOUCH_BLOCK:
                return new Page[]{generic(R.string.tutorial_touch_block1)};
            case CALCULATION:
                return new Page[]{own("app.tutorial4.TutorialCalculationFragment", R.string.tutorial_calculation1)};
            case LANROVEX:
                return new Page[]{generic(R.string.tutorial_lanrovex1)};
            case ANAGRAM:
                return new Page[]{own("app.animation2.TutorialAnagramFragment", R.string.tutorial_anagram1)};
            case DRAG_NUMBER:
                return new Page[]{own("app.flash.RaldaVikTutorialFragment", R.string.tutorial_drag_number1)};
            case FIND_DIFF:
                return new Page[]{generic(R.string.tutorial_find_diff1)};
            case COUNT_CUBE:
                return new Page[]{generic(R.string.tutorial_count_cube1), generic(R.string.tutorial_count_cube2)};
            case CONCENTRATION:
                return new Page[]{own("app.tutorial6.TutorialConcentrationFragment", R.string.tutorial_concentration1)};
            case WHACK_A_MOLE:
                return new Page[]{generic(R.string.tutorial_whack_a_mole1), generic(R.string.tutorial_whack_a_mole2)};
            case PIANO:
                return new Page[]{generic(R.string.tutorial_piano1), generic(R.string.tutorial_piano2)};
            case MIRROR:
                return new Page[]{generic(R.string.tutorial_mirror1), generic(R.string.tutorial_mirror2)};
            case CROSSING:
                return new Page[]{own("app.tutorial.CrossingTutorialFragment", R.string.tutorial_crossing1),
                        generic(R.string.tutorial_crossing2)};
            case SORT:
                return new Page[]{generic(R.string.tutorial_sort1), generic(R.string.tutorial_sort2)};
            case MONEY:
                return new Page[]{generic(R.string.tutorial_money1), generic(R.string.tutorial_money2),
                        generic(R.string.tutorial_money3)};
            case ORDER_MEMORY:
                return new Page[]{own("app.animation.TutorialZalroLor1Fragment", R.string.tutorial_order_memory1),
                        own("app.animation.TutorialZalroLor2Fragment", R.string.tutorial_order_memory2)};
            case SEEK_WORDS:
                return new Page[]{generic(R.string.tutorial_seek_words1), generic(R.string.tutorial_seek_words2)};
            case AVOIDANCE:
                return new Page[]{own("app.scene.TutorialAvoidance1Fragment", R.string.tutorial_avoidance1),
                        own("app.scene.TutorialAvoidance2Fragment", R.string.tutorial_avoidance2),
                        own("app.scene.TutorialAvoidance3Fragment", R.string.tutorial_avoidance3)};
            case ROUTE:
                return new Page[]{own("app.route.animation.TutorialRoute1Fragment", R.string.tutorial_route1),
                        own("app.route.animation.TutorialRoute2Fragment", R.string.tutorial_route2),
                        own("app.route.animation.TutorialRoute3Fragment", R.string.tutorial_route3)};
            case DUAL_TASK:
                return new Page[]{generic(R.string.tutorial_dual_task1),
                        own("app.tutorial2.TutorialPellaZo2Fragment", R.string.tutorial_dual_task2),
                        own("app.tutorial2.TutorialPellaZo3Fragment", R.string.tutorial_dual_task3)};
            default:
                return new Page[0];
        }
    }

    /** The fragment for page [position] of the game's tutorial. */
    public static Fragment create(GameInfo game, int position) {
        Page page = pagesOf(game)[position];
        if (page.fragmentClass != null) {
            try {
                return new FragmentFactory().instantiate(TutorialPages.class.getClassLoader(), page.fragmentClass);
            } catch (Fragment.InstantiationException notInTheBuild) {
                // falls through to the generic page
            }
        }
        Fragment fragment = game.category == GameCategory.REFLEXES ? new TutorialGifFragment() : new TutorialImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("message_res_id", page.messageResId);
        bundle.putInt("drawable_res_id", game.iconRes);
        bundle.putBoolean("padding_required", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
