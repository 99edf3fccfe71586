// Stand-in for a Cloud Firestore value handed to DatabaseInfo (not served), under the name com.bumptech.glide.k_2 uses
// as a constructor parameter type of a role that nothing in the program builds.
package v6;

public final class k_2 {
}
