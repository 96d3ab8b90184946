/*
 * Connects the activity_send_amount_address layout to 18 typed child views plus its RelativeLayout
 * root. The widgets include address and amount input fields, a scan icon, clickable rows, a
 * recent-address list and a Material TabLayout. inflate builds the tree from the layout resource
 * and always hands it to bind. bind looks up each child in a fixed order, wraps the toolbar in a
 * nested ToolbarBinding, and calls the private constructor only when every lookup has found its
 * view. The first ID not found stops the sequence and raises a NullPointerException naming that
 * ID, so callers never see a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySendAmountAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnSubmitAddress;

  /**
   * The three EditText fields share one type, so they are told apart only by the ID each was read
   * from in bind.
   */
  @NonNull
  public final EditText etEnterAddress;

  @NonNull
  public final EditText etEnterAmount;

  @NonNull
  public final EditText etReceiverAddress;

  @NonNull
  public final ImageView ivScanQR;

  @NonNull
  public final LinearLayoutCompat llCopyAddress;

  /**
   * Declared as a TextView, while the other two ll-prefixed fields are LinearLayoutCompat; the
   * type must match the view class in the layout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView llPasteAddress;

  @NonNull
  public final LinearLayoutCompat llScanQRCodeAddress;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final RecyclerView rvRecentAddress;

  /**
   * TabLayout comes from the Material Components library, so that dependency must be present for
   * this class to compile.
   */
  @NonNull
  public final TabLayout tabSendAmount;

  /**
   * Nested binding for the included toolbar layout; the toolbar's children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmountAddress;

  @NonNull
  public final TextView tvAmountHeader;

  @NonNull
  public final TextView tvCoinNameAddress;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTokenValue;

  private ActivitySendAmountAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddNewAddress, @NonNull Button btnSubmitAddress,
      @NonNull EditText etEnterAddress, @NonNull EditText etEnterAmount,
      @NonNull EditText etReceiverAddress, @NonNull ImageView ivScanQR,
      @NonNull LinearLayoutCompat llCopyAddress, @NonNull TextView llPasteAddress,
      @NonNull LinearLayoutCompat llScanQRCodeAddress, @NonNull ProgressBar pbCoinDetail,
      @NonNull RecyclerView rvRecentAddress, @NonNull TabLayout tabSendAmount,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAmountAddress,
      @NonNull TextView tvAmountHeader, @NonNull TextView tvCoinNameAddress,
      @NonNull TextView tvMax, @NonNull TextView tvTokenValue) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnSubmitAddress = btnSubmitAddress;
    this.etEnterAddress = etEnterAddress;
    this.etEnterAmount = etEnterAmount;
    this.etReceiverAddress = etReceiverAddress;
    this.ivScanQR = ivScanQR;
    this.llCopyAddress = llCopyAddress;
    this.llPasteAddress = llPasteAddress;
    this.llScanQRCodeAddress = llScanQRCodeAddress;
    this.pbCoinDetail = pbCoinDetail;
    this.rvRecentAddress = rvRecentAddress;
    this.tabSendAmount = tabSendAmount;
    this.toolbar = toolbar;
    this.tvAmountAddress = tvAmountAddress;
    this.tvAmountHeader = tvAmountHeader;
    this.tvCoinNameAddress = tvCoinNameAddress;
    this.tvMax = tvMax;
    this.tvTokenValue = tvTokenValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, typed as RelativeLayout so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivitySendAmountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendAmountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; passing true would return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_send_amount_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendAmountAddressBinding bind(@NonNull View rootView) {
    int id;
    // The 18 lookups run in the order of the constructor's parameters, and id is reset before each
    // one, so after a break id names the first absent view. For example, with etReceiverAddress
    // missing, the five IDs before it are found, the block exits, and the later IDs are never
    // checked.
    missingId: {
      id = R.id.btnAddNewAddress;
      Button btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      id = R.id.btnSubmitAddress;
      Button btnSubmitAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAddress == null) {
        break missingId;
      }

      id = R.id.etEnterAddress;
      EditText etEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAddress == null) {
        break missingId;
      }

      id = R.id.etEnterAmount;
      EditText etEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAmount == null) {
        break missingId;
      }

      id = R.id.etReceiverAddress;
      EditText etReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverAddress == null) {
        break missingId;
      }

      id = R.id.ivScanQR;
      ImageView ivScanQR = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQR == null) {
        break missingId;
      }

      id = R.id.llCopyAddress;
      LinearLayoutCompat llCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAddress == null) {
        break missingId;
      }

      id = R.id.llPasteAddress;
      // The generic lookup infers TextView from this declaration; if the layout's view with this
      // ID is a LinearLayoutCompat, as for the neighbouring rows, this line throws a
      // ClassCastException.
      TextView llPasteAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPasteAddress == null) {
        break missingId;
      }

      id = R.id.llScanQRCodeAddress;
      LinearLayoutCompat llScanQRCodeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llScanQRCodeAddress == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.rvRecentAddress;
      RecyclerView rvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentAddress == null) {
        break missingId;
      }

      id = R.id.tabSendAmount;
      TabLayout tabSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tabSendAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound between the tab and the tv* lookups, so if ToolbarBinding.bind
      // throws, that error surfaces before any missing tv* ID is reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAmountAddress;
      TextView tvAmountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAddress == null) {
        break missingId;
      }

      id = R.id.tvAmountHeader;
      TextView tvAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHeader == null) {
        break missingId;
      }

      id = R.id.tvCoinNameAddress;
      TextView tvCoinNameAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameAddress == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvTokenValue;
      TextView tvTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share the type
      // TextView or EditText, so a swapped pair would still compile and silently attach fields to
      // the wrong views.
      return new ActivitySendAmountAddressBinding((RelativeLayout) rootView, btnAddNewAddress,
          btnSubmitAddress, etEnterAddress, etEnterAmount, etReceiverAddress, ivScanQR,
          llCopyAddress, llPasteAddress, llScanQRCodeAddress, pbCoinDetail, rvRecentAddress,
          tabSendAmount, binding_toolbar, tvAmountAddress, tvAmountHeader, tvCoinNameAddress, tvMax,
          tvTokenValue);
    }
    // For a missing tvMax, the message reads "Missing required view with ID:
    // com.telnolin.app:id/tvMax".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
