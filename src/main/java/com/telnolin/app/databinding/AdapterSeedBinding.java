/*
 * Holds typed references to a seed item's number container and its two text views. inflate creates
 * the layout and passes its root to bind, which looks up rlSeedNumber, tvSeed and tvSeedNumber in
 * that order. bind returns a full holder or throws naming the first one that is absent.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Instances come only from bind, and the final fields keep the same views for the holder's life.
 */
public final class AdapterSeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlSeedNumber;

  @NonNull
  public final TextView tvSeed;

  @NonNull
  public final TextView tvSeedNumber;

  /**
   * Called only from bind, after all three children were found to be non-null.
   */
  private AdapterSeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlSeedNumber, @NonNull TextView tvSeed,
      @NonNull TextView tvSeedNumber) {
    this.rootView = rootView;
    this.rlSeedNumber = rlSeedNumber;
    this.tvSeed = tvSeed;
    this.tvSeedNumber = tvSeedNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's own top view for bind, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_seed, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child can be reported by name.
    int id;
    // The first null lookup leaves this block with id holding that child's ID. If both
    // rlSeedNumber and tvSeedNumber are missing, only rlSeedNumber is reported.
    missingId: {
      id = R.id.rlSeedNumber;
      RelativeLayout rlSeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlSeedNumber == null) {
        break missingId;
      }

      id = R.id.tvSeed;
      TextView tvSeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSeed == null) {
        break missingId;
      }

      id = R.id.tvSeedNumber;
      TextView tvSeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedNumber == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a non-LinearLayoutCompat
      // root would fail.
      return new AdapterSeedBinding((LinearLayoutCompat) rootView, rlSeedNumber, tvSeed,
          tvSeedNumber);
    }
    // The resource name gives a readable entry such as :id/tvSeed instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
