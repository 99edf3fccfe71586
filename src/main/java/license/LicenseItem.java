/*
 * Immutable pair of a licence's display title and the address of its text, with value-based
 * equality, hashing and string form.
 */
package license;

import app.layout.LayoutMath;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseItem {
	public final String title;
	public final String urlString;

	public LicenseItem(String title, String urlString) {
		this.title = title;
		this.urlString = urlString;
	}

	@Override
	public final String toString() {
	    StringBuilder sb = new StringBuilder("LicenseItem(title=");
	    sb.append(this.title);
	    sb.append(", urlString=");
	    return LayoutMath.appendAndBuild(sb, this.urlString, ")");
	}

	@Override
	public final int hashCode() {
	    // Combines the fields as 31 times the title hash plus the url hash and dereferences both,
	    // so neither may be null here, while equals below compares with null-safe areEqual.
	    return this.urlString.hashCode() + this.title.hashCode() * 31;
	}

	@Override
	public final boolean equals(Object other) {
	    if (this == other) {
	        return true;
	    } else if (!(other instanceof LicenseItem)) {
	        return false;
	    } else {
	        LicenseItem item = (LicenseItem) other;
	        if (!Intrinsics.areEqual(this.title, item.title)) {
	            return false;
	        } else if (!Intrinsics.areEqual(this.urlString, item.urlString)) {
	            return false;
	        } else {
	            return true;
	        }
	    }
	}
}
