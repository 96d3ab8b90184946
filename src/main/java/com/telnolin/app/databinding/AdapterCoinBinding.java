/*
 * Binds the R.layout.adapter_coin layout, rooted in a LinearLayoutCompat, to eight child views:
 * one image view, a nested LinearLayoutCompat and six text views. bind looks up each by id in turn
 * and returns a holder only when all are found; the first absent one ends the call with a
 * NullPointerException naming it. After that single lookup, callers read the fields directly
 * instead of searching the tree again.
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

public final class AdapterCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCoinImage;

  /**
   * A TextView; bind assigns the found view to this type, so the layout must declare a TextView
   * under this id.
   */
  @NonNull
  public final TextView ivCoinPriceChange;

  /**
   * Looked up by R.id.llCoinList under rootView instead of being the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llCoinList;

  @NonNull
  public final TextView tvCoinBalanceHome;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinPriceINR;

  @NonNull
  public final TextView tvCoinQuantity;

  private AdapterCoinBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCoinImage,
      @NonNull TextView ivCoinPriceChange, @NonNull LinearLayoutCompat llCoinList,
      @NonNull TextView tvCoinBalanceHome, @NonNull TextView tvCoinName,
      @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinPriceINR,
      @NonNull TextView tvCoinQuantity) {
    this.rootView = rootView;
    this.ivCoinImage = ivCoinImage;
    this.ivCoinPriceChange = ivCoinPriceChange;
    this.llCoinList = llCoinList;
    this.tvCoinBalanceHome = tvCoinBalanceHome;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinPriceINR = tvCoinPriceINR;
    this.tvCoinQuantity = tvCoinQuantity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the return value is the inflated root; when attachToParent is
    // true the root is added below and parent cannot be null.
    View root = inflater.inflate(R.layout.adapter_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in declaration order; e.g. if tvCoinPrice is absent the break fires there
    // with id equal to R.id.tvCoinPrice, and the later tvCoinPriceINR and tvCoinQuantity are never
    // searched.
    missingId: {
      id = R.id.ivCoinImage;
      ImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        break missingId;
      }

      id = R.id.ivCoinPriceChange;
      TextView ivCoinPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinPriceChange == null) {
        break missingId;
      }

      id = R.id.llCoinList;
      LinearLayoutCompat llCoinList = ViewBindings.findChildViewById(rootView, id);
      if (llCoinList == null) {
        break missingId;
      }

      id = R.id.tvCoinBalanceHome;
      TextView tvCoinBalanceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalanceHome == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvCoinPriceINR;
      TextView tvCoinPriceINR = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPriceINR == null) {
        break missingId;
      }

      id = R.id.tvCoinQuantity;
      TextView tvCoinQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinQuantity == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so bind accepts only roots of that class.
      return new AdapterCoinBinding((LinearLayoutCompat) rootView, ivCoinImage, ivCoinPriceChange,
          llCoinList, tvCoinBalanceHome, tvCoinName, tvCoinPrice, tvCoinPriceINR, tvCoinQuantity);
    }
    // Builds the exception text from the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
