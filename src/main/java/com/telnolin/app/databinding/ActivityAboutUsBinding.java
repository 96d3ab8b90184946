/*
 * Holds typed references to the about-us screen's views so callers skip manual lookups. Callers
 * either inflate the layout, which then calls bind, or pass an already inflated root to bind. Bind
 * resolves every required child by id, wraps the toolbar in its own binding, and returns a holder
 * whose fields never change, or throws naming the first child it failed to find.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAboutUsText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAboutUsText) {
    this.rootView = rootView;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvAboutUsText = tvAboutUsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view twice; attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAboutUsText;
      TextView tvAboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, pbCoinDetail, binding_toolbar,
          tvAboutUsText);
    }
    // getResourceName returns the package:type/entry form, so the message names the id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
