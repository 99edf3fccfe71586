// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served):
// the interface that the generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
