// Stand-in for Firebase Auth (not served): no user is signed in unless a test's own call to
// updateCurrentUser sets one; signOut clears it. No auth server is reachable: a sign-in with a
// credential fails with a network error unless a test has set the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public final class FirebaseAuth {
    private static FirebaseAuth instance;
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(null);
    }

    /** Completes with the user a test set; without one it fails as with no connection. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = currentUser;
        if (user == null) {
            return Tasks.forException(new FirebaseNetworkException("No auth server is reachable"));
        }
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
    }
}
