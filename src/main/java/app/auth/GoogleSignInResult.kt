package app.auth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/** The sign-in client of the data transfer screens: the Google account's ID token and e-mail address. */
fun transferSignInClient(activity: Activity): GoogleSignInClient {
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
    return GoogleSignIn.getClient(activity, options)
}

/**
 * The Google sign-in screen's result: the account picked signs in to Firebase, and [listener]
 * hears how that went. A cancelled or failed Google sign-in does nothing.
 */
@Suppress("UNCHECKED_CAST")
fun signInToFirebase(activity: Activity, data: Intent?, listener: OnCompleteListener<*>) {
    val account = try {
        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
    } catch (e: ApiException) {
        return
    }
    FirebaseAuth.getInstance()
        .signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        .addOnCompleteListener(activity, listener as OnCompleteListener<AuthResult>)
}
