/*
 * Wraps the announcement screen's two required children, a progress bar and the toolbar, in a
 * final holder. inflate creates the view tree and defers to bind, which finds each child under the
 * root, wraps the toolbar in its own binding and throws if either is missing.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCurrencyUnit;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Takes the root already cast to RelativeLayout; within this class only bind calls it.
   */
  private ActivityAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCurrencyUnit, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pbCurrencyUnit = pbCurrencyUnit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root object bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // First lookup; a layout lacking pbCurrencyUnit fails here before the toolbar is examined.
      id = R.id.pbCurrencyUnit;
      ProgressBar pbCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new ActivityAnnouncementBinding((RelativeLayout) rootView, pbCurrencyUnit,
          binding_toolbar);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
