/*
 * Holds typed references to the adapter_swap_record layout, a CardView with four text views, so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which looks up each child by id and builds the instance only when all four are found. Otherwise
 * it throws NullPointerException naming the first missing id. getRoot returns the CardView that
 * bind received.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterSwapRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvFromToken;

  @NonNull
  public final TextView tvSwapDate;

  @NonNull
  public final TextView tvSwapExchangeRate;

  @NonNull
  public final TextView tvToToken;

  private AdapterSwapRecordBinding(@NonNull CardView rootView, @NonNull TextView tvFromToken,
      @NonNull TextView tvSwapDate, @NonNull TextView tvSwapExchangeRate,
      @NonNull TextView tvToToken) {
    this.rootView = rootView;
    this.tvFromToken = tvFromToken;
    this.tvSwapDate = tvSwapDate;
    this.tvSwapExchangeRate = tvSwapExchangeRate;
    this.tvToToken = tvToToken;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSwapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params from the parent
    // without being added to it. When attachToParent is true the root is added explicitly below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_swap_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSwapRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if tvSwapDate is absent the message ends in ':id/tvSwapDate', and
    // tvSwapExchangeRate and tvToToken are never searched.
    missingId: {
      id = R.id.tvFromToken;
      TextView tvFromToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFromToken == null) {
        break missingId;
      }

      id = R.id.tvSwapDate;
      TextView tvSwapDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapDate == null) {
        break missingId;
      }

      id = R.id.tvSwapExchangeRate;
      TextView tvSwapExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvToToken;
      TextView tvToToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToToken == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException.
      return new AdapterSwapRecordBinding((CardView) rootView, tvFromToken, tvSwapDate,
          tvSwapExchangeRate, tvToToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
