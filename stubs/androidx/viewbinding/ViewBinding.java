// Stands in for androidx.viewbinding.ViewBinding (the viewbinding library), which no registry serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds the root view of the layout it was made from. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
