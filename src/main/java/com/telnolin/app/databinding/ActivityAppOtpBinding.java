/*
 * Binds the app OTP screen: six EditText boxes, a progress bar, a nested toolbar binding and a
 * TextView. Either inflate overload builds the layout and calls bind, which locates the nine
 * children in field order and builds a holder only if all are present. The first missing one stops
 * the search and is reported by resource name in a NullPointerException.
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

public final class ActivityAppOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six boxes are distinct fields, not an array, so code iterating them must list etOtp1
   * through etOtp6 itself.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ProgressBar pbConfirmAppPin;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppOtp;

  /**
   * Parameter order mirrors the field order and must match the argument order in bind.
   */
  private ActivityAppOtpBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull ProgressBar pbConfirmAppPin,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAppOtp) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.pbConfirmAppPin = pbConfirmAppPin;
    this.toolbar = toolbar;
    this.tvAppOtp = tvAppOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps the returned root the layout's own top view,
    // not the parent, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_app_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppOtpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The six OTP boxes are checked before the progress bar, so one missing box makes bind throw
      // before later views are examined.
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      // Example: a layout with etOtp1 to etOtp5 but no etOtp6 passes five checks and breaks here
      // with id set to R.id.etOtp6.
      id = R.id.etOtp6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.pbConfirmAppPin;
      ProgressBar pbConfirmAppPin = ViewBindings.findChildViewById(rootView, id);
      if (pbConfirmAppPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped rather than stored, so the field type is ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAppOtp;
      TextView tvAppOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvAppOtp == null) {
        break missingId;
      }

      // All nine children were found; the root is cast to RelativeLayout, and a different root
      // class throws ClassCastException.
      return new ActivityAppOtpBinding((RelativeLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4,
          etOtp5, etOtp6, pbConfirmAppPin, binding_toolbar, tvAppOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example ending in id/tvAppOtp when only that view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
