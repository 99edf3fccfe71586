/*
 * Immutable bundle of sixteen values (counters, flags, a notification hour and minute, an
 * assistant string and five dates) that kotlinx serialization encodes and decodes through
 * SharedPreferencesDtoSerializer. Eleven fields are required and the five dates are optional. The
 * decoding constructor receives a presence mask of the fields that were read. It throws if any
 * required bit is clear, and it sets an optional date to null when its bit is clear, whatever
 * argument was passed. The plain constructor takes all sixteen values as given and is meant for
 * building the object in code.
 */
package app.prefs;

import info.velreto.braintraining.data.localstorage.sharedpreferences.SharedPreferencesDto$Companion;

import java.util.Date;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The annotation ties the class to kotlinx serialization. serializer() returns the
 * SharedPreferencesDtoSerializer singleton, which does the actual encoding and decoding.
 */
@Serializable
public final class SharedPreferencesDto {
    /** The kotlinx serializer (Kotlin callers write SharedPreferencesDto.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<SharedPreferencesDto> serializer() {
        // GeneratedSerializer is used as a raw type, so the singleton is cast through Object to
        // the typed KSerializer that this method declares.
        return (kotlinx.serialization.KSerializer<SharedPreferencesDto>) (Object) SharedPreferencesDtoSerializer.instance;
    }

    /**
     * Assigned once by the static initializer below, and no member of this class reads it.
     */
    public static final SharedPreferencesDto$Companion Companion;
    public final int reviewReminderCount;
    public final boolean shouldShowReviewReminder;
    public final boolean isFirstObviViaClear;
    /**
     * Like the other four Date fields, this is null after decoding whenever its key was absent
     * from the input.
     */
    public final Date lastRewardedAdCompletedAt;
    public final Date lastChanceDialogShownAt;
    public final boolean isFirstMirrorQuestionMade;
    public final boolean isSoundEffectOn;
    public final boolean isLocalNotificationOn;
    public final int localNotificationHour;
    public final int localNotificationMinute;
    /**
     * Required when decoding: its bit, 1024, is part of the mask the decoding constructor checks.
     */
    public final String assistant;
    public final int topLastAssistantMessageDays;
    public final Date topLastAssistantMessageDate;
    public final boolean isTopAssistantMessageForFirstDayShown;
    public final Date firstAppLaunchDate;
    public final Date lastAppStoppedAt;

    static {
        SharedPreferencesDto$Companion companion = new SharedPreferencesDto$Companion();
        Companion = companion;
    }

    /**
     * Called from the serializer's deserialize. seenFields has bit 1 << i set when descriptor
     * element i was read, and the other arguments hold default values for elements that were not
     * read.
     */
    public SharedPreferencesDto(int seenFields, int reviewReminderCount, boolean shouldShowReviewReminder, boolean isFirstObviViaClear, Date lastRewardedAdCompletedAt, Date lastChanceDialogShownAt, boolean isFirstMirrorQuestionMade, boolean isSoundEffectOn, boolean isLocalNotificationOn, int localNotificationHour, int localNotificationMinute, String assistant, int topLastAssistantMessageDays, Date topLastAssistantMessageDate, boolean isTopAssistantMessageForFirstDayShown, Date firstAppLaunchDate, Date lastAppStoppedAt) {
        // 12263 is the bit mask of all required (non-optional) fields
        if ((seenFields & 12263) != 12263) {
            // 12263 is the sum of bits 0 to 2, 5 to 11 and 13, and it leaves out 8, 16, 4096,
            // 16384 and 32768, the bits of the five dates. For example, a mask lacking 2048
            // (topLastAssistantMessageDays) fails the check and reaches this throw.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 12263, SharedPreferencesDtoSerializer.descriptor);
            // The kotlinx helper above throws MissingFieldException, so this statement is not
            // reached. It ends the branch so that Java's definite-assignment rules for the final
            // fields are satisfied.
            throw null;
        }
        this.reviewReminderCount = reviewReminderCount;
        this.shouldShowReviewReminder = shouldShowReviewReminder;
        this.isFirstObviViaClear = isFirstObviViaClear;
        // A clear bit means the optional date was absent from the input, so the field becomes null
        // even if a non-null argument was passed.
        if ((seenFields & 8) == 0) {
            this.lastRewardedAdCompletedAt = null;
        } else {
            this.lastRewardedAdCompletedAt = lastRewardedAdCompletedAt;
        }
        if ((seenFields & 16) == 0) {
            this.lastChanceDialogShownAt = null;
        } else {
            this.lastChanceDialogShownAt = lastChanceDialogShownAt;
        }
        this.isFirstMirrorQuestionMade = isFirstMirrorQuestionMade;
        this.isSoundEffectOn = isSoundEffectOn;
        this.isLocalNotificationOn = isLocalNotificationOn;
        this.localNotificationHour = localNotificationHour;
        this.localNotificationMinute = localNotificationMinute;
        this.assistant = assistant;
        this.topLastAssistantMessageDays = topLastAssistantMessageDays;
        // 4096, 16384 and 32768 are bits 12, 14 and 15, the descriptor positions of the remaining
        // optional dates, and they are handled the same way.
        if ((seenFields & 4096) == 0) {
            this.topLastAssistantMessageDate = null;
        } else {
            this.topLastAssistantMessageDate = topLastAssistantMessageDate;
        }
        this.isTopAssistantMessageForFirstDayShown = isTopAssistantMessageForFirstDayShown;
        if ((seenFields & 16384) == 0) {
            this.firstAppLaunchDate = null;
        } else {
            this.firstAppLaunchDate = firstAppLaunchDate;
        }
        if ((seenFields & 32768) == 0) {
            this.lastAppStoppedAt = null;
        } else {
            this.lastAppStoppedAt = lastAppStoppedAt;
        }
    }

    /**
     * Plain constructor for code that builds the object directly. There is no presence mask and no
     * defaulting, so every value, including a null date or a null assistant, is stored exactly as
     * passed.
     */
    public SharedPreferencesDto(int reviewReminderCount, boolean shouldShowReviewReminder, boolean isFirstObviViaClear, Date lastRewardedAdCompletedAt, Date lastChanceDialogShownAt, boolean isFirstMirrorQuestionMade, boolean isSoundEffectOn, boolean isLocalNotificationOn, int localNotificationHour, int localNotificationMinute, String assistant, int topLastAssistantMessageDays, Date topLastAssistantMessageDate, boolean isTopAssistantMessageForFirstDayShown, Date firstAppLaunchDate, Date lastAppStoppedAt) {
        this.reviewReminderCount = reviewReminderCount;
        this.shouldShowReviewReminder = shouldShowReviewReminder;
        this.isFirstObviViaClear = isFirstObviViaClear;
        this.lastRewardedAdCompletedAt = lastRewardedAdCompletedAt;
        this.lastChanceDialogShownAt = lastChanceDialogShownAt;
        this.isFirstMirrorQuestionMade = isFirstMirrorQuestionMade;
        this.isSoundEffectOn = isSoundEffectOn;
        this.isLocalNotificationOn = isLocalNotificationOn;
        this.localNotificationHour = localNotificationHour;
        this.localNotificationMinute = localNotificationMinute;
        this.assistant = assistant;
        this.topLastAssistantMessageDays = topLastAssistantMessageDays;
        this.topLastAssistantMessageDate = topLastAssistantMessageDate;
        this.isTopAssistantMessageForFirstDayShown = isTopAssistantMessageForFirstDayShown;
        this.firstAppLaunchDate = firstAppLaunchDate;
        this.lastAppStoppedAt = lastAppStoppedAt;
    }
}
