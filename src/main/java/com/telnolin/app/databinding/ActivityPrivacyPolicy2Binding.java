/*
 * Binds the activity_privacy_policy2 layout to typed fields for a progress bar, a toolbar include
 * and a TextView. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up the three ids in order and throws a NullPointerException naming the first one missing.
 * Otherwise it returns a new immutable holder whose getRoot yields the RelativeLayout root.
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

public final class ActivityPrivacyPolicy2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrivacyPolicyText;

  private ActivityPrivacyPolicy2Binding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCoinDetail, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvPrivacyPolicyText) {
    this.rootView = rootView;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvPrivacyPolicyText = tvPrivacyPolicyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to turn them into layout
    // parameters, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicy2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing id. If pbCoinDetail
    // exists but the toolbar does not, the message names toolbar, and tvPrivacyPolicyText is never
    // searched for.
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

      id = R.id.tvPrivacyPolicyText;
      TextView tvPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyText == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPrivacyPolicy2Binding((RelativeLayout) rootView, pbCoinDetail,
          binding_toolbar, tvPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
