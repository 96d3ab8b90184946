// Stand-in for androidx.viewbinding (no version of the package is served): the interface that
// every checked-in binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
