// Stand-in for Firebase Auth's AuthCredential as its copy method names it (Firebase Auth is not
// served): the parcelable base of the credentials.
package auth.parcel;

import android.os.Parcelable;

public abstract class AuthCredentialCopy implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
