/*
 * Models one recommended-app entry that kotlinx.serialization decodes, and binds each snake_case
 * JSON key to a camelCase property through SerialName.
 */
package info.velreto.braintraining.data.webapi.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight fields are required Strings with no default, so an entry that lacks any one of these
 * keys fails to decode.
 */
@Serializable
data class RecommendedAppResponse(
    @SerialName("package_name") val packageName: String,
    @SerialName("thumbnail_url") val thumbnailUrl: String,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("title") val title: String,
    @SerialName("caption") val caption: String,
    @SerialName("description") val description: String,
    @SerialName("positive_button_title") val positiveButtonTitle: String,
    @SerialName("negative_button_title") val negativeButtonTitle: String,
)
