/*
 * Holds typed references to a news item's two images, its root layout and three text views.
 * inflate builds the layout and delegates to bind, which checks each child in a fixed order and
 * returns a complete holder or throws naming the first missing child. The root is reached through
 * two fields, the private rootView and the public llNewsLayout, which hold the same object.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances come only from bind, which passes the root for both rootView and llNewsLayout.
 */
public final class AdapterNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView journeyIconBg;

  @NonNull
  public final LinearLayout llNewsLayout;

  @NonNull
  public final TextView tvDateNews;

  @NonNull
  public final TextView tvNewsDescription;

  @NonNull
  public final TextView tvNewsName;

  /**
   * All seven arguments are non-null when bind calls this, and the first and fourth are the same
   * LinearLayout.
   */
  private AdapterNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewsImage,
      @NonNull ImageView journeyIconBg, @NonNull LinearLayout llNewsLayout,
      @NonNull TextView tvDateNews, @NonNull TextView tvNewsDescription,
      @NonNull TextView tvNewsName) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.journeyIconBg = journeyIconBg;
    this.llNewsLayout = llNewsLayout;
    this.tvDateNews = tvDateNews;
    this.tvNewsDescription = tvNewsDescription;
    this.tvNewsName = tvNewsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's container-dependent layout attributes are not applied.
   */
  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root rather than the parent, and bind depends on
    // that. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child can be reported by name.
    int id;
    // Any break leaves id naming the child that was not found, and the code after the block turns
    // it into the exception message.
    missingId: {
      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.journeyIconBg;
      ImageView journeyIconBg = ViewBindings.findChildViewById(rootView, id);
      if (journeyIconBg == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a wrong root type surfaces as a ClassCastException
      // only once ivNewsImage and journeyIconBg have been found. If either is missing, that
      // absence is reported first.
      LinearLayout llNewsLayout = (LinearLayout) rootView;

      // This assignment overwrites id only after the root cast has passed, so a later miss still
      // names the right child.
      id = R.id.tvDateNews;
      TextView tvDateNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNews == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription;
      TextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      id = R.id.tvNewsName;
      TextView tvNewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsName == null) {
        break missingId;
      }

      // Casting the root a second time yields the same object already held in llNewsLayout.
      return new AdapterNewsBinding((LinearLayout) rootView, ivNewsImage, journeyIconBg,
          llNewsLayout, tvDateNews, tvNewsDescription, tvNewsName);
    }
    // For a missing journeyIconBg, for instance, the message ends in :id/journeyIconBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
