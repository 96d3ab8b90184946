/*
 * Binds a selected-seed item made of a LinearLayout root and one text view. inflate builds the
 * layout and calls bind, which finds tvSeedSelected and returns a holder, or throws naming that ID
 * when it is absent.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances come only from bind.
 */
public final class AdapterSelectedSeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSeedSelected;

  /**
   * Reached only after bind has confirmed that tvSeedSelected exists.
   */
  private AdapterSelectedSeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSeedSelected) {
    this.rootView = rootView;
    this.tvSeedSelected = tvSeedSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_selected_seed, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedSeedBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break here always means tvSeedSelected was not found.
    missingId: {
      id = R.id.tvSeedSelected;
      TextView tvSeedSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedSelected == null) {
        break missingId;
      }

      // This root is a plain LinearLayout, not LinearLayoutCompat, and the cast throws
      // ClassCastException for any other root type.
      return new AdapterSelectedSeedBinding((LinearLayout) rootView, tvSeedSelected);
    }
    // The message ends in :id/tvSeedSelected when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
