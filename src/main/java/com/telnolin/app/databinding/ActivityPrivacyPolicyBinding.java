/*
 * Binds the activity_privacy_policy layout to typed fields: a button, three AppCompatCheckBox
 * views, a plain CheckBox, a progress bar, a toolbar include and a TextView. The inflate overloads
 * inflate the layout, optionally add it to a parent, then call bind. bind finds each child by id
 * in a fixed sequence, nests the toolbar through ToolbarBinding.bind, and builds the holder only
 * if every view exists. A missing id ends in a NullPointerException naming it.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * The three cb fields are typed AppCompatCheckBox while checkboxAgree is a plain CheckBox. The
   * result of findChildViewById is cast at each assignment, so a layout view of another class
   * throws ClassCastException there.
   */
  @NonNull
  public final AppCompatCheckBox cbOne;

  @NonNull
  public final AppCompatCheckBox cbThree;

  @NonNull
  public final AppCompatCheckBox cbTwo;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final ProgressBar pbPrivacyPolicy;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull AppCompatCheckBox cbOne,
      @NonNull AppCompatCheckBox cbThree, @NonNull AppCompatCheckBox cbTwo,
      @NonNull CheckBox checkboxAgree, @NonNull ProgressBar pbPrivacyPolicy,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbOne = cbOne;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.checkboxAgree = checkboxAgree;
    this.pbPrivacyPolicy = pbPrivacyPolicy;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that parent
    // without adding it yet. Adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnContinue, cbOne, cbThree, cbTwo, checkboxAgree, pbPrivacyPolicy,
    // toolbar, tvPrivacyPolicy, and the first null breaks out. So if both cbThree and cbTwo are
    // absent, the message names cbThree only, because cbTwo is never searched for.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbOne;
      AppCompatCheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cbThree;
      AppCompatCheckBox cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
        break missingId;
      }

      id = R.id.cbTwo;
      AppCompatCheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.checkboxAgree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.pbPrivacyPolicy;
      ProgressBar pbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (pbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a nested binding built from the found view, not as the raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // This line runs only after all eight lookups succeed. The cast needs a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, btnContinue, cbOne, cbThree,
          cbTwo, checkboxAgree, pbPrivacyPolicy, binding_toolbar, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The String variable missingId and the block label missingId live in separate Java
    // namespaces, so reusing the name does not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
