/*
 * Holds the dialog_laungage view tree, a RelativeLayout root with two ImageViews, two
 * LinearLayoutCompat containers and a cancel TextView, as final fields. inflate builds the tree
 * and hands it to bind. bind is the only caller of the private constructor; it resolves each child
 * by id and throws a NullPointerException naming the first one missing, so no instance has a null
 * field.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class DialogLaungageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnglishLang;

  @NonNull
  public final ImageView ivHindiLang;

  @NonNull
  public final LinearLayoutCompat llEnglishLayout;

  @NonNull
  public final LinearLayoutCompat llHindiLayout;

  @NonNull
  public final TextView tvCancelLanguage;

  private DialogLaungageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnglishLang,
      @NonNull ImageView ivHindiLang, @NonNull LinearLayoutCompat llEnglishLayout,
      @NonNull LinearLayoutCompat llHindiLayout, @NonNull TextView tvCancelLanguage) {
    this.rootView = rootView;
    this.ivEnglishLang = ivEnglishLang;
    this.ivHindiLang = ivHindiLang;
    this.llEnglishLayout = llEnglishLayout;
    this.llHindiLayout = llHindiLayout;
    this.tvCancelLanguage = tvCancelLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaungageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaungageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root, not parent, goes to bind;
    // parent only supplies layout params, and the add happens below. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_laungage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaungageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // If ivHindiLang alone is absent, the message ends with a name like package:id/ivHindiLang and
    // the later views go unsearched.
    missingId: {
      id = R.id.ivEnglishLang;
      ImageView ivEnglishLang = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishLang == null) {
        break missingId;
      }

      id = R.id.ivHindiLang;
      ImageView ivHindiLang = ViewBindings.findChildViewById(rootView, id);
      if (ivHindiLang == null) {
        break missingId;
      }

      id = R.id.llEnglishLayout;
      LinearLayoutCompat llEnglishLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishLayout == null) {
        break missingId;
      }

      id = R.id.llHindiLayout;
      LinearLayoutCompat llHindiLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHindiLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelLanguage;
      TextView tvCancelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLanguage == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new DialogLaungageBinding((RelativeLayout) rootView, ivEnglishLang, ivHindiLang,
          llEnglishLayout, llHindiLayout, tvCancelLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
