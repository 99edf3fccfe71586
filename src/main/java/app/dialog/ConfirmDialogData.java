/*
 * Carries the three strings of a confirmation dialog, the message and two button labels, as a
 * value that can travel in a Bundle through Parcelable. All three must be non-null at
 * construction. Equality, hashing and the string form are built from the same three fields in the
 * same order.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import app.layout.LayoutMath;

import app.tracking.EventTracker;

public final class ConfirmDialogData implements Parcelable {
    /**
     * Parcel reads are positional, so the creator has to read the three strings in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ConfirmDialogData> CREATOR = new ParcelCreator(15);
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public ConfirmDialogData(String message, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDialogData)) {
            return false;
        }
        ConfirmDialogData data = (ConfirmDialogData) other;
        String message = data.message;
        // Equality compares all three strings, so two dialogs with the same message but different
        // button labels are different values.
        if (!Intrinsics.areEqual(this.message, message)) {
            return false;
        }
        if (!Intrinsics.areEqual(positiveButtonText, data.positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativeButtonText, data.negativeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and passed with positiveButtonText to
        // EventTracker.combineHash, then negativeButtonText's hash is added, so equal values
        // always hash alike.
        int hash = message.hashCode() * 31;
        int combined = EventTracker.combineHash(positiveButtonText, hash, 31);
        return negativeButtonText.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces Data(message=..., positiveButtonText=..., negativeButtonText=...);
        // appendAndBuild receives the last value and the closing parenthesis.
        return LayoutMath.appendAndBuild(new StringBuilder("Data(message=").append(message)
                .append(", positiveButtonText=").append(positiveButtonText)
                .append(", negativeButtonText="), negativeButtonText, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order defines the parcel layout: message, then the positive label, then the
        // negative label.
        out.writeString(message);
        out.writeString(positiveButtonText);
        out.writeString(negativeButtonText);
    }
}
