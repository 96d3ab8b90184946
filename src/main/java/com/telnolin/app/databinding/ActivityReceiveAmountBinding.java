/*
 * Binds the activity_receive_amount layout to typed fields: two ImageViews, four
 * LinearLayoutCompat containers, a progress bar, a toolbar include and two TextViews. Both inflate
 * overloads inflate the layout and finish in bind. bind resolves each id in a fixed order, nests
 * the toolbar through ToolbarBinding.bind, and builds the holder only when all ten views exist.
 * Otherwise it throws a NullPointerException naming the first id it could not resolve. Every field
 * is final and set once in the private constructor, so a binding keeps pointing at the same views
 * it was built over.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityReceiveAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoinImageReceive;

  @NonNull
  public final ImageView ivReceiveQRCode;

  /**
   * The four ll fields are typed LinearLayoutCompat, so the layout must declare those ids with
   * that class or a subclass. Any other class makes the cast at assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCopyReceive;

  @NonNull
  public final LinearLayoutCompat llQRCodeLayoutRec;

  @NonNull
  public final LinearLayoutCompat llSaveQRRec;

  @NonNull
  public final LinearLayoutCompat llShareAddressReceive;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvReceiveHeader;

  @NonNull
  public final TextView tvWalletAddress;

  private ActivityReceiveAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoinImageReceive, @NonNull ImageView ivReceiveQRCode,
      @NonNull LinearLayoutCompat llCopyReceive, @NonNull LinearLayoutCompat llQRCodeLayoutRec,
      @NonNull LinearLayoutCompat llSaveQRRec, @NonNull LinearLayoutCompat llShareAddressReceive,
      @NonNull ProgressBar pbCoinDetail, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvReceiveHeader, @NonNull TextView tvWalletAddress) {
    this.rootView = rootView;
    this.ivCoinImageReceive = ivCoinImageReceive;
    this.ivReceiveQRCode = ivReceiveQRCode;
    this.llCopyReceive = llCopyReceive;
    this.llQRCodeLayoutRec = llQRCodeLayoutRec;
    this.llSaveQRRec = llSaveQRRec;
    this.llShareAddressReceive = llShareAddressReceive;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvReceiveHeader = tvReceiveHeader;
    this.tvWalletAddress = tvWalletAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false so the explicit
    // addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.activity_receive_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, and any null jumps out of the block to the
    // throw. If ivCoinImageReceive, ivReceiveQRCode and llCopyReceive are found but
    // llQRCodeLayoutRec is not, id is left at llQRCodeLayoutRec and the six later lookups never
    // run.
    missingId: {
      id = R.id.ivCoinImageReceive;
      ImageView ivCoinImageReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImageReceive == null) {
        break missingId;
      }

      id = R.id.ivReceiveQRCode;
      ImageView ivReceiveQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveQRCode == null) {
        break missingId;
      }

      id = R.id.llCopyReceive;
      LinearLayoutCompat llCopyReceive = ViewBindings.findChildViewById(rootView, id);
      if (llCopyReceive == null) {
        break missingId;
      }

      id = R.id.llQRCodeLayoutRec;
      LinearLayoutCompat llQRCodeLayoutRec = ViewBindings.findChildViewById(rootView, id);
      if (llQRCodeLayoutRec == null) {
        break missingId;
      }

      id = R.id.llSaveQRRec;
      LinearLayoutCompat llSaveQRRec = ViewBindings.findChildViewById(rootView, id);
      if (llSaveQRRec == null) {
        break missingId;
      }

      id = R.id.llShareAddressReceive;
      LinearLayoutCompat llShareAddressReceive = ViewBindings.findChildViewById(rootView, id);
      if (llShareAddressReceive == null) {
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
      // ToolbarBinding.bind is called only after the toolbar view was found, so it never receives
      // null from this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvReceiveHeader;
      TextView tvReceiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveHeader == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityReceiveAmountBinding((RelativeLayout) rootView, ivCoinImageReceive,
          ivReceiveQRCode, llCopyReceive, llQRCodeLayoutRec, llSaveQRRec, llShareAddressReceive,
          pbCoinDetail, binding_toolbar, tvReceiveHeader, tvWalletAddress);
    }
    // getResourceName returns the full package:type/entry form, so the message reads for example
    // "Missing required view with ID: com.telnolin.app:id/tvWalletAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
