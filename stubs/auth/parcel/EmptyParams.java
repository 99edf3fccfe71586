// Stand-in for a Firebase Auth parcelable with no fields (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 4 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class EmptyParams {
    public EmptyParams() {
    }
}
