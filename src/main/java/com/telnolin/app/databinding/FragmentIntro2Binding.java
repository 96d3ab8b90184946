/*
 * Holds only the root of the fragment_intro2 layout, since this binding exposes no child views;
 * inflate builds the tree and passes its root to bind, which wraps it after a null check.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolin.app.R;

public final class FragmentIntro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIntro2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; bind then gets the layout
    // root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the LinearLayout cast below are the only ways
    // bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntro2Binding((LinearLayout) rootView);
  }
}
