package delegate

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KProperty

/**
 * Property delegate for a screen's arguments: the starting screen puts the Parcelable arguments
 * into the Intent under the name of the receiving activity's delegated property
 * ([putArguments]), and the activity reads them back with `val arguments: X by
 * ActivityArgumentDelegate()` (Java: [read]).
 */
class ActivityArgumentDelegate {

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Parcelable> getValue(thisRef: Activity, property: KProperty<*>): T =
        read(thisRef, property) as T

    companion object {
        /** The arguments of [activity] stored under [property]'s name. */
        @JvmStatic
        fun read(activity: Activity, property: KProperty<*>): Parcelable =
            activity.intent.getParcelableExtra<Parcelable>(property.name)!!

        /** Puts [arguments] into [intent] for the activity property [property]. */
        @JvmStatic
        fun putArguments(intent: Intent, property: KProperty<*>, arguments: Parcelable) {
            intent.putExtra(property.name, arguments)
        }
    }
}
