/*
 * Turns the transaction history screen layout, rooted in a RelativeLayout, into one immutable
 * holder with typed references to its progress bar, list and included toolbar. Both inflate
 * methods end in bind, which looks each child up by id and builds the holder only when every one
 * is found; otherwise it throws.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCoinDetail, @NonNull RecyclerView rvTransactionHistory,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbCoinDetail = pbCoinDetail;
    this.rvTransactionHistory = rvTransactionHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters; attaching
    // happens by hand below, so attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the id of the first missing view
    // in this order.
    missingId: {
      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityTransactionHistoryBinding((RelativeLayout) rootView, pbCoinDetail,
          rvTransactionHistory, binding_toolbar);
    }
    // Reached only by a break; the resource name, such as com.telnolin.app:id/toolbar, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
