/*
 * Holds typed references to a recent-address row and its date and address text views. inflate
 * builds the row and calls bind, which casts the root, looks up the two text views in order, and
 * returns a full holder or throws naming the first one it could not find.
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

/**
 * Instances come only from bind, so every field has been checked before use.
 */
public final class AdapterRecentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRecentLayout;

  @NonNull
  public final TextView tvAddressDate;

  @NonNull
  public final TextView tvAddressSend;

  /**
   * bind passes the root for both rootView and llRecentLayout, so the two fields share one view.
   */
  private AdapterRecentAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRecentLayout, @NonNull TextView tvAddressDate,
      @NonNull TextView tvAddressSend) {
    this.rootView = rootView;
    this.llRecentLayout = llRecentLayout;
    this.tvAddressDate = tvAddressDate;
    this.tvAddressSend = tvAddressSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view. With true, the parent would come back and
    // the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.adapter_recent_address, parent, false);
    // This branch calls addView on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentAddressBinding bind(@NonNull View rootView) {
    // The root view doubles as the llRecentLayout layout.
    LinearLayoutCompat llRecentLayout = (LinearLayoutCompat) rootView;

    int id;
    // The root cast above runs first, so a wrong root type throws ClassCastException before either
    // text lookup.
    missingId: {
      id = R.id.tvAddressDate;
      TextView tvAddressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDate == null) {
        break missingId;
      }

      // Reached only when tvAddressDate exists, so a miss here names tvAddressSend alone.
      id = R.id.tvAddressSend;
      TextView tvAddressSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSend == null) {
        break missingId;
      }

      return new AdapterRecentAddressBinding((LinearLayoutCompat) rootView, llRecentLayout,
          tvAddressDate, tvAddressSend);
    }
    // The numeric ID becomes its package:type/entry name, such as one ending in :id/tvAddressSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
