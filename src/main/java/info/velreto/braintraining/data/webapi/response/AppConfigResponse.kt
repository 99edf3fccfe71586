/*
 * Decodes the app config JSON, with SerialName binding each snake_case key; every part defaults to
 * null, so an absent key decodes as null.
 */
package info.velreto.braintraining.data.webapi.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigResponse(
    @SerialName("app_notifications") val appNotifications: List<AppNotificationResponse>? = null,
    @SerialName("app_updates") val appUpdates: List<AppUpdateResponse>? = null,
    @SerialName("recommend_app") val recommendedApp: RecommendedAppResponse? = null,
)
