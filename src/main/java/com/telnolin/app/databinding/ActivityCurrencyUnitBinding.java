/*
 * Gives typed access to the views of the activity_currency_unit layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each view in a fixed order and
 * calls the private constructor only once all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The toolbar is kept as a ToolbarBinding that
 * wraps the found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityCurrencyUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurrencyUSD;

  @NonNull
  public final LinearLayoutCompat llAddressBOok;

  @NonNull
  public final ProgressBar pbCurrencyUnit;

  @NonNull
  public final RecyclerView rvCurrencyUnit;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectedCurrency;

  private ActivityCurrencyUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurrencyUSD, @NonNull LinearLayoutCompat llAddressBOok,
      @NonNull ProgressBar pbCurrencyUnit, @NonNull RecyclerView rvCurrencyUnit,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSelectedCurrency) {
    this.rootView = rootView;
    this.ivCurrencyUSD = ivCurrencyUSD;
    this.llAddressBOok = llAddressBOok;
    this.pbCurrencyUnit = pbCurrencyUnit;
    this.rvCurrencyUnit = rvCurrencyUnit;
    this.toolbar = toolbar;
    this.tvSelectedCurrency = tvSelectedCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and addView
    // below does the attaching. So parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_currency_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that came back
    // null. For example, if ivCurrencyUSD is found but llAddressBOok is not, id equals
    // R.id.llAddressBOok and the later views are never searched.
    missingId: {
      id = R.id.ivCurrencyUSD;
      ImageView ivCurrencyUSD = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyUSD == null) {
        break missingId;
      }

      id = R.id.llAddressBOok;
      LinearLayoutCompat llAddressBOok = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBOok == null) {
        break missingId;
      }

      id = R.id.pbCurrencyUnit;
      ProgressBar pbCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.rvCurrencyUnit;
      RecyclerView rvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is looked up as a plain View and wrapped here, so an exception from
      // ToolbarBinding.bind surfaces before tvSelectedCurrency is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSelectedCurrency;
      TextView tvSelectedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityCurrencyUnitBinding((RelativeLayout) rootView, ivCurrencyUSD,
          llAddressBOok, pbCurrencyUnit, rvCurrencyUnit, binding_toolbar, tvSelectedCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
