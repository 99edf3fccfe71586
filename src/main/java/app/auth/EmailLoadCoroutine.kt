package app.auth

import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadEmail(holder: DataExportViewModel, user: FirebaseUser) {
    holder.uploadEvent.value = Unit
    // The last provider that has an e-mail wins
    var email: String? = null

    user.providerData.forEach { provider ->
        provider.email?.let { email = it }
    }

    holder.preferences.exportData()
    holder.dismissEvent.value = Unit
    holder.signOutEvent.value = Unit

    // The e-mail comes out through errorEvent, after the export and the dismiss and sign-out
    // events.
    holder.errorEvent.value = email
}

/** Runs loadEmail as a coroutine body (the Firebase sign-in's completion launches it); completion is not used. */
class EmailLoadCoroutine(private val holder: DataExportViewModel, private val user: FirebaseUser, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadEmail(holder, user)
}
