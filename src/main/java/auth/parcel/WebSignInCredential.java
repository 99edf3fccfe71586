/*
 * Holds a sign-in credential made of optional strings and a nested zzaaa object, and writes it in
 * SafeParcelWriter's tagged format, which ParcelCreator type 5 reads back.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzaaa;
import com.google.android.gms.internal.firebase_auth_api.zzag;

public final class WebSignInCredential extends AuthCredential {
    /**
     * Type 5 routes reading to the case that decodes field ids 1 to 7 written below.
     */
    public static final Parcelable.Creator<WebSignInCredential> CREATOR = new ParcelCreator(5);
    public final String token;
    public final String email;
    public final String displayName;
    public final zzaaa webSignInCredential;
    public final String photoUrl;
    public final String providerId;
    public final String localId;

    public WebSignInCredential(String token, String email, String displayName, zzaaa webSignInCredential, String photoUrl, String providerId, String localId) {
        // Only token passes through zzag.zzc; the other values are stored as given.
        this.token = zzag.zzc(token);
        this.email = email;
        this.displayName = displayName;
        this.webSignInCredential = webSignInCredential;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
        this.localId = localId;
    }

    public static WebSignInCredential forWebSignIn(zzaaa webSignInCredential) {
        // A null argument throws here; the resulting credential carries only the nested object,
        // with every string null.
        Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new WebSignInCredential(null, null, null, webSignInCredential, null, null, null);
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final AuthCredentialCopy copy() {
        // The copy holds the same field references, including the same zzaaa instance.
        return new WebSignInCredential(this.token, this.email, this.displayName, this.webSignInCredential, this.photoUrl, this.providerId, this.localId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null value writes no field at all, so the reader keeps
        // its null default for that id.
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.writeString(parcel, 2, this.email, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.webSignInCredential, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.photoUrl, false);
        SafeParcelWriter.writeString(parcel, 6, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 7, this.localId, false);
        // finishObjectHeader fills in the total length at the start position, which the reader's
        // validateObjectHeader and ensureAtEnd rely on.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
