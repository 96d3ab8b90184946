/*
 * Binds one address book item layout, rooted in a LinearLayoutCompat, to its three text views.
 * bind finds them by id in the order declared and only then builds the holder; any absent view
 * stops it with a NullPointerException naming that id, so the holder never contains nulls.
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

public final class AdapterAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAddressNameSend;

  @NonNull
  public final TextView tvSavedAddress;

  @NonNull
  public final TextView tvSavedAddressDate;

  /**
   * Reachable only through bind, so all three text views are known to be non-null when this runs.
   */
  private AdapterAddressBookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAddressNameSend, @NonNull TextView tvSavedAddress,
      @NonNull TextView tvSavedAddressDate) {
    this.rootView = rootView;
    this.tvAddressNameSend = tvAddressNameSend;
    this.tvSavedAddress = tvSavedAddress;
    this.tvSavedAddressDate = tvSavedAddressDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build layout parameters for
    // the parent type and so keep the root's layout_ attributes; attachment, if asked for, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run tvAddressNameSend, tvSavedAddress, tvSavedAddressDate; if the first two exist but
    // the third does not, the error names tvSavedAddressDate.
    missingId: {
      id = R.id.tvAddressNameSend;
      TextView tvAddressNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNameSend == null) {
        break missingId;
      }

      id = R.id.tvSavedAddress;
      TextView tvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddress == null) {
        break missingId;
      }

      id = R.id.tvSavedAddressDate;
      TextView tvSavedAddressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddressDate == null) {
        break missingId;
      }

      return new AdapterAddressBookBinding((LinearLayoutCompat) rootView, tvAddressNameSend,
          tvSavedAddress, tvSavedAddressDate);
    }
    // The message carries the resource entry name, e.g. com.telnolin.app:id/tvSavedAddress, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
