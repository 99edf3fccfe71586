// Stand-in for the User Messaging Platform consent SDK (not served): told when the consent form is closed (error null) or failed.
package consent;

public interface ConsentFormListener {
    void handleConsentResult(ConsentFormError error);
}
