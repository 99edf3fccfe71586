/*
 * Holds one app update entry with six required fields: version strings, excluded SDK version
 * numbers, an Obligation type, a URL, a message and a button title. AppUpdateResponseSerializer
 * decodes them along with a presence mask. The constructor fails unless all six bits are set, so
 * every field of a built object came from the input. Equality compares the enum type by identity
 * and the other fields with areEqual, and hashing chains the fields through
 * EventTracker.combineHash.
 */
package app.webapi.response;

import app.constant.Obligation;
import info.velreto.braintraining.data.webapi.response.AppUpdateResponse$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.tracking.EventTracker;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppUpdateResponse {
    public static final AppUpdateResponse$Companion Companion = new AppUpdateResponse$Companion();
    public static final KSerializer[] serializers;
    public final List versions;
    public final List excludedSdkVersion;
    public final Obligation type;
    public final String url;
    public final String message;
    public final String buttonTitle;

    static {
        // The enum serializer is built from Obligation.values(), so the values it accepts follow
        // the enum's constants. It is registered under its own serial name rather than the Java
        // class name.
        Obligation[] values = Obligation.values();
        Intrinsics.checkNotNullParameter(values, "values");
        // Slots 0 to 2 hold the two list serializers and the enum serializer. The three string
        // slots are null because StringSerializer is used directly.
        serializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(IntSerializer.INSTANCE), new EnumSerializer("info.velreto.braintraining.constant.AppUpdateType", values), null, null, null};
    }

    public AppUpdateResponse(int i, List list, List list2, Obligation obligation, String str, String str2, String str3) {
        // Bit n of i is set when field n was present in the input; all six are required.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, AppUpdateResponseSerializer.descriptor);
            throw null;
        }
        this.versions = list;
        this.excludedSdkVersion = list2;
        this.type = obligation;
        this.url = str;
        this.message = str2;
        this.buttonTitle = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateResponse)) {
            return false;
        }
        AppUpdateResponse appUpdateResponse = (AppUpdateResponse) obj;
        return Intrinsics.areEqual(this.versions, appUpdateResponse.versions) && Intrinsics.areEqual(this.excludedSdkVersion, appUpdateResponse.excludedSdkVersion) && this.type == appUpdateResponse.type && Intrinsics.areEqual(this.url, appUpdateResponse.url) && Intrinsics.areEqual(this.message, appUpdateResponse.message) && Intrinsics.areEqual(this.buttonTitle, appUpdateResponse.buttonTitle);
    }

    @Override
    public final int hashCode() {
        // Fields are hashed without null checks, relying on the required-field rule in the
        // constructor.
        return this.buttonTitle.hashCode() + EventTracker.combineHash(this.message, EventTracker.combineHash(this.url, (this.type.hashCode() + EventTracker.combineHash(this.excludedSdkVersion, this.versions.hashCode() * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AppUpdateResponse(versions=" + this.versions + ", excludedSdkVersion=" + this.excludedSdkVersion + ", type=" + this.type + ", url=" + this.url + ", message=" + this.message + ", buttonTitle=" + this.buttonTitle + ")";
    }
}
