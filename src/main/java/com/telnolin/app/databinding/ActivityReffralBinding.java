/*
 * Binds the activity_reffral layout to typed fields for a TextView, a Button, an EditText, a
 * progress bar and a toolbar include. The inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up the five ids in order and returns a new
 * immutable holder, or throws a NullPointerException naming the first id missing.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityReffralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field btnSkipReferral is typed TextView, not Button. The layout view with this id must be
   * a TextView or subclass, or the cast at assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnSkipReferral;

  @NonNull
  public final Button btnVerifyReferral;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final ProgressBar pbReferral;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReffralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkipReferral, @NonNull Button btnVerifyReferral,
      @NonNull EditText etReferral, @NonNull ProgressBar pbReferral,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSkipReferral = btnSkipReferral;
    this.btnVerifyReferral = btnVerifyReferral;
    this.etReferral = etReferral;
    this.pbReferral = pbReferral;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReffralBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, leaving the root free to be set
    // as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReffralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout
    // parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_reffral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReffralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks to the throw with id still set to that view's id. If etReferral
    // is absent, btnSkipReferral and btnVerifyReferral have been found, the message names
    // etReferral, and pbReferral and toolbar are not searched for.
    missingId: {
      id = R.id.btnSkipReferral;
      TextView btnSkipReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipReferral == null) {
        break missingId;
      }

      id = R.id.btnVerifyReferral;
      Button btnVerifyReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyReferral == null) {
        break missingId;
      }

      id = R.id.etReferral;
      EditText etReferral = ViewBindings.findChildViewById(rootView, id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.pbReferral;
      ProgressBar pbReferral = ViewBindings.findChildViewById(rootView, id);
      if (pbReferral == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This line is reached only when all five lookups succeed. The cast requires the root to be
      // a RelativeLayout.
      return new ActivityReffralBinding((RelativeLayout) rootView, btnSkipReferral, btnVerifyReferral,
          etReferral, pbReferral, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
