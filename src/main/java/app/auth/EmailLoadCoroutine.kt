package app.auth

import com.google.firebase.auth.FirebaseUser

internal suspend fun loadEmail(holder: DataExportViewModel, user: FirebaseUser) {
    holder.progressEvent.value = Unit
    // The last provider that has an e-mail wins
    var email: String? = null

    user.providerData.forEach { provider ->
        email = provider.email
    }

    holder.repository.fetch()
    holder.signInEvent.value = Unit
    holder.signOutEvent.value = Unit

    // The e-mail comes out through errorEvent, after the fetch and the sign-in and sign-out
    // events.
    holder.errorEvent.value = email
}
