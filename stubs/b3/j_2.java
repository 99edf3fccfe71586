// Stand-in for Cloud Firestore's bundle provider (not served), under the name com.bumptech.glide.k_2 uses
// as a constructor parameter type of a role that nothing in the program builds.
package b3;

public final class j_2 {
}
