/*
 * Connects the activity_seed layout to typed fields. Both inflate overloads build the view tree
 * and pass it to bind, which can also be called directly on a tree that is already inflated. bind
 * finds seven required children by ID, wraps the toolbar child in its own ToolbarBinding, and
 * passes everything to the private constructor. Because bind is the only caller of that
 * constructor, an instance exists only when every lookup succeeded. The first missing ID ends the
 * lookups and throws, so a partial binding is never returned.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivitySeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, since bind
   * returns only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnCopySeed;

  @NonNull
  public final TextView btnCraeteWallet;

  @NonNull
  public final Button btnWrittenDown;

  @NonNull
  public final LinearLayout llGetNewSeed;

  @NonNull
  public final ProgressBar pbSeed;

  @NonNull
  public final RecyclerView rvSeedList;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar layout's own children are
   * reached through this object instead of through fields on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySeedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopySeed,
      @NonNull TextView btnCraeteWallet, @NonNull Button btnWrittenDown,
      @NonNull LinearLayout llGetNewSeed, @NonNull ProgressBar pbSeed,
      @NonNull RecyclerView rvSeedList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCopySeed = btnCopySeed;
    this.btnCraeteWallet = btnCraeteWallet;
    this.btnWrittenDown = btnWrittenDown;
    this.llGetNewSeed = llGetNewSeed;
    this.pbSeed = pbSeed;
    this.rvSeedList = rvSeedList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast its argument to; the narrower return type lets
    // callers use RelativeLayout methods without a cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivitySeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so they are only applied
    // once something later adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true LayoutInflater
    // returns the parent rather than the layout root, and bind needs the layout root; parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_seed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first ID not found; for
    // example, if pbSeed is absent, the checks stop after llGetNewSeed and the error names pbSeed.
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.btnCopySeed;
      Button btnCopySeed = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySeed == null) {
        break missingId;
      }

      id = R.id.btnCraeteWallet;
      TextView btnCraeteWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCraeteWallet == null) {
        break missingId;
      }

      id = R.id.btnWrittenDown;
      Button btnWrittenDown = ViewBindings.findChildViewById(rootView, id);
      if (btnWrittenDown == null) {
        break missingId;
      }

      id = R.id.llGetNewSeed;
      LinearLayout llGetNewSeed = ViewBindings.findChildViewById(rootView, id);
      if (llGetNewSeed == null) {
        break missingId;
      }

      id = R.id.pbSeed;
      ProgressBar pbSeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSeed == null) {
        break missingId;
      }

      id = R.id.rvSeedList;
      RecyclerView rvSeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSeedList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and handed to ToolbarBinding.bind, which resolves
      // the views inside that included layout.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than a missing-ID error.
      return new ActivitySeedBinding((RelativeLayout) rootView, btnCopySeed, btnCraeteWallet,
          btnWrittenDown, llGetNewSeed, pbSeed, rvSeedList, binding_toolbar);
    }
    // Converts the integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
