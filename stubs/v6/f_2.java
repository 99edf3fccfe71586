// Stand-in for Cloud Firestore's database id (project and database) (not served), under the name com.bumptech.glide.k_2 uses
// as a constructor parameter type of a role that nothing in the program builds.
package v6;

public final class f_2 {
}
