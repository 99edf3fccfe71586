package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.AppNotificationResponse$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppNotificationResponse {
    public static final AppNotificationResponse$Companion Companion = new AppNotificationResponse$Companion();
    public static final KSerializer[] serializers = {new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final List versions;
    public final String url;
    public final String message;

    public AppNotificationResponse(int i, List list, String str, String str2) {
        // Bit n of i is set when field n was present in the input; message is required.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, AppNotificationResponseSerializer.descriptor);
            // throw null is reached only if the call above returns, so no field is assigned on
            // this path.
            throw null;
        }
        if ((i & 1) == 0) {
            this.versions = null;
        } else {
            this.versions = list;
        }
        if ((i & 2) == 0) {
            this.url = null;
        } else {
            this.url = str;
        }
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNotificationResponse)) {
            return false;
        }
        AppNotificationResponse appNotificationResponse = (AppNotificationResponse) obj;
        return Intrinsics.areEqual(this.versions, appNotificationResponse.versions) && Intrinsics.areEqual(this.url, appNotificationResponse.url) && Intrinsics.areEqual(this.message, appNotificationResponse.message);
    }

    @Override
    public final int hashCode() {
        List list = this.versions;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.url;
        // message is hashed without a null check; only versions and url count null as 0.
        return this.message.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppNotificationResponse(versions=");
        sb.append(this.versions);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", message=");
        return app.layout.LayoutMath.appendAndBuild(sb, this.message, ")");
    }
}
