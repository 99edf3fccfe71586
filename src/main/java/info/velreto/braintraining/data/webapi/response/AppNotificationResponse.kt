/*
 * One app notification entry: versions and url may be absent and decode as null, but a missing
 * message fails decoding.
 */
package info.velreto.braintraining.data.webapi.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppNotificationResponse(
    @SerialName("versions") val versions: List<String>? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("message") val message: String,
)
