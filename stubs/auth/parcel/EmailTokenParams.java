// Stand-in for a Firebase Auth parcelable of two strings (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 1 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class EmailTokenParams {
    public final String email;
    public final String token;

    public EmailTokenParams(String email, String token) {
        this.email = email;
        this.token = token;
    }
}
