// Stand-in for Firebase Auth (not served): a signed-in user. The stand-in never signs one in; a
// test builds one and hands it to FirebaseAuth.updateCurrentUser.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String email;
    private final String providerId;

    public FirebaseUser(String uid, String email, String providerId) {
        this.uid = uid;
        this.email = email;
        this.providerId = providerId;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    /** The user's providers: here the one it was built with. */
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }
}
