package app.tutorial5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.constant.GameInfo;
import app.model2.GameArguments;
import app.model2.NoArgs;

import info.velreto.braintraining.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {

    private Fragment show(Fragment page, boolean paddingRequired) {
        Bundle arguments = new Bundle();
        arguments.putInt("message_res_id", R.string.date_now);
        arguments.putInt("drawable_res_id", R.drawable.ranking1);
        arguments.putBoolean("padding_required", paddingRequired);
        page.setArguments(arguments);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void imagePageShowsItsMessageAndImageWithTheRequestedMargins() {
        Fragment page = show(new TutorialImageFragment(), true);
        assertEquals(page.getString(R.string.date_now),
                ((TextView) page.requireView().findViewById(R.id.text)).getText().toString());
        ImageView image = page.requireView().findViewById(R.id.image);
        assertNotNull(image.getDrawable());
        int margin = page.getResources().getDimensionPixelSize(R.dimen.tutorial_image_margin_horizontal);
        assertEquals(margin, ((ConstraintLayout.LayoutParams) image.getLayoutParams()).getMarginStart());
        assertEquals(margin, ((ConstraintLayout.LayoutParams) image.getLayoutParams()).getMarginEnd());
    }

    @Test
    public void gifPageShowsItsMessageAndAnimation() {
        Fragment page = show(new TutorialGifFragment(), false);
        assertEquals(page.getString(R.string.date_now),
                ((TextView) page.requireView().findViewById(R.id.text)).getText().toString());
        assertNotNull(((ImageView) page.requireView().findViewById(R.id.gifImage)).getDrawable());
    }

    @Test
    public void pagesStepThroughToTheStartButton() {
        // Ordinal 16 is one of the games with three tutorial pages.
        GameArguments game = new GameArguments(GameInfo.values()[16], null, NoArgs.INSTANCE);
        TutorialViewModel viewModel = new TutorialViewModel(new TutorialArguments(game, null), null, null, null);
        assertEquals(3, viewModel.pageCount);
        assertEquals(new Pair(1, 3), viewModel.pageNumber.getValue());

        viewModel.pageCallback.onPageSelected(1);
        assertEquals(1, viewModel.currentPage);
        assertEquals(new Pair(2, 3), viewModel.pageNumber.getValue());
        assertTrue((Boolean) viewModel.nextButtonVisible.getValue());
        assertFalse((Boolean) viewModel.startButtonVisible.getValue());

        viewModel.pageCallback.onPageSelected(2);
        assertEquals(new Pair(3, 3), viewModel.pageNumber.getValue());
        assertFalse((Boolean) viewModel.nextButtonVisible.getValue());
        assertTrue((Boolean) viewModel.startButtonVisible.getValue());
    }
}
