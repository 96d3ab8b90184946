/*
 * Binds the activity_pin layout: it inflates the layout, finds six EditText boxes, a progress bar,
 * a toolbar include and a TextView by id, and keeps them as final public fields. Both inflate
 * overloads end in bind. bind looks the ids up in a fixed order and builds the object only when
 * every lookup succeeds. If any lookup fails, it throws a NullPointerException naming the first id
 * it could not find. Each call builds a new object over the view tree it is given, and instances
 * share no state.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityPinBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ProgressBar pbPin;

  /**
   * This field holds a nested binding rather than a View: bind passes the found toolbar view to
   * ToolbarBinding.bind and stores what that returns.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTestOtp;

  private ActivityPinBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull EditText etOtp5, @NonNull EditText etOtp6, @NonNull ProgressBar pbPin,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTestOtp) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.pbPin = pbPin;
    this.toolbar = toolbar;
    this.tvTestOtp = tvTestOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is false, so any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView would otherwise
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. id
    // always holds the id of the lookup in progress, so after a break it names the missing view.
    // For example, with etOtp1 and etOtp2 present but etOtp3 absent, the third check breaks and
    // the message names etOtp3.
    missingId: {
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.etOtp6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.pbPin;
      ProgressBar pbPin = ViewBindings.findChildViewById(rootView, id);
      if (pbPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The null check above runs first, so ToolbarBinding.bind is only ever handed a view that
      // was found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTestOtp;
      TextView tvTestOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestOtp == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast requires the layout root
      // to be a RelativeLayout and throws ClassCastException if it is not.
      return new ActivityPinBinding((RelativeLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4,
          etOtp5, etOtp6, pbPin, binding_toolbar, tvTestOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
