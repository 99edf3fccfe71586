package logging;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import consent.ConsentFormError;
import consent.ConsentInfoUpdateFailureListener;

/**
 * Callbacks whose outcome is only logged: kind 12 a failed consent information update, kind 13
 * the answer to the notification permission request.
 */
public final class LogCallback implements ActivityResultCallback<Object>, ConsentInfoUpdateFailureListener {
    public final int kind;

    public LogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Log.i("TopActivity", "notification permission granted: " + result);
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentFormError error) {
        Log.w("AdManager", "consent information update failed: " + error.getMessage());
    }
}
