package license;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The licence screen's list: published when the view model is made; a row opens its licence. */
@RunWith(RobolectricTestRunner.class)
public class LicenseViewModelTest {

    @Test
    public void listsTheLibrariesAndOpensTheTappedLicence() {
        LicenseViewModel viewModel = new LicenseViewModel(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<?> licenses = (List<?>) viewModel.licenses.getValue();
        assertEquals(12, licenses.size());
        LicenseItem first = (LicenseItem) licenses.get(0);
        assertEquals("Glide", first.title);

        viewModel.onItemClick(first);
        assertEquals(first.urlString, viewModel.urlEvents.getValue());
    }
}
