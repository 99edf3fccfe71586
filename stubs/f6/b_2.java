// Stand-in for Crashlytics' file store (not served), under the name com.bumptech.glide.k_2 uses
// as a constructor parameter type of a role that nothing in the program builds.
package f6;

public final class b_2 {
}
