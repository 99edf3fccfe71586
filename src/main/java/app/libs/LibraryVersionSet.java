/*
 * Builds a header string of name/version pairs from a set of LibraryVersion once, at construction.
 * describe returns that header, with the registry's current entries added when there are any.
 */
package app.libs;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String header;
    public final LibraryVersionRegistry registry;

    public LibraryVersionSet(Set libraries, LibraryVersionRegistry registry) {
        this.header = formatLibraries(libraries);
        this.registry = registry;
    }

    public static String formatLibraries(Set libraries) {
        StringBuilder builder = new StringBuilder();
        // Elements must be LibraryVersion or the loop throws ClassCastException; e.g. core 1.2 and
        // ui 3.0 give "core/1.2 ui/3.0" in the set's iteration order.
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.libraryName);
            builder.append('/');
            builder.append(libraryVersion.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        LibraryVersionRegistry registry2 = this.registry;
        Set registered;
        synchronized (registry2.routes) {
            registered = Collections.unmodifiableSet(registry2.routes);
        }
        // With no registered entries, describe returns the header alone, with no trailing space.
        if (registered.isEmpty()) {
            return this.header;
        }
        return this.header + " " + formatLibraries(registry2.getRoutes());
    }
}
