/*
 * Gives typed access to the activity_news layout: an image view, a progress bar, an included
 * toolbar and three text views. inflate builds the tree and passes its root to bind, which
 * searches for the six views in field order. bind constructs the binding only when all are
 * present; the first missing one ends the search with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsImageDetail;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * Holds the ToolbarBinding built from the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDescription1;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewsImageDetail, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNewsDate,
      @NonNull TextView tvNewsDescription1, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImageDetail = ivNewsImageDetail;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDescription1 = tvNewsDescription1;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching to parent
    // afterwards with addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first absent view. For example, if pbCoinDetail is missing, the toolbar
    // and the three text views are never searched and the error names pbCoinDetail.
    missingId: {
      id = R.id.ivNewsImageDetail;
      ImageView ivNewsImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImageDetail == null) {
        break missingId;
      }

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

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription1;
      TextView tvNewsDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription1 == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityNewsBinding((RelativeLayout) rootView, ivNewsImageDetail, pbCoinDetail,
          binding_toolbar, tvNewsDate, tvNewsDescription1, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
