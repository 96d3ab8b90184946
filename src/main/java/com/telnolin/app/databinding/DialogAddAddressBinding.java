/*
 * Binds the dialog_add_address layout, a RelativeLayout holding two EditText fields, a ProgressBar
 * and two text views. Both inflate overloads call bind, which finds each child by id in a fixed
 * order and throws NullPointerException naming the first absent one. So a returned binding always
 * has all five views. getRoot returns the RelativeLayout that bind was given.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class DialogAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etNotes;

  /**
   * A ProgressBar found under this id; the binding only holds the reference, and nothing here
   * changes its visibility.
   */
  @NonNull
  public final ProgressBar pbNetworkList;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddressDialog;

  private DialogAddAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddressName,
      @NonNull EditText etNotes, @NonNull ProgressBar pbNetworkList,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddressDialog) {
    this.rootView = rootView;
    this.etAddressName = etAddressName;
    this.etNotes = etNotes;
    this.pbNetworkList = pbNetworkList;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressDialog = tvAddressDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent. The
    // explicit addView below then attaches the root only if asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The order is etAddressName, etNotes, pbNetworkList, tvAddAddress, tvAddressDialog. Because
    // id is set before each search, a layout lacking pbNetworkList throws naming that id and never
    // looks up the two text views.
    missingId: {
      id = R.id.etAddressName;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.pbNetworkList;
      ProgressBar pbNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (pbNetworkList == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDialog;
      TextView tvAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDialog == null) {
        break missingId;
      }

      // All five children are non-null here. The root is cast to RelativeLayout, which fails with
      // ClassCastException for any other root type.
      return new DialogAddAddressBinding((RelativeLayout) rootView, etAddressName, etNotes,
          pbNetworkList, tvAddAddress, tvAddressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
