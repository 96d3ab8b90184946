/*
 * Holds typed references to a social-link item's image, root layout and label. inflate builds the
 * layout and hands its root to bind. bind finds the image, casts the root, then finds the label,
 * returning a full holder or throwing with the name of the first missing child. The root is held
 * twice, once as rootView and once as llSocialLayout.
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

/**
 * Instances come only from bind, which gives rootView and llSocialLayout the same object.
 */
public final class AdapterSocialLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSocialImage;

  @NonNull
  public final LinearLayoutCompat llSocialLayout;

  @NonNull
  public final TextView tvLinkName;

  /**
   * All arguments are non-null when bind calls this, and the first and third refer to one view.
   */
  private AdapterSocialLinksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSocialImage, @NonNull LinearLayoutCompat llSocialLayout,
      @NonNull TextView tvLinkName) {
    this.rootView = rootView;
    this.ivSocialImage = ivSocialImage;
    this.llSocialLayout = llSocialLayout;
    this.tvLinkName = tvLinkName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root, which bind casts. With true, the parent
    // would be returned instead.
    View root = inflater.inflate(R.layout.adapter_social_links, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSocialLinksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSocialImage;
      ImageView ivSocialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialImage == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing ivSocialImage is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayoutCompat llSocialLayout = (LinearLayoutCompat) rootView;

      // Reaching this point means the root cast passed, so a miss here names tvLinkName.
      id = R.id.tvLinkName;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      return new AdapterSocialLinksBinding((LinearLayoutCompat) rootView, ivSocialImage,
          llSocialLayout, tvLinkName);
    }
    // The recorded ID becomes its full resource name, for example one ending in :id/tvLinkName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
