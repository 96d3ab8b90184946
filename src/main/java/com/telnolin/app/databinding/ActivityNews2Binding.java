/*
 * Gives typed access to the activity_news2 layout: a progress bar, a RecyclerView, a TabLayout, an
 * included toolbar and a text view. bind resolves them in field order and wraps the toolbar view
 * in a ToolbarBinding. It constructs the binding only when all five are present, and otherwise
 * throws a NullPointerException named after the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNews2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbNews;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * TabLayout comes from the Material components library and is looked up by id like the plain
   * widgets.
   */
  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoNewsFound;

  private ActivityNews2Binding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbNews,
      @NonNull RecyclerView rvNews, @NonNull TabLayout tabNews, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoNewsFound) {
    this.rootView = rootView;
    this.pbNews = pbNews;
    this.rvNews = rvNews;
    this.tabNews = tabNews;
    this.toolbar = toolbar;
    this.tvNoNewsFound = tvNoNewsFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNews2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares the single id variable. The value left in it at a break is the only
    // information passed to the error message, for example R.id.tabNews when the tab bar alone is
    // absent.
    missingId: {
      id = R.id.pbNews;
      ProgressBar pbNews = ViewBindings.findChildViewById(rootView, id);
      if (pbNews == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tabNews;
      TabLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before tvNoNewsFound is searched, so an exception from ToolbarBinding.bind takes
      // precedence over a missing text view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoNewsFound;
      TextView tvNoNewsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNewsFound == null) {
        break missingId;
      }

      return new ActivityNews2Binding((RelativeLayout) rootView, pbNews, rvNews, tabNews,
          binding_toolbar, tvNoNewsFound);
    }
    // Turns the id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
