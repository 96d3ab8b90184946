/*
 * Gives typed, final references to the views of the fragment_swap layout, including a nested
 * binding for its included toolbar. Either inflate method builds the tree and passes its root to
 * bind. bind may also be called on a tree inflated elsewhere. bind checks each required child by
 * id in a fixed order and throws naming the first missing one, so a returned object has every
 * field set.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class FragmentSwapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextSwap;

  @NonNull
  public final EditText etYouPay;

  @NonNull
  public final ImageView ivCoinSwapOne;

  @NonNull
  public final ImageView ivCoinSwapTwo;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final AppCompatSpinner spSwapOne;

  @NonNull
  public final AppCompatSpinner spSwapTwo;

  /**
   * A nested binding rather than a view, built by bind from the view that carries the toolbar id.
   * Reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv100Per;

  @NonNull
  public final TextView tv25Per;

  @NonNull
  public final TextView tv50Per;

  @NonNull
  public final TextView tv75Per;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvCoinNameSwapOne;

  @NonNull
  public final TextView tvTokenTwoPrice;

  @NonNull
  public final TextView tvYouGet;

  /**
   * Order matters here. Eight TextViews, two spinners and two ImageViews share types, so a
   * misordered call from bind would compile and bind the wrong views.
   */
  private FragmentSwapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNextSwap,
      @NonNull EditText etYouPay, @NonNull ImageView ivCoinSwapOne, @NonNull ImageView ivCoinSwapTwo,
      @NonNull ProgressBar pbCoinDetail, @NonNull AppCompatSpinner spSwapOne,
      @NonNull AppCompatSpinner spSwapTwo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tv100Per, @NonNull TextView tv25Per, @NonNull TextView tv50Per,
      @NonNull TextView tv75Per, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvCoinNameSwapOne, @NonNull TextView tvTokenTwoPrice,
      @NonNull TextView tvYouGet) {
    this.rootView = rootView;
    this.btnNextSwap = btnNextSwap;
    this.etYouPay = etYouPay;
    this.ivCoinSwapOne = ivCoinSwapOne;
    this.ivCoinSwapTwo = ivCoinSwapTwo;
    this.pbCoinDetail = pbCoinDetail;
    this.spSwapOne = spSwapOne;
    this.spSwapTwo = spSwapTwo;
    this.toolbar = toolbar;
    this.tv100Per = tv100Per;
    this.tv25Per = tv25Per;
    this.tv50Per = tv50Per;
    this.tv75Per = tv75Per;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvCoinNameSwapOne = tvCoinNameSwapOne;
    this.tvTokenTwoPrice = tvTokenTwoPrice;
    this.tvYouGet = tvYouGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes get no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not parent. parent only supplies
    // LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view in lookup order is reported, even if more are absent, so fixing
   * one error can reveal the next.
   */
  @NonNull
  public static FragmentSwapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnNextSwap;
      // findChildViewById looks only below rootView. A view with this id but another class fails
      // with ClassCastException at this assignment, not with the missing-view error.
      Button btnNextSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSwap == null) {
        break missingId;
      }

      id = R.id.etYouPay;
      EditText etYouPay = ViewBindings.findChildViewById(rootView, id);
      if (etYouPay == null) {
        break missingId;
      }

      id = R.id.ivCoinSwapOne;
      ImageView ivCoinSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSwapOne == null) {
        break missingId;
      }

      id = R.id.ivCoinSwapTwo;
      ImageView ivCoinSwapTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinSwapTwo == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.spSwapOne;
      AppCompatSpinner spSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (spSwapOne == null) {
        break missingId;
      }

      id = R.id.spSwapTwo;
      AppCompatSpinner spSwapTwo = ViewBindings.findChildViewById(rootView, id);
      if (spSwapTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only its presence is checked here; the included layout's
      // contents are handled by its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces before a later
      // missing view here would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv100Per;
      TextView tv100Per = ViewBindings.findChildViewById(rootView, id);
      if (tv100Per == null) {
        break missingId;
      }

      id = R.id.tv25Per;
      TextView tv25Per = ViewBindings.findChildViewById(rootView, id);
      if (tv25Per == null) {
        break missingId;
      }

      id = R.id.tv50Per;
      TextView tv50Per = ViewBindings.findChildViewById(rootView, id);
      if (tv50Per == null) {
        break missingId;
      }

      id = R.id.tv75Per;
      TextView tv75Per = ViewBindings.findChildViewById(rootView, id);
      if (tv75Per == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvCoinNameSwapOne;
      TextView tvCoinNameSwapOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameSwapOne == null) {
        break missingId;
      }

      id = R.id.tvTokenTwoPrice;
      TextView tvTokenTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenTwoPrice == null) {
        break missingId;
      }

      id = R.id.tvYouGet;
      TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentSwapBinding((RelativeLayout) rootView, btnNextSwap, etYouPay, ivCoinSwapOne,
          ivCoinSwapTwo, pbCoinDetail, spSwapOne, spSwapTwo, binding_toolbar, tv100Per, tv25Per,
          tv50Per, tv75Per, tvAvailableAmount, tvCoinNameSwapOne, tvTokenTwoPrice, tvYouGet);
    }
    // Converts the numeric id to its resource name, so the message ends with something like
    // id/tvYouGet instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
