/*
 * Gives typed access to the indicator, two buttons and pager of the activity_intro_slider layout.
 * inflate creates the tree and hands its root to bind, which checks the four views in declaration
 * order. bind builds the binding only when none is missing, and reports the first absent one
 * through a NullPointerException.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnolin.app.R;
import com.telnolin.app.ui.onboarding.welcome_screen.IndicatorLayout;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorLayout indicatorLayout;

  @NonNull
  public final Button tvDone;

  @NonNull
  public final Button tvSkip;

  @NonNull
  public final ViewPager2 vpIntroSlider;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorLayout indicatorLayout, @NonNull Button tvDone, @NonNull Button tvSkip,
      @NonNull ViewPager2 vpIntroSlider) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.tvDone = tvDone;
    this.tvSkip = tvSkip;
    this.vpIntroSlider = vpIntroSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks out with id still set
    // to that view. So if only vpIntroSlider is absent, the message names vpIntroSlider.
    missingId: {
      id = R.id.indicatorLayout;
      IndicatorLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tvDone;
      Button tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      Button tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpIntroSlider;
      ViewPager2 vpIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroSlider == null) {
        break missingId;
      }

      return new ActivityIntroSliderBinding((RelativeLayout) rootView, indicatorLayout, tvDone,
          tvSkip, vpIntroSlider);
    }
    // getResourceName turns the id into its package:type/entry name for the message, and itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
