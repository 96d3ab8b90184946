/*
 * Connects the activity_send_amount layout to eleven typed child views, one of them a nested
 * toolbar binding, under a RelativeLayout root. Both inflate overloads end in bind, which finds
 * each view by ID in a fixed order and builds the object through the private constructor only
 * after all lookups succeed. A missing ID stops the sequence at that point and throws a
 * NullPointerException naming it. The fields are final and set once, so a binding always refers to
 * the views of the single tree it was built from.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivitySendAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendAmount;

  @NonNull
  public final EditText etAmountSend;

  @NonNull
  public final ImageView ivCoinImageSend;

  /**
   * Typed as LinearLayoutCompat, so the view with this ID in the layout must be that class or a
   * subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCoinList;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * A nested binding rather than a view: its own bind resolves the toolbar layout's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountBalanceSend;

  @NonNull
  public final TextView tvAccountNameSend;

  @NonNull
  public final TextView tvCurrencyNameSend;

  @NonNull
  public final TextView tvSelectedCurrencyRec;

  /**
   * Like every other field here, the type must match the layout's view for this ID, because the
   * generic lookup in bind casts to the declared type.
   */
  @NonNull
  public final TextView tvUSDTCurrencyRec;

  private ActivitySendAmountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendAmount,
      @NonNull EditText etAmountSend, @NonNull ImageView ivCoinImageSend,
      @NonNull LinearLayoutCompat llCoinList, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccountBalanceSend,
      @NonNull TextView tvAccountNameSend, @NonNull TextView tvCurrencyNameSend,
      @NonNull TextView tvSelectedCurrencyRec, @NonNull TextView tvUSDTCurrencyRec) {
    this.rootView = rootView;
    this.btnSendAmount = btnSendAmount;
    this.etAmountSend = etAmountSend;
    this.ivCoinImageSend = ivCoinImageSend;
    this.llCoinList = llCoinList;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvAccountBalanceSend = tvAccountBalanceSend;
    this.tvAccountNameSend = tvAccountNameSend;
    this.tvCurrencyNameSend = tvCurrencyNameSend;
    this.tvSelectedCurrencyRec = tvSelectedCurrencyRec;
    this.tvUSDTCurrencyRec = tvUSDTCurrencyRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type narrows ViewBinding's View, which is valid because bind cast
    // the root before construction.
    return rootView;
  }

  @NonNull
  public static ActivitySendAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; the optional addView below
    // attaches it without changing which view bind receives.
    View root = inflater.inflate(R.layout.activity_send_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendAmountBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the view that failed. For
    // example, if tvAccountNameSend is missing, the first seven lookups succeed (toolbar
    // included), the block exits, and the remaining three IDs are not checked.
    missingId: {
      id = R.id.btnSendAmount;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so an ID placed
      // on the root itself is never matched here.
      Button btnSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAmount == null) {
        break missingId;
      }

      id = R.id.etAmountSend;
      EditText etAmountSend = ViewBindings.findChildViewById(rootView, id);
      if (etAmountSend == null) {
        break missingId;
      }

      id = R.id.ivCoinImageSend;
      ImageView ivCoinImageSend = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImageSend == null) {
        break missingId;
      }

      id = R.id.llCoinList;
      LinearLayoutCompat llCoinList = ViewBindings.findChildViewById(rootView, id);
      if (llCoinList == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the five TextViews, so if ToolbarBinding.bind throws, that
      // exception appears ahead of any missing tv* view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccountBalanceSend;
      TextView tvAccountBalanceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceSend == null) {
        break missingId;
      }

      id = R.id.tvAccountNameSend;
      TextView tvAccountNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameSend == null) {
        break missingId;
      }

      id = R.id.tvCurrencyNameSend;
      TextView tvCurrencyNameSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNameSend == null) {
        break missingId;
      }

      id = R.id.tvSelectedCurrencyRec;
      TextView tvSelectedCurrencyRec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCurrencyRec == null) {
        break missingId;
      }

      id = R.id.tvUSDTCurrencyRec;
      TextView tvUSDTCurrencyRec = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDTCurrencyRec == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. The argument list must match the
      // constructor's order, since five TextView parameters in a row would accept a swap without a
      // compile error.
      return new ActivitySendAmountBinding((RelativeLayout) rootView, btnSendAmount, etAmountSend,
          ivCoinImageSend, llCoinList, pbCoinDetail, binding_toolbar, tvAccountBalanceSend,
          tvAccountNameSend, tvCurrencyNameSend, tvSelectedCurrencyRec, tvUSDTCurrencyRec);
    }
    // Turns the failing integer ID into its resource name so the message identifies it as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
