// Stand-in for the User Messaging Platform consent SDK (not served): the parameters of a consent information update.
package consent;

import com.bumptech.glide.manager.t_2;

public final class ConsentRequestParams {
    private final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParams(t_2 builder) {
        this.tagForUnderAgeOfConsent = builder.c;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
