/*
 * Binds the activity_token_on_off layout, exposing a button, a LinearLayoutCompat, a progress bar,
 * a RecyclerView and the nested toolbar binding. inflate builds the tree and passes it to bind, or
 * bind is called on an existing tree. bind looks up five ids in a fixed order, and any absent one
 * aborts with an exception naming it. An instance exists only once all five are found.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Every field is final and set once by the private constructor, which is reachable only through
 * bind.
 */
public final class ActivityTokenOnOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdatePreferredToken;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llAddCustomToken;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * Located only; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvTokenOnOff;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTokenOnOffBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdatePreferredToken, @NonNull LinearLayoutCompat llAddCustomToken,
      @NonNull ProgressBar pbCoinDetail, @NonNull RecyclerView rvTokenOnOff,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnUpdatePreferredToken = btnUpdatePreferredToken;
    this.llAddCustomToken = llAddCustomToken;
    this.pbCoinDetail = pbCoinDetail;
    this.rvTokenOnOff = rvTokenOnOff;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which builds the tree with no parent and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false, so the returned view is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_token_on_off, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenOnOffBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order is alphabetical by id name. With both btnUpdatePreferredToken and
      // rvTokenOnOff absent, only the button's id is reported.
      id = R.id.btnUpdatePreferredToken;
      Button btnUpdatePreferredToken = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePreferredToken == null) {
        break missingId;
      }

      id = R.id.llAddCustomToken;
      LinearLayoutCompat llAddCustomToken = ViewBindings.findChildViewById(rootView, id);
      if (llAddCustomToken == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.rvTokenOnOff;
      RecyclerView rvTokenOnOff = ViewBindings.findChildViewById(rootView, id);
      if (rvTokenOnOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Failures in the nested toolbar bind propagate from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached after all five lookups succeed. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivityTokenOnOffBinding((RelativeLayout) rootView, btnUpdatePreferredToken,
          llAddCustomToken, pbCoinDetail, rvTokenOnOff, binding_toolbar);
    }
    // id names the first lookup that returned null. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
