/*
 * Binds the R.layout.adapter_coin_horizontal layout to an image view, a text view and its root,
 * which is exposed twice: as getRoot and as llCoinHorizontalList. bind searches for the two
 * children by id and throws a NullPointerException naming the first one absent.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterCoinHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCoinHorizontal;

  /**
   * Same object as rootView; no separate view with this name is searched for.
   */
  @NonNull
  public final LinearLayoutCompat llCoinHorizontalList;

  @NonNull
  public final TextView tvNameHorizontal;

  private AdapterCoinHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCoinHorizontal, @NonNull LinearLayoutCompat llCoinHorizontalList,
      @NonNull TextView tvNameHorizontal) {
    this.rootView = rootView;
    this.ivCoinHorizontal = ivCoinHorizontal;
    this.llCoinHorizontalList = llCoinHorizontalList;
    this.tvNameHorizontal = tvNameHorizontal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoinHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoinHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root; with attachToParent true it is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_coin_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoinHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so a missing image view is reported before the text view is tried.
      id = R.id.ivCoinHorizontal;
      ImageView ivCoinHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinHorizontal == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot fail and leaves id still at
      // R.id.ivCoinHorizontal; a root that is not a LinearLayoutCompat fails here with a
      // ClassCastException.
      LinearLayoutCompat llCoinHorizontalList = (LinearLayoutCompat) rootView;

      id = R.id.tvNameHorizontal;
      TextView tvNameHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHorizontal == null) {
        break missingId;
      }

      return new AdapterCoinHorizontalBinding((LinearLayoutCompat) rootView, ivCoinHorizontal,
          llCoinHorizontalList, tvNameHorizontal);
    }
    // Reached only via break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
