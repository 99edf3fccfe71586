// Stand-in for the User Messaging Platform consent SDK (not served): the consent form. No form is required here, so the listener hears at once (on
// the main thread) that the form finished without error.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.handleConsentResult(null));
    }

    /** The privacy options form: none to show here, so the listener hears at once that it closed. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentFormListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.handleConsentResult(null));
    }
}
