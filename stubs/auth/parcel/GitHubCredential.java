// Stand-in for the Firebase Auth GitHub credential parcelable (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 7 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class GitHubCredential {
    public final String token;

    public GitHubCredential(String token) {
        this.token = token;
    }
}
