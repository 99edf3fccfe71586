// Stand-in for the User Messaging Platform consent SDK (not served): told when the consent information could not be updated.
package consent;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(ConsentFormError error);
}
