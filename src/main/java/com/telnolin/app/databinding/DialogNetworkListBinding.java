/*
 * Holds the dialog_network_list view tree, a RelativeLayout root with a ProgressBar, a
 * RecyclerView and a cancel TextView, as final fields. inflate builds the tree and calls bind.
 * bind resolves the three children in that order and throws a NullPointerException naming the
 * first missing id, so an instance exists only when all three were found.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class DialogNetworkListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbNetworkList;

  @NonNull
  public final RecyclerView rvNetworkList;

  @NonNull
  public final TextView tvCancelNetwork;

  private DialogNetworkListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbNetworkList, @NonNull RecyclerView rvNetworkList,
      @NonNull TextView tvCancelNetwork) {
    this.rootView = rootView;
    this.pbNetworkList = pbNetworkList;
    this.rvNetworkList = rvNetworkList;
    this.tvCancelNetwork = tvCancelNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: there is no parent for layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkListBinding bind(@NonNull View rootView) {
    int id;
    // If only rvNetworkList is missing, the break leaves id at R.id.rvNetworkList, so the message
    // names it and tvCancelNetwork is never looked up.
    missingId: {
      id = R.id.pbNetworkList;
      ProgressBar pbNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworkList == null) {
        break missingId;
      }

      id = R.id.rvNetworkList;
      RecyclerView rvNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkList == null) {
        break missingId;
      }

      id = R.id.tvCancelNetwork;
      TextView tvCancelNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNetwork == null) {
        break missingId;
      }

      // Needs a RelativeLayout root element; another type throws ClassCastException.
      return new DialogNetworkListBinding((RelativeLayout) rootView, pbNetworkList, rvNetworkList,
          tvCancelNetwork);
    }
    // Reached only by a break; getResourceName turns the saved int id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
