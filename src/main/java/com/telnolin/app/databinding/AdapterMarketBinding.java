/*
 * Wraps one inflated market item layout and hands out typed references to its coin image, price,
 * change, arrow, list and balance views, so callers do no repeated lookups. Both inflate overloads
 * end in bind, and bind can also be given an existing root view directly. bind finds every child
 * once, in a fixed order. It either returns a holder with all ten children filled or throws an
 * exception that names the first child it could not find, so no partly filled holder ever escapes.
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

/**
 * The private constructor means instances come only from bind, and the final fields keep the same
 * view references for the holder's whole life.
 */
public final class AdapterMarketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCoinImage;

  /**
   * Despite its prefix this field holds a TextView, since bind looks it up with that type.
   */
  @NonNull
  public final TextView ivCoinPriceChange;

  @NonNull
  public final ImageView ivUpDown;

  /**
   * Found by an ID lookup among the root's descendants, so this is a view nested inside the root
   * rather than the root itself.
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
  public final TextView tvCoinValueINR;

  @NonNull
  public final TextView tvCoinValueUSDT;

  private AdapterMarketBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCoinImage,
      @NonNull TextView ivCoinPriceChange, @NonNull ImageView ivUpDown,
      @NonNull LinearLayoutCompat llCoinList, @NonNull TextView tvCoinBalanceHome,
      @NonNull TextView tvCoinName, @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinPriceINR,
      @NonNull TextView tvCoinValueINR, @NonNull TextView tvCoinValueUSDT) {
    this.rootView = rootView;
    this.ivCoinImage = ivCoinImage;
    this.ivCoinPriceChange = ivCoinPriceChange;
    this.ivUpDown = ivUpDown;
    this.llCoinList = llCoinList;
    this.tvCoinBalanceHome = tvCoinBalanceHome;
    this.tvCoinName = tvCoinName;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinPriceINR = tvCoinPriceINR;
    this.tvCoinValueINR = tvCoinValueINR;
    this.tvCoinValueUSDT = tvCoinValueUSDT;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that depend on a container are not turned into
   * layout params, and nothing is attached.
   */
  @NonNull
  public static AdapterMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_market, parent, false);
    // Adding the view by hand attaches it just as the inflater would, while root stays the
    // layout's own top view. This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, such as a recycled item view, but the
   * root must be a LinearLayoutCompat for the final cast to succeed.
   */
  @NonNull
  public static AdapterMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that child's ID, so
    // reaching the return inside means all ten children were found.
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

      id = R.id.ivUpDown;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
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

      // Lookups stop at the first miss. If tvCoinPrice and tvCoinValueUSDT were both absent, id is
      // left at R.id.tvCoinPrice and only that name is reported.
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

      id = R.id.tvCoinValueINR;
      TextView tvCoinValueINR = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValueINR == null) {
        break missingId;
      }

      id = R.id.tvCoinValueUSDT;
      TextView tvCoinValueUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValueUSDT == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would show up as a ClassCastException.
      return new AdapterMarketBinding((LinearLayoutCompat) rootView, ivCoinImage, ivCoinPriceChange,
          ivUpDown, llCoinList, tvCoinBalanceHome, tvCoinName, tvCoinPrice, tvCoinPriceINR,
          tvCoinValueINR, tvCoinValueUSDT);
    }
    // getResourceName returns the package:type/entry form, so the message reads like Missing
    // required view with ID: com.telnolin.app:id/tvCoinPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
