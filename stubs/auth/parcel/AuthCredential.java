// Stand-in for Firebase Auth's AuthCredential (Firebase Auth is not served): a credential with a
// token that can copy itself.
package auth.parcel;

public abstract class AuthCredential extends AuthCredentialCopy {
    public abstract String getToken();

    public abstract AuthCredentialCopy copy();
}
