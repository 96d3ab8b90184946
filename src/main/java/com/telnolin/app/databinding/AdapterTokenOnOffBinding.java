/*
 * Wraps the adapter_token_on_off layout, a CardView holding an image, a SwitchCompat and a text
 * view, behind final fields. inflate builds the view tree and delegates to bind. bind resolves the
 * three children by id and throws NullPointerException naming the first one it cannot find.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterTokenOnOffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTokenImageOnOff;

  @NonNull
  public final SwitchCompat swSwitchToken;

  @NonNull
  public final TextView tvTokenNameOnOff;

  private AdapterTokenOnOffBinding(@NonNull CardView rootView,
      @NonNull ImageView ivTokenImageOnOff, @NonNull SwitchCompat swSwitchToken,
      @NonNull TextView tvTokenNameOnOff) {
    this.rootView = rootView;
    this.ivTokenImageOnOff = ivTokenImageOnOff;
    this.swSwitchToken = swSwitchToken;
    this.tvTokenNameOnOff = tvTokenNameOnOff;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTokenOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTokenOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and adding the root to it happens below. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_token_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTokenOnOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, switch, then name. id is reassigned before each search, so the
    // message names the earliest missing view: a layout lacking swSwitchToken reports that id even
    // if tvTokenNameOnOff is also absent.
    missingId: {
      id = R.id.ivTokenImageOnOff;
      ImageView ivTokenImageOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenImageOnOff == null) {
        break missingId;
      }

      id = R.id.swSwitchToken;
      SwitchCompat swSwitchToken = ViewBindings.findChildViewById(rootView, id);
      if (swSwitchToken == null) {
        break missingId;
      }

      id = R.id.tvTokenNameOnOff;
      TextView tvTokenNameOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenNameOnOff == null) {
        break missingId;
      }

      // Reaching here means all three children were found; the root must be a CardView or the cast
      // throws.
      return new AdapterTokenOnOffBinding((CardView) rootView, ivTokenImageOnOff, swSwitchToken,
          tvTokenNameOnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
