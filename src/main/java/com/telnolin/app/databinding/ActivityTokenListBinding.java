/*
 * Binds the activity_token_list layout into three typed fields: a progress bar, a RecyclerView and
 * the nested toolbar binding. inflate builds the tree and passes its root to bind. bind resolves
 * the three ids in order and constructs the binding only if all are found, and otherwise throws
 * naming the first missing id.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Fields are final and set once by the private constructor, so a binding keeps its views for its
 * lifetime.
 */
public final class ActivityTokenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbTokenList;

  /**
   * Only located here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView rvTokenList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTokenListBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbTokenList,
      @NonNull RecyclerView rvTokenList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbTokenList = pbTokenList;
    this.rvTokenList = rvTokenList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's root is returned and bound. A true attachToParent with a
    // null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_token_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run progress bar, list, toolbar. If both the list and the toolbar are missing, only
      // rvTokenList is reported.
      id = R.id.pbTokenList;
      ProgressBar pbTokenList = ViewBindings.findChildViewById(rootView, id);
      if (pbTokenList == null) {
        break missingId;
      }

      id = R.id.rvTokenList;
      RecyclerView rvTokenList = ViewBindings.findChildViewById(rootView, id);
      if (rvTokenList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTokenListBinding((RelativeLayout) rootView, pbTokenList, rvTokenList,
          binding_toolbar);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
