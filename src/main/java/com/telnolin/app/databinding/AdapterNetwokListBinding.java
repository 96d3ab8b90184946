/*
 * Binds a list item holding one text view. inflate builds the layout and passes its root to bind,
 * which finds that text view and returns a holder, or throws an exception naming the view's ID
 * when it is absent.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterNetwokListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvNetworkName;

  /**
   * Reached only from bind, after tvNetworkName has been checked for null.
   */
  private AdapterNetwokListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvNetworkName) {
    this.rootView = rootView;
    this.tvNetworkName = tvNetworkName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNetwokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNetwokListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's own top view for bind. With true, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.adapter_netwok_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNetwokListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, breaking out here always means tvNetworkName is the view that is
    // missing.
    missingId: {
      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new AdapterNetwokListBinding((LinearLayoutCompat) rootView, tvNetworkName);
    }
    // The message shows the full resource name, for example ending in :id/tvNetworkName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
