/*
 * Holds a set of okhttp Route objects, with access guarded by locking on the set itself, plus a
 * volatile static instance slot. Kind 1 gets an insertion-ordered set and any other kind a plain
 * hash set.
 */
package app.libs;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Route;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final HashSet routes;

    public LibraryVersionRegistry(int kind) {
        if (kind != 1) {
            this.routes = new HashSet();
        } else {
            this.routes = new LinkedHashSet();
        }
    }

    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        synchronized (this.routes) {
            this.routes.remove(route);
        }
    }

    public Set getRoutes() {
        synchronized (this.routes) {
            // Returns a read-only view rather than a copy, so later changes to routes show through
            // it.
            return Collections.unmodifiableSet(this.routes);
        }
    }
}
