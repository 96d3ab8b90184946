/*
 * Wraps the ten required views of the activity_backup layout in typed final fields, with the
 * included toolbar held as a nested ToolbarBinding. The inflate overloads create the layout and
 * hand its root to bind. bind looks up each view in a fixed order and constructs the binding only
 * when all of them are present. If a view is absent, bind throws a NullPointerException naming the
 * first absent id, so no partial binding reaches a caller.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both LinearLayoutCompat fields are typed as the androidx class, so the layout must use that
   * class, or a subclass of it, for these ids.
   */
  @NonNull
  public final LinearLayoutCompat llPrivateKeyLayout;

  @NonNull
  public final LinearLayoutCompat llSeedLayout;

  @NonNull
  public final ProgressBar pbPersonalInfo;

  /**
   * Holds the toolbar's own binding, built inside bind, rather than the toolbar View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Despite the tv prefix, this field and tvCopySeed are ImageViews, so only ImageView and View
   * methods are available on them.
   */
  @NonNull
  public final ImageView tvCopyPrivateKey;

  @NonNull
  public final ImageView tvCopySeed;

  @NonNull
  public final TextView tvPrivateKeyLayout;

  @NonNull
  public final TextView tvSecretKey;

  @NonNull
  public final TextView tvTokenAddressBanner;

  @NonNull
  public final TextView tvUSDTCurrencyRec;

  private ActivityBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llPrivateKeyLayout, @NonNull LinearLayoutCompat llSeedLayout,
      @NonNull ProgressBar pbPersonalInfo, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView tvCopyPrivateKey, @NonNull ImageView tvCopySeed,
      @NonNull TextView tvPrivateKeyLayout, @NonNull TextView tvSecretKey,
      @NonNull TextView tvTokenAddressBanner, @NonNull TextView tvUSDTCurrencyRec) {
    this.rootView = rootView;
    this.llPrivateKeyLayout = llPrivateKeyLayout;
    this.llSeedLayout = llSeedLayout;
    this.pbPersonalInfo = pbPersonalInfo;
    this.toolbar = toolbar;
    this.tvCopyPrivateKey = tvCopyPrivateKey;
    this.tvCopySeed = tvCopySeed;
    this.tvPrivateKeyLayout = tvPrivateKeyLayout;
    this.tvSecretKey = tvSecretKey;
    this.tvTokenAddressBanner = tvTokenAddressBanner;
    this.tvUSDTCurrencyRec = tvUSDTCurrencyRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent with false means nothing is attached, and the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below is the only attach
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the constructor parameters, so when several views are absent,
    // the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.llPrivateKeyLayout;
      LinearLayoutCompat llPrivateKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateKeyLayout == null) {
        break missingId;
      }

      id = R.id.llSeedLayout;
      LinearLayoutCompat llSeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSeedLayout == null) {
        break missingId;
      }

      id = R.id.pbPersonalInfo;
      ProgressBar pbPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbPersonalInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here can throw before the remaining six views are searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCopyPrivateKey;
      ImageView tvCopyPrivateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPrivateKey == null) {
        break missingId;
      }

      id = R.id.tvCopySeed;
      ImageView tvCopySeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySeed == null) {
        break missingId;
      }

      id = R.id.tvPrivateKeyLayout;
      TextView tvPrivateKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateKeyLayout == null) {
        break missingId;
      }

      id = R.id.tvSecretKey;
      TextView tvSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretKey == null) {
        break missingId;
      }

      id = R.id.tvTokenAddressBanner;
      TextView tvTokenAddressBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAddressBanner == null) {
        break missingId;
      }

      id = R.id.tvUSDTCurrencyRec;
      TextView tvUSDTCurrencyRec = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDTCurrencyRec == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout, matching the type of the rootView
      // field and of getRoot.
      return new ActivityBackupBinding((RelativeLayout) rootView, llPrivateKeyLayout, llSeedLayout,
          pbPersonalInfo, binding_toolbar, tvCopyPrivateKey, tvCopySeed, tvPrivateKeyLayout,
          tvSecretKey, tvTokenAddressBanner, tvUSDTCurrencyRec);
    }
    // Reached only by a break, so id is always the resource id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
