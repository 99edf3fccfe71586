// Stand-in for a one-string Firebase Auth parcelable (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 0 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class AccountViewModel {
    public final String value;

    public AccountViewModel(String value) {
        this.value = value;
    }
}
