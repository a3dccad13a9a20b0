// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the artifact here),
// written from how this project's binding classes use it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
