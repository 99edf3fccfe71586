/*
 * Holds the decoded app configuration: two optional lists, one of notifications and one of
 * updates, and an optional recommended-app entry, each null when absent.
 * AppConfigResponseSerializer decodes the input and records which fields it saw in a bitmask. It
 * passes that mask with the values to the constructor, which keeps each value only when its bit is
 * set. Equality, hashing and the text form cover all three fields and treat null as an ordinary
 * value.
 */
package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.AppConfigResponse$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppConfigResponse {
    public static final AppConfigResponse$Companion Companion = new AppConfigResponse$Companion();
    /**
     * Element serializers are indexed like the descriptor: list serializers sit in slots 0 and 1.
     * Slot 2 is null because the recommended app uses RecommendedAppResponseSerializer directly.
     * The serializer class wraps each of these as nullable.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(AppNotificationResponseSerializer.INSTANCE), new ArrayListSerializer(AppUpdateResponseSerializer.INSTANCE), null};
    public final List appNotifications;
    public final List appUpdates;
    public final RecommendedAppResponse recommendedApp;

    public AppConfigResponse(int i, List list, List list2, RecommendedAppResponse recommendedAppResponse) {
        // Bit n of i is set when field n was present in the input.
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, AppConfigResponseSerializer.descriptor);
            throw null;
        }
        // Example: mask 5 (bits 1 and 4) keeps appNotifications and recommendedApp and sets
        // appUpdates to null, even if a list2 value was passed in.
        if ((i & 1) == 0) {
            this.appNotifications = null;
        } else {
            this.appNotifications = list;
        }
        if ((i & 2) == 0) {
            this.appUpdates = null;
        } else {
            this.appUpdates = list2;
        }
        if ((i & 4) == 0) {
            this.recommendedApp = null;
        } else {
            this.recommendedApp = recommendedAppResponse;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigResponse)) {
            return false;
        }
        AppConfigResponse appConfigResponse = (AppConfigResponse) obj;
        return Intrinsics.areEqual(this.appNotifications, appConfigResponse.appNotifications) && Intrinsics.areEqual(this.appUpdates, appConfigResponse.appUpdates) && Intrinsics.areEqual(this.recommendedApp, appConfigResponse.recommendedApp);
    }

    @Override
    public final int hashCode() {
        List list = this.appNotifications;
        // A null field counts as 0, and the running total is multiplied by 31 before the next
        // field's hash is added.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.appUpdates;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        RecommendedAppResponse recommendedAppResponse = this.recommendedApp;
        return hashCode2 + (recommendedAppResponse != null ? recommendedAppResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppConfigResponse(appNotifications=" + this.appNotifications + ", appUpdates=" + this.appUpdates + ", recommendedApp=" + this.recommendedApp + ")";
    }
}
