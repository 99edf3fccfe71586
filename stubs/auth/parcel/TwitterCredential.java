// Stand-in for the Firebase Auth Twitter credential parcelable (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 8 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class TwitterCredential {
    public final String token;

    public TwitterCredential(String token) {
        this.token = token;
    }
}
