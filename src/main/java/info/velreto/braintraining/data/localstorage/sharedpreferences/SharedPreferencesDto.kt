/*
 * Holds the app's stored preference values as one kotlinx-serializable object: counters, on/off
 * flags, a notification hour and minute, an assistant string and several timestamps, each Date
 * encoded through DateSerializer.
 */
package info.velreto.braintraining.data.localstorage.sharedpreferences

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * Only the Date fields have defaults, so they may be absent from decoded input and come back null;
 * every other property is required, and a missing one fails decoding.
 */
@Serializable
class SharedPreferencesDto(
    val reviewReminderCount: Int,
    val shouldShowReviewReminder: Boolean,
    val isFirstObviViaClear: Boolean,
    val lastRewardedAdCompletedAt: @Serializable(with = DateSerializer::class) Date? = null,
    val lastChanceDialogShownAt: @Serializable(with = DateSerializer::class) Date? = null,
    val isFirstMirrorQuestionMade: Boolean,
    val isSoundEffectOn: Boolean,
    val isLocalNotificationOn: Boolean,
    val localNotificationHour: Int,
    val localNotificationMinute: Int,
    val assistant: String,
    val topLastAssistantMessageDays: Int,
    val topLastAssistantMessageDate: @Serializable(with = DateSerializer::class) Date? = null,
    val isTopAssistantMessageForFirstDayShown: Boolean,
    val firstAppLaunchDate: @Serializable(with = DateSerializer::class) Date? = null,
    val lastAppStoppedAt: @Serializable(with = DateSerializer::class) Date? = null,
)
