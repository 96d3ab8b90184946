/*
 * Provides typed access to the adapter_token_transaction layout, whose root is a
 * LinearLayoutCompat. The layout holds ten required children: two image views, a nested
 * LinearLayoutCompat and seven text views. Callers either inflate through one of the overloads or
 * bind an existing view, and both paths end in bind. bind checks every child in a fixed order and
 * constructs the binding only when none is missing. getRoot returns the outer layout, while
 * llTransactionLayout is a separate inner layout found by id.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterTokenTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCopyTransaction;

  /**
   * An inner layout found by id below the root, distinct from rootView even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llTransactionLayout;

  @NonNull
  public final TextView tvAmountTrans;

  @NonNull
  public final TextView tvFromAddressTrans;

  @NonNull
  public final TextView tvReceiveTrans;

  /**
   * Typed as ImageView despite its prefix. bind assigns the lookup to an ImageView, so the layout
   * must declare an image-type view under this id.
   */
  @NonNull
  public final ImageView tvRefreshTrans;

  @NonNull
  public final TextView tvStatusTrans;

  @NonNull
  public final TextView tvTimeTrans;

  @NonNull
  public final TextView tvToAddressTrans;

  @NonNull
  public final TextView tvTransactionId;

  private AdapterTokenTransactionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCopyTransaction, @NonNull LinearLayoutCompat llTransactionLayout,
      @NonNull TextView tvAmountTrans, @NonNull TextView tvFromAddressTrans,
      @NonNull TextView tvReceiveTrans, @NonNull ImageView tvRefreshTrans,
      @NonNull TextView tvStatusTrans, @NonNull TextView tvTimeTrans,
      @NonNull TextView tvToAddressTrans, @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.ivCopyTransaction = ivCopyTransaction;
    this.llTransactionLayout = llTransactionLayout;
    this.tvAmountTrans = tvAmountTrans;
    this.tvFromAddressTrans = tvFromAddressTrans;
    this.tvReceiveTrans = tvReceiveTrans;
    this.tvRefreshTrans = tvRefreshTrans;
    this.tvStatusTrans = tvStatusTrans;
    this.tvTimeTrans = tvTimeTrans;
    this.tvToAddressTrans = tvToAddressTrans;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTokenTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTokenTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds the root's layout params for that parent but does not
    // attach it. The one-argument overload passes null, so the root gets no parent params.
    View root = inflater.inflate(R.layout.adapter_token_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTokenTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order and stop at the first null. id still holds that
    // child's id at that point, so if tvStatusTrans and tvTimeTrans are both absent, only
    // tvStatusTrans is reported.
    missingId: {
      id = R.id.ivCopyTransaction;
      ImageView ivCopyTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTransaction == null) {
        break missingId;
      }

      id = R.id.llTransactionLayout;
      LinearLayoutCompat llTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionLayout == null) {
        break missingId;
      }

      id = R.id.tvAmountTrans;
      TextView tvAmountTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTrans == null) {
        break missingId;
      }

      id = R.id.tvFromAddressTrans;
      TextView tvFromAddressTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddressTrans == null) {
        break missingId;
      }

      id = R.id.tvReceiveTrans;
      TextView tvReceiveTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTrans == null) {
        break missingId;
      }

      id = R.id.tvRefreshTrans;
      ImageView tvRefreshTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTrans == null) {
        break missingId;
      }

      id = R.id.tvStatusTrans;
      TextView tvStatusTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTrans == null) {
        break missingId;
      }

      id = R.id.tvTimeTrans;
      TextView tvTimeTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTrans == null) {
        break missingId;
      }

      id = R.id.tvToAddressTrans;
      TextView tvToAddressTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddressTrans == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // All ten children are non-null at this point, matching the @NonNull fields. The root cast
      // fails if the layout root is not a LinearLayoutCompat.
      return new AdapterTokenTransactionBinding((LinearLayoutCompat) rootView, ivCopyTransaction,
          llTransactionLayout, tvAmountTrans, tvFromAddressTrans, tvReceiveTrans, tvRefreshTrans,
          tvStatusTrans, tvTimeTrans, tvToAddressTrans, tvTransactionId);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as
    // '<package>:id/tvTransactionId', so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
