/*
 * Binds the dialog_currency_list layout, a RelativeLayout holding a ProgressBar, a RecyclerView
 * and a cancel text view. Both inflate overloads build the tree and pass it to bind, which finds
 * the three children by id. It throws NullPointerException naming the first missing id. The
 * RecyclerView is returned as found, with no adapter or layout manager set here.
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

public final class DialogCurrencyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCurrencyList;

  @NonNull
  public final RecyclerView rvCurrencyList;

  @NonNull
  public final TextView tvCancelBuy;

  private DialogCurrencyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCurrencyList, @NonNull RecyclerView rvCurrencyList,
      @NonNull TextView tvCancelBuy) {
    this.rootView = rootView;
    this.pbCurrencyList = pbCurrencyList;
    this.rvCurrencyList = rvCurrencyList;
    this.tvCancelBuy = tvCancelBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below on request
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrencyListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run progress bar, list, then cancel. A missing rvCurrencyList stops the block
    // with id still holding R.id.rvCurrencyList, so that name is reported and tvCancelBuy is not
    // searched.
    missingId: {
      id = R.id.pbCurrencyList;
      ProgressBar pbCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrencyList == null) {
        break missingId;
      }

      id = R.id.rvCurrencyList;
      RecyclerView rvCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyList == null) {
        break missingId;
      }

      id = R.id.tvCancelBuy;
      TextView tvCancelBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBuy == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast requires a RelativeLayout root.
      return new DialogCurrencyListBinding((RelativeLayout) rootView, pbCurrencyList, rvCurrencyList,
          tvCancelBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
