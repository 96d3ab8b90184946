/*
 * Gives typed access to the app_bar_drawer layout: a CoordinatorLayout root containing a bottom
 * navigation bar, a FrameLayout body, a Toolbar and a title text view. Either inflate overload
 * creates the tree and passes it to bind. bind resolves the four children in order and throws
 * NullPointerException naming the first id not found. getRoot returns the CoordinatorLayout
 * itself, and containerBody is the FrameLayout found under it by id.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AppBarDrawerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout containerBody;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitleMain;

  private AppBarDrawerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout containerBody,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitleMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerBody = containerBody;
    this.toolbar = toolbar;
    this.tvToolbarTitleMain = tvToolbarTitleMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent; false leaves the
    // root detached for the caller to place.
    View root = inflater.inflate(R.layout.app_bar_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids bottom_navigation and container_body use underscores while the fields are
      // camel case. Searching the code for the id name will not match the field.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container_body;
      FrameLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitleMain;
      TextView tvToolbarTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleMain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout.
      return new AppBarDrawerBinding((CoordinatorLayout) rootView, bottomNavigation, containerBody,
          toolbar, tvToolbarTitleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
