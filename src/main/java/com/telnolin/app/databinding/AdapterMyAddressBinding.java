/*
 * Holds typed references to an address row's root layout and its three text views. inflate builds
 * the row and passes its root to bind. bind casts the root first, then finds each text child in
 * order and throws naming the first one missing, so a returned holder is always fully populated.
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
 * Instances come only from bind, and all view references are final.
 */
public final class AdapterMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMyAddress;

  @NonNull
  public final TextView tvAddedAddress;

  @NonNull
  public final TextView tvAddedAddressDate;

  @NonNull
  public final TextView tvAddedAddressName;

  /**
   * bind passes the same object as rootView and llMyAddress, so both fields point at one view and
   * changes through either one show on the whole row.
   */
  private AdapterMyAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMyAddress, @NonNull TextView tvAddedAddress,
      @NonNull TextView tvAddedAddressDate, @NonNull TextView tvAddedAddressName) {
    this.rootView = rootView;
    this.llMyAddress = llMyAddress;
    this.tvAddedAddress = tvAddedAddress;
    this.tvAddedAddressDate = tvAddedAddressDate;
    this.tvAddedAddressName = tvAddedAddressName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's container-dependent layout attributes are not applied and the row
   * is not attached.
   */
  @NonNull
  public static AdapterMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root, which bind needs to cast. parent only
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_my_address, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyAddressBinding bind(@NonNull View rootView) {
    // The root view doubles as the llMyAddress layout.
    LinearLayoutCompat llMyAddress = (LinearLayoutCompat) rootView;

    int id;
    // Because the cast above already ran, a root of the wrong type fails with ClassCastException
    // before any child is checked.
    missingId: {
      id = R.id.tvAddedAddress;
      TextView tvAddedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAddress == null) {
        break missingId;
      }

      id = R.id.tvAddedAddressDate;
      TextView tvAddedAddressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAddressDate == null) {
        break missingId;
      }

      // A missing tvAddedAddressName leaves id at this value, so the message ends in
      // :id/tvAddedAddressName.
      id = R.id.tvAddedAddressName;
      TextView tvAddedAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAddressName == null) {
        break missingId;
      }

      return new AdapterMyAddressBinding((LinearLayoutCompat) rootView, llMyAddress,
          tvAddedAddress, tvAddedAddressDate, tvAddedAddressName);
    }
    // Turns the recorded numeric ID back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
