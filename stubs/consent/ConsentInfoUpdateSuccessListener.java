// Stand-in for the User Messaging Platform consent SDK (not served): told when the consent information has been updated.
package consent;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
