/*
 * Carries what the update screen needs: an obligation type, the URL to open, the message text and
 * the button label. It is Parcelable so it can be passed between components. writeToParcel writes
 * the type's enum name followed by the three strings, and reading must take them back in that same
 * order. Equality and hashing use all four fields.
 */
package app.update;

import android.os.Parcel;
import android.os.Parcelable;

import app.constant.Obligation;

import app.layout.LayoutMath;

import auth.parcel.ParcelCreator;

import app.tracking.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateArguments implements Parcelable {
    /**
     * The creator must read values in the order writeToParcel writes them: type name, url,
     * message, buttonTitle.
     */
    public static final Parcelable.Creator<AppUpdateArguments> CREATOR = new ParcelCreator(14);
    public final String buttonTitle;
    public final String message;
    public final Obligation type;
    public final String url;

    /**
     * All four values are required. A null argument throws before any field is set.
     */
    public AppUpdateArguments(Obligation obligation, String url, String message, String buttonTitle) {
        Intrinsics.checkNotNullParameter(obligation, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        this.type = obligation;
        this.url = url;
        this.message = message;
        this.buttonTitle = buttonTitle;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateArguments)) {
            return false;
        }
        AppUpdateArguments appUpdateArguments = (AppUpdateArguments) obj;
        return this.type == appUpdateArguments.type && Intrinsics.areEqual(this.url, appUpdateArguments.url) && Intrinsics.areEqual(this.message, appUpdateArguments.message) && Intrinsics.areEqual(this.buttonTitle, appUpdateArguments.buttonTitle);
    }

    public final int hashCode() {
        // Combines all four fields, so it stays consistent with equals, which compares the same
        // four.
        return this.buttonTitle.hashCode() + EventTracker.combineHash(this.message, EventTracker.combineHash(this.url, this.type.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUpdateArguments(type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", buttonTitle=");
        return LayoutMath.appendAndBuild(sb, this.buttonTitle, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the enum by name rather than by ordinal, so reading has to look the constant up
        // by that name.
        parcel.writeString(this.type.name());
        parcel.writeString(this.url);
        parcel.writeString(this.message);
        parcel.writeString(this.buttonTitle);
    }
}
