// Stand-in for Firebase Auth's OAuth credential parcelable (Firebase Auth is not served), under the
// name the files use: ParcelCreator case 6 reads it (the flag, then the four strings in id order).
package auth.parcel;

public final class OAuthCredential {
    public final boolean flag;
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;

    public OAuthCredential(boolean flag, String field1, String field2, String field3, String field4) {
        this.flag = flag;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
