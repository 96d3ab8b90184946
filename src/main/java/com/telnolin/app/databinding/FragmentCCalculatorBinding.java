/*
 * Holds the fragment_c_calculator view tree: a ConstraintLayout root and twenty-seven required
 * parts, namely two EditTexts, four ImageViews, three LinearLayouts, three RelativeLayouts, two
 * RecyclerViews, an included toolbar and twelve TextViews. Many come in A/B pairs (etTypeA and
 * etTypeB, ivIconA and ivIconB, llTypeA and llTypeB, rvAType and rvBType, and three TextView
 * pairs), each member kept as its own field. inflate builds the tree and passes it to bind. bind
 * resolves each id in a fixed order, wraps the toolbar view in its own ToolbarBinding, and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class FragmentCCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTypeA;

  @NonNull
  public final EditText etTypeB;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivIconA;

  @NonNull
  public final ImageView ivIconB;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llTypeA;

  @NonNull
  public final LinearLayout llTypeB;

  @NonNull
  public final RelativeLayout rlAirDrop;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlRefer;

  @NonNull
  public final RecyclerView rvAType;

  @NonNull
  public final RecyclerView rvBType;

  /**
   * A nested binding, not the view found under R.id.toolbar; bind passed that view to
   * ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAirdrop;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeA;

  @NonNull
  public final TextView tvExchangeB;

  @NonNull
  public final TextView tvExchangeRateA;

  @NonNull
  public final TextView tvExchangeRateB;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTypeA;

  @NonNull
  public final TextView tvTypeB;

  /**
   * Private, so instances come only from bind, with every argument already null-checked. The
   * parameter order must match the argument list in bind. The twelve TextViews at the end of the
   * list share one type, so swapped arguments would still compile and attach views to the wrong
   * fields.
   */
  private FragmentCCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTypeA, @NonNull EditText etTypeB, @NonNull ImageView ivArrow,
      @NonNull ImageView ivExchange, @NonNull ImageView ivIconA, @NonNull ImageView ivIconB,
      @NonNull LinearLayout llTabs, @NonNull LinearLayout llTypeA, @NonNull LinearLayout llTypeB,
      @NonNull RelativeLayout rlAirDrop, @NonNull RelativeLayout rlExchange,
      @NonNull RelativeLayout rlRefer, @NonNull RecyclerView rvAType, @NonNull RecyclerView rvBType,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAirdrop, @NonNull TextView tvEarn,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeA, @NonNull TextView tvExchangeB,
      @NonNull TextView tvExchangeRateA, @NonNull TextView tvExchangeRateB,
      @NonNull TextView tvExclusive, @NonNull TextView tvInvite, @NonNull TextView tvNote,
      @NonNull TextView tvTypeA, @NonNull TextView tvTypeB) {
    this.rootView = rootView;
    this.etTypeA = etTypeA;
    this.etTypeB = etTypeB;
    this.ivArrow = ivArrow;
    this.ivExchange = ivExchange;
    this.ivIconA = ivIconA;
    this.ivIconB = ivIconB;
    this.llTabs = llTabs;
    this.llTypeA = llTypeA;
    this.llTypeB = llTypeB;
    this.rlAirDrop = rlAirDrop;
    this.rlExchange = rlExchange;
    this.rlRefer = rlRefer;
    this.rvAType = rvAType;
    this.rvBType = rvBType;
    this.toolbar = toolbar;
    this.tvAirdrop = tvAirdrop;
    this.tvEarn = tvEarn;
    this.tvExchange = tvExchange;
    this.tvExchangeA = tvExchangeA;
    this.tvExchangeB = tvExchangeB;
    this.tvExchangeRateA = tvExchangeRateA;
    this.tvExchangeRateB = tvExchangeRateB;
    this.tvExclusive = tvExclusive;
    this.tvInvite = tvInvite;
    this.tvNote = tvNote;
    this.tvTypeA = tvTypeA;
    this.tvTypeB = tvTypeB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, with no copy or re-inflation, so repeated
    // calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentCCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: no parent and no add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that inflate returns the layout's own root for bind;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_c_calculator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws NullPointerException. The add comes before
      // bind, so a missing child still throws after the root is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so id always names the first missing view
    // in this order. For example, if rlRefer is absent, the message names rlRefer, and the fifteen
    // lookups after it (rvAType onward) never run.
    missingId: {
      // Lookups follow field order; this is the first, so a layout lacking etTypeA reports it
      // before anything else.
      id = R.id.etTypeA;
      EditText etTypeA = ViewBindings.findChildViewById(rootView, id);
      if (etTypeA == null) {
        break missingId;
      }

      id = R.id.etTypeB;
      EditText etTypeB = ViewBindings.findChildViewById(rootView, id);
      if (etTypeB == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivIconA;
      ImageView ivIconA = ViewBindings.findChildViewById(rootView, id);
      if (ivIconA == null) {
        break missingId;
      }

      id = R.id.ivIconB;
      ImageView ivIconB = ViewBindings.findChildViewById(rootView, id);
      if (ivIconB == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.llTypeA;
      LinearLayout llTypeA = ViewBindings.findChildViewById(rootView, id);
      if (llTypeA == null) {
        break missingId;
      }

      id = R.id.llTypeB;
      LinearLayout llTypeB = ViewBindings.findChildViewById(rootView, id);
      if (llTypeB == null) {
        break missingId;
      }

      id = R.id.rlAirDrop;
      RelativeLayout rlAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlAirDrop == null) {
        break missingId;
      }

      id = R.id.rlExchange;
      RelativeLayout rlExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlExchange == null) {
        break missingId;
      }

      id = R.id.rlRefer;
      RelativeLayout rlRefer = ViewBindings.findChildViewById(rootView, id);
      if (rlRefer == null) {
        break missingId;
      }

      // The two RecyclerViews are only found and null-checked like the simpler views; this class
      // sets no adapter or layout manager on them.
      id = R.id.rvAType;
      RecyclerView rvAType = ViewBindings.findChildViewById(rootView, id);
      if (rvAType == null) {
        break missingId;
      }

      id = R.id.rvBType;
      RecyclerView rvBType = ViewBindings.findChildViewById(rootView, id);
      if (rvBType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is not stored itself; only its presence is checked here
      // before it is handed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call comes before the twelve TextView lookups, so it runs even when one of those is
      // later missing and this method throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAirdrop;
      TextView tvAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAirdrop == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeA;
      TextView tvExchangeA = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeA == null) {
        break missingId;
      }

      id = R.id.tvExchangeB;
      TextView tvExchangeB = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeB == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateA;
      TextView tvExchangeRateA = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateA == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateB;
      TextView tvExchangeRateB = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateB == null) {
        break missingId;
      }

      id = R.id.tvExclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTypeA;
      TextView tvTypeA = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeA == null) {
        break missingId;
      }

      id = R.id.tvTypeB;
      TextView tvTypeB = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeB == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, or it throws
      // ClassCastException; binding_toolbar fills the toolbar slot between rvBType and tvAirdrop.
      return new FragmentCCalculatorBinding((ConstraintLayout) rootView, etTypeA, etTypeB, ivArrow,
          ivExchange, ivIconA, ivIconB, llTabs, llTypeA, llTypeB, rlAirDrop, rlExchange, rlRefer,
          rvAType, rvBType, binding_toolbar, tvAirdrop, tvEarn, tvExchange, tvExchangeA, tvExchangeB,
          tvExchangeRateA, tvExchangeRateB, tvExclusive, tvInvite, tvNote, tvTypeA, tvTypeB);
    }
    // Reached only through a break, never after the return; getResourceName turns the saved int
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
