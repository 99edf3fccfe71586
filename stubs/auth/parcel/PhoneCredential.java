// Stand-in for a Firebase Auth phone credential parcelable (Firebase Auth is not served), under the name the files use:
// ParcelCreator case 2 reads it. Nothing in the program signs in, so it only holds what it is given.
package auth.parcel;

public final class PhoneCredential {
    public final String field2;
    public final String field3;
    public final boolean field4;
    public final boolean field5;

    public PhoneCredential(String field2, String field3, boolean field4, boolean field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
