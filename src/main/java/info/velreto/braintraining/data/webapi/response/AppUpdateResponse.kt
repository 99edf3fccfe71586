/*
 * Models an app-update reply that kotlinx.serialization decodes, and binds each JSON key, mostly
 * in snake_case, to a property through SerialName.
 */
package info.velreto.braintraining.data.webapi.response

import info.velreto.braintraining.constant.AppUpdateType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so a reply that lacks any of these six keys fails to decode.
 */
@Serializable
data class AppUpdateResponse(
    @SerialName("versions") val versions: List<String>,
    @SerialName("excluded_sdk_version") val excludedSdkVersion: List<Int>,
    @SerialName("type") val type: AppUpdateType,
    @SerialName("url") val url: String,
    @SerialName("message") val message: String,
    @SerialName("button_title") val buttonTitle: String,
)
