/*
 * Gives typed access to the activity_message layout's row container, progress bar, switch and
 * included toolbar. Either inflate overload hands the inflated root to bind, which looks up the
 * four views in field order. bind builds the binding only when all are present; the first absent
 * one produces a NullPointerException with its resource name.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llSwitchTheme;

  @NonNull
  public final ProgressBar pbCurrencyUnit;

  @NonNull
  public final SwitchCompat swThemeMode;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this constructor, and only after confirming each view was found.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llSwitchTheme, @NonNull ProgressBar pbCurrencyUnit,
      @NonNull SwitchCompat swThemeMode, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llSwitchTheme = llSwitchTheme;
    this.pbCurrencyUnit = pbCurrencyUnit;
    this.swThemeMode = swThemeMode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If swThemeMode is missing, llSwitchTheme and
    // pbCurrencyUnit have already been found, yet the error names swThemeMode and toolbar is not
    // searched.
    missingId: {
      id = R.id.llSwitchTheme;
      LinearLayoutCompat llSwitchTheme = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTheme == null) {
        break missingId;
      }

      id = R.id.pbCurrencyUnit;
      ProgressBar pbCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.swThemeMode;
      SwitchCompat swThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (swThemeMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup here, so a successful ToolbarBinding.bind is the final step
      // before construction.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMessageBinding((RelativeLayout) rootView, llSwitchTheme, pbCurrencyUnit,
          swThemeMode, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
