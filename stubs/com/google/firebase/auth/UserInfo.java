// Stand-in for Firebase Auth (not served): what one sign-in provider knows of a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getEmail();
}
