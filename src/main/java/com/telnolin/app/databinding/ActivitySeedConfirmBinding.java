/*
 * Connects the activity_seed_confirm layout to typed fields: a button, a progress bar, two lists
 * and a nested toolbar binding. inflate builds the tree and hands it to bind, or callers pass an
 * already inflated tree to bind themselves. bind checks five IDs in a fixed order and builds the
 * object only when all are found; otherwise it throws on the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivitySeedConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerifySeed;

  @NonNull
  public final ProgressBar pbSeed;

  @NonNull
  public final RecyclerView rvConfirmSeedList;

  /**
   * The field name is camel case, but the ID it is read from is rv_selected_seed_list, so renaming
   * either side means updating the lookup in bind.
   */
  @NonNull
  public final RecyclerView rvSelectedSeedList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySeedConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerifySeed, @NonNull ProgressBar pbSeed,
      @NonNull RecyclerView rvConfirmSeedList, @NonNull RecyclerView rvSelectedSeedList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnVerifySeed = btnVerifySeed;
    this.pbSeed = pbSeed;
    this.rvConfirmSeedList = rvConfirmSeedList;
    this.rvSelectedSeedList = rvSelectedSeedList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeedConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeedConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately so the returned root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_seed_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeedConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check jump to one shared error path; id always holds the
    // ID of the check that failed, since it is set just before each lookup.
    missingId: {
      id = R.id.btnVerifySeed;
      Button btnVerifySeed = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifySeed == null) {
        break missingId;
      }

      id = R.id.pbSeed;
      ProgressBar pbSeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSeed == null) {
        break missingId;
      }

      id = R.id.rvConfirmSeedList;
      RecyclerView rvConfirmSeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmSeedList == null) {
        break missingId;
      }

      // This ID uses underscores, unlike the other IDs here, so it is not rvSelectedSeedList that
      // must exist in the layout but rv_selected_seed_list.
      id = R.id.rv_selected_seed_list;
      RecyclerView rvSelectedSeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSeedList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding, so this class never resolves the
      // toolbar's inner children itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout for this cast to succeed; the two RecyclerView arguments
      // share a type, so their order against the constructor's parameters is not checked by the
      // compiler.
      return new ActivitySeedConfirmBinding((RelativeLayout) rootView, btnVerifySeed, pbSeed,
          rvConfirmSeedList, rvSelectedSeedList, binding_toolbar);
    }
    // getResourceName returns "package:type/entry", e.g. "com.telnolin.app:id/pbSeed", so the
    // message names the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
