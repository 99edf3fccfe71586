/*
 * Hosts the two plain tutorial pages, the image page and the GIF page, in a bare
 * AppCompatActivity. It checks that each page shows the message and picture named in its
 * arguments. show() builds the argument bundle, adds the page to the activity's content view and
 * commits synchronously, so the page's view exists when show() returns.
 */
package app.tutorial5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;


import info.velreto.braintraining.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {

    /**
     * The bundle keys are the ones the pages read; any string and drawable resource serves, and
     * padding_required decides the image margins.
     */
    private Fragment show(Fragment page, boolean paddingRequired) {
        Bundle arguments = new Bundle();
        arguments.putInt("message_res_id", R.string.date_now);
        arguments.putInt("drawable_res_id", R.drawable.ranking1);
        arguments.putBoolean("padding_required", paddingRequired);
        page.setArguments(arguments);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once; without it, requireView() could fail in the
        // caller.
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
        // With padding_required set to true, both horizontal margins equal the
        // tutorial_image_margin_horizontal dimension in pixels.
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
}
