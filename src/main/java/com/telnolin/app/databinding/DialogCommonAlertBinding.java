/*
 * Wraps the dialog_common_alert layout, a LinearLayout with cancel, OK and description text views,
 * in final fields. inflate creates the tree and delegates to bind. bind requires all three ids and
 * otherwise throws NullPointerException naming the first one missing.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvOkDialog;

  @NonNull
  public final TextView tvTextDescription;

  private DialogCommonAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelDialog, @NonNull TextView tvOkDialog,
      @NonNull TextView tvTextDescription) {
    this.rootView = rootView;
    this.tvCancelDialog = tvCancelDialog;
    this.tvOkDialog = tvOkDialog;
    this.tvTextDescription = tvTextDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the one that failed. For
    // example, with tvOkDialog absent the message reads 'Missing required view with ID: ' followed
    // by that id's package:id/tvOkDialog name.
    missingId: {
      id = R.id.tvCancelDialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tvOkDialog;
      TextView tvOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOkDialog == null) {
        break missingId;
      }

      id = R.id.tvTextDescription;
      TextView tvTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogCommonAlertBinding((LinearLayout) rootView, tvCancelDialog, tvOkDialog,
          tvTextDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
