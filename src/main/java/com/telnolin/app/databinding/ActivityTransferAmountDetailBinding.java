/*
 * Binds the transfer amount detail layout, rooted in a RelativeLayout, to typed fields for each of
 * its named child views, including a nested toolbar binding. The two inflate overloads build the
 * view tree and hand it to bind, which runs ten id lookups in a fixed order and only then calls
 * the private constructor. A missing view aborts with a NullPointerException naming it, so a
 * layout that drops or renames an id fails at bind time rather than when a field is later read.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityTransferAmountDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendAmountTransaction;

  @NonNull
  public final ImageView ivCopyTransactionId;

  @NonNull
  public final LinearLayoutCompat llTransactionIdLayout;

  @NonNull
  public final ProgressBar pbTransferAmount;

  /**
   * Nested binding for the included toolbar, produced by ToolbarBinding.bind during bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmountTransaction;

  @NonNull
  public final TextView tvFromTransaction;

  @NonNull
  public final TextView tvGasAmount;

  @NonNull
  public final TextView tvToTransaction;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Private so that instances come only from bind, which has already confirmed that each argument
   * was found in the tree.
   */
  private ActivityTransferAmountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendAmountTransaction, @NonNull ImageView ivCopyTransactionId,
      @NonNull LinearLayoutCompat llTransactionIdLayout, @NonNull ProgressBar pbTransferAmount,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAmountTransaction,
      @NonNull TextView tvFromTransaction, @NonNull TextView tvGasAmount,
      @NonNull TextView tvToTransaction, @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.btnSendAmountTransaction = btnSendAmountTransaction;
    this.ivCopyTransactionId = ivCopyTransactionId;
    this.llTransactionIdLayout = llTransactionIdLayout;
    this.pbTransferAmount = pbTransferAmount;
    this.toolbar = toolbar;
    this.tvAmountTransaction = tvAmountTransaction;
    this.tvFromTransaction = tvFromTransaction;
    this.tvGasAmount = tvGasAmount;
    this.tvToTransaction = tvToTransaction;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the returned view is the
    // inflated root itself and addView below attaches it; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transfer_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAmountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then searches; on null the break skips to the throw with
    // id still naming the absent view, so with two missing views only the earlier one in this
    // sequence, e.g. btnSendAmountTransaction before tvGasAmount, is reported.
    missingId: {
      id = R.id.btnSendAmountTransaction;
      Button btnSendAmountTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAmountTransaction == null) {
        break missingId;
      }

      id = R.id.ivCopyTransactionId;
      ImageView ivCopyTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTransactionId == null) {
        break missingId;
      }

      id = R.id.llTransactionIdLayout;
      LinearLayoutCompat llTransactionIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionIdLayout == null) {
        break missingId;
      }

      id = R.id.pbTransferAmount;
      ProgressBar pbTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbTransferAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens right after its lookup, so if ToolbarBinding.bind throws, the
      // remaining text views are never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountTransaction;
      TextView tvAmountTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTransaction == null) {
        break missingId;
      }

      id = R.id.tvFromTransaction;
      TextView tvFromTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTransaction == null) {
        break missingId;
      }

      id = R.id.tvGasAmount;
      TextView tvGasAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGasAmount == null) {
        break missingId;
      }

      id = R.id.tvToTransaction;
      TextView tvToTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransaction == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type passed to
      // bind fails here with a ClassCastException.
      return new ActivityTransferAmountDetailBinding((RelativeLayout) rootView,
          btnSendAmountTransaction, ivCopyTransactionId, llTransactionIdLayout, pbTransferAmount,
          binding_toolbar, tvAmountTransaction, tvFromTransaction, tvGasAmount, tvToTransaction,
          tvTransactionId);
    }
    // Only reached through a break; getResourceName converts the numeric id to a name like
    // com.telnolin.app:id/tvGasAmount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
