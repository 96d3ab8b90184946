/*
 * Inflates or wraps the fragment_order_banner layout and keeps typed references to its
 * RelativeLayout root and the ImageView with id gifIsVerifiedPost. Both inflate overloads end in
 * bind, which looks that child up and throws a NullPointerException naming the id if it is absent,
 * so a caller gets either a complete binding or none.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class FragmentOrderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gifIsVerifiedPost;

  private FragmentOrderBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifIsVerifiedPost) {
    this.rootView = rootView;
    this.gifIsVerifiedPost = gifIsVerifiedPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done by
    // hand afterwards so root stays the inflated view, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gifIsVerifiedPost;
      ImageView gifIsVerifiedPost = ViewBindings.findChildViewById(rootView, id);
      if (gifIsVerifiedPost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrderBannerBinding((RelativeLayout) rootView, gifIsVerifiedPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
